/*
 * Binds the activity_map layout, whose RelativeLayout root must contain a WebView with id
 * pageDisplay. inflate builds the tree and calls bind, which returns the binding or throws if that
 * WebView is absent.
 */
package code.with.zuks.sda.church.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import code.with.zuks.sda.church.locator.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView pageDisplay;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull WebView pageDisplay) {
    this.rootView = rootView;
    this.pageDisplay = pageDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is attached below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pageDisplay;
      WebView pageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (pageDisplay == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new ActivityMapBinding((RelativeLayout) rootView, pageDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, for example one ending in
    // id/pageDisplay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
