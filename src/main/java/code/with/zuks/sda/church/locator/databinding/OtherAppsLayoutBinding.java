/*
 * Binds the other_apps_layout layout, which must hold three Buttons with ids sda_hymnal,
 * sda_multi_hymnal and ukristu_engomeni under a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind looks the buttons up in that order and builds the binding only when all
 * three are present.
 */
package code.with.zuks.sda.church.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import code.with.zuks.sda.church.locator.R;

public final class OtherAppsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field matches an id written in camel case: this one is backed by sda_hymnal.
   */
  @NonNull
  public final Button sdaHymnal;

  @NonNull
  public final Button sdaMultiHymnal;

  @NonNull
  public final Button ukristuEngomeni;

  private OtherAppsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button sdaHymnal,
      @NonNull Button sdaMultiHymnal, @NonNull Button ukristuEngomeni) {
    this.rootView = rootView;
    this.sdaHymnal = sdaHymnal;
    this.sdaMultiHymnal = sdaMultiHymnal;
    this.ukristuEngomeni = ukristuEngomeni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view joins parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.other_apps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAppsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing button.
    missingId: {
      id = R.id.sda_hymnal;
      Button sdaHymnal = ViewBindings.findChildViewById(rootView, id);
      if (sdaHymnal == null) {
        break missingId;
      }

      id = R.id.sda_multi_hymnal;
      Button sdaMultiHymnal = ViewBindings.findChildViewById(rootView, id);
      if (sdaMultiHymnal == null) {
        break missingId;
      }

      id = R.id.ukristu_engomeni;
      Button ukristuEngomeni = ViewBindings.findChildViewById(rootView, id);
      if (ukristuEngomeni == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so another root type throws ClassCastException.
      return new OtherAppsLayoutBinding((LinearLayout) rootView, sdaHymnal, sdaMultiHymnal,
          ukristuEngomeni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name so the message is readable, for example one ending
    // in id/ukristu_engomeni.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
