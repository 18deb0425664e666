/*
 * Binds the churches_flag layout, pairing an ImageView listIcon with a TextView listText under a
 * LinearLayout root. inflate builds the view tree. bind resolves both ids before building the
 * binding, and throws if either is absent.
 */
package code.with.zuks.sda.church.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import code.with.zuks.sda.church.locator.R;

public final class ChurchesFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind returns only after both lookups succeed.
   */
  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView listText;

  private ChurchesFlagBinding(@NonNull LinearLayout rootView, @NonNull ImageView listIcon,
      @NonNull TextView listText) {
    this.rootView = rootView;
    this.listIcon = listIcon;
    this.listText = listText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChurchesFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChurchesFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.churches_flag, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChurchesFlagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listIcon;
      // findChildViewById returns null when nothing under rootView has this id, and that sends
      // control to the error path.
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.listText;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ChurchesFlagBinding((LinearLayout) rootView, listIcon, listText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
