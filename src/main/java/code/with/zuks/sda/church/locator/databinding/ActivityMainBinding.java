/*
 * Binds the activity_main layout and exposes its four buttons and messagesTV as final fields.
 * inflate creates the view tree and hands it to bind. bind resolves the views in a fixed order and
 * either builds the binding or throws on the first id it cannot find.
 */
package code.with.zuks.sda.church.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import code.with.zuks.sda.church.locator.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is assigned once in the constructor after bind has found the
   * view, so it is never null on a built binding.
   */
  @NonNull
  public final Button button02;

  @NonNull
  public final Button button03;

  @NonNull
  public final Button button04;

  @NonNull
  public final Button button05;

  @NonNull
  public final TextView messagesTV;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button button02,
      @NonNull Button button03, @NonNull Button button04, @NonNull Button button05,
      @NonNull TextView messagesTV) {
    this.rootView = rootView;
    this.button02 = button02;
    this.button03 = button03;
    this.button04 = button04;
    this.button05 = button05;
    this.messagesTV = messagesTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must place getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button02;
      Button button02 = ViewBindings.findChildViewById(rootView, id);
      if (button02 == null) {
        break missingId;
      }

      id = R.id.button03;
      Button button03 = ViewBindings.findChildViewById(rootView, id);
      if (button03 == null) {
        break missingId;
      }

      id = R.id.button04;
      Button button04 = ViewBindings.findChildViewById(rootView, id);
      if (button04 == null) {
        break missingId;
      }

      id = R.id.button05;
      Button button05 = ViewBindings.findChildViewById(rootView, id);
      if (button05 == null) {
        break missingId;
      }

      id = R.id.messagesTV;
      TextView messagesTV = ViewBindings.findChildViewById(rootView, id);
      if (messagesTV == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, button02, button03, button04, button05,
          messagesTV);
    }
    // Example: if button02 and button03 are found but button04 is not, id is R.id.button04 and the
    // message ends with a name like …:id/button04.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view comes out as a NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
