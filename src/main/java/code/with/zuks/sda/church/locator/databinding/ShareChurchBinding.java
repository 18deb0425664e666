/*
 * Binds the share_church form: a LinearLayout root holding six EditTexts, an addChurchB button and
 * a shareChurchWarning TextView. inflate builds the tree and passes it to bind. bind fetches all
 * eight views in a fixed order and returns a binding only when each exists; otherwise it throws
 * with the first missing id.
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

public final class ShareChurchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addChurchB;

  /**
   * If the view under this id is not an EditText, the assignment in bind throws
   * ClassCastException.
   */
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

  @NonNull
  public final EditText lastnameET;

  @NonNull
  public final TextView shareChurchWarning;

  private ShareChurchBinding(@NonNull LinearLayout rootView, @NonNull Button addChurchB,
      @NonNull EditText churchET, @NonNull EditText cityET, @NonNull EditText countryET,
      @NonNull EditText emailET, @NonNull EditText firstnameET, @NonNull EditText lastnameET,
      @NonNull TextView shareChurchWarning) {
    this.rootView = rootView;
    this.addChurchB = addChurchB;
    this.churchET = churchET;
    this.cityET = cityET;
    this.countryET = countryET;
    this.emailET = emailET;
    this.firstnameET = firstnameET;
    this.lastnameET = lastnameET;
    this.shareChurchWarning = shareChurchWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareChurchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_church, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareChurchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is addChurchB, churchET, cityET, countryET, emailET, firstnameET, lastnameET,
    // shareChurchWarning, and only the first absent view is reported.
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

      // Six arguments in a row are EditTexts, so swapping two of them still compiles and silently
      // wires the wrong fields. Keep this order matched to the constructor.
      return new ShareChurchBinding((LinearLayout) rootView, addChurchB, churchET, cityET,
          countryET, emailET, firstnameET, lastnameET, shareChurchWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only emailET is absent, id holds R.id.emailET and the exception text ends with
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
