/*
 * Binds the share_church_gmaps layout. It uses the same ids as ShareChurchBinding plus a gmUrl
 * TextView: six EditTexts, addChurchB, gmUrl and shareChurchWarning under a LinearLayout root.
 * inflate creates the tree and calls bind. bind looks up the nine views in alphabetical field
 * order and builds the binding only when all are present, throwing on the first missing id.
 */
package code.with.zuks.sda.church.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import code.with.zuks.sda.church.locator.R;

public final class ShareChurchGmapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addChurchB;

  @NonNull
  public final EditText churchET;

  @NonNull
  public final EditText cityET;

  @NonNull
  public final EditText countryET;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText firstnameET;

  /**
   * A TextView rather than an EditText, unlike the form fields around it.
   */
  @NonNull
  public final TextView gmUrl;

  @NonNull
  public final EditText lastnameET;

  @NonNull
  public final TextView shareChurchWarning;

  private ShareChurchGmapsBinding(@NonNull LinearLayout rootView, @NonNull Button addChurchB,
      @NonNull EditText churchET, @NonNull EditText cityET, @NonNull EditText countryET,
      @NonNull EditText emailET, @NonNull EditText firstnameET, @NonNull TextView gmUrl,
      @NonNull EditText lastnameET, @NonNull TextView shareChurchWarning) {
    this.rootView = rootView;
    this.addChurchB = addChurchB;
    this.churchET = churchET;
    this.cityET = cityET;
    this.countryET = countryET;
    this.emailET = emailET;
    this.firstnameET = firstnameET;
    this.gmUrl = gmUrl;
    this.lastnameET = lastnameET;
    this.shareChurchWarning = shareChurchWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareChurchGmapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so getRoot() must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareChurchGmapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_church_gmaps, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareChurchGmapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the failing id before breaking, and the code after this
    // block relies on that.
    missingId: {
      id = R.id.addChurchB;
      Button addChurchB = ViewBindings.findChildViewById(rootView, id);
      if (addChurchB == null) {
        break missingId;
      }

      id = R.id.churchET;
      EditText churchET = ViewBindings.findChildViewById(rootView, id);
      if (churchET == null) {
        break missingId;
      }

      id = R.id.cityET;
      EditText cityET = ViewBindings.findChildViewById(rootView, id);
      if (cityET == null) {
        break missingId;
      }

      id = R.id.countryET;
      EditText countryET = ViewBindings.findChildViewById(rootView, id);
      if (countryET == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.firstnameET;
      EditText firstnameET = ViewBindings.findChildViewById(rootView, id);
      if (firstnameET == null) {
        break missingId;
      }

      // gmUrl is checked between firstnameET and lastnameET, so if both gmUrl and lastnameET are
      // missing, the error names gmUrl.
      id = R.id.gmUrl;
      TextView gmUrl = ViewBindings.findChildViewById(rootView, id);
      if (gmUrl == null) {
        break missingId;
      }

      id = R.id.lastnameET;
      EditText lastnameET = ViewBindings.findChildViewById(rootView, id);
      if (lastnameET == null) {
        break missingId;
      }

      id = R.id.shareChurchWarning;
      TextView shareChurchWarning = ViewBindings.findChildViewById(rootView, id);
      if (shareChurchWarning == null) {
        break missingId;
      }

      // gmUrl, a TextView, sits between EditTexts in this call. Swapping two EditText arguments
      // would still compile and bind the wrong fields, so keep the order matched to the
      // constructor.
      return new ShareChurchGmapsBinding((LinearLayout) rootView, addChurchB, churchET, cityET,
          countryET, emailET, firstnameET, gmUrl, lastnameET, shareChurchWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with gmUrl missing, id is R.id.gmUrl and the message ends with a name like
    // …:id/gmUrl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
