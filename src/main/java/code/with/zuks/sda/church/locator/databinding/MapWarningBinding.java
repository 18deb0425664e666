/*
 * Binds the map_warning layout, which has two buttons, mWCancelB and mWProceedB, and a TextView
 * mWTV. Callers either inflate a new view or bind an existing one. bind checks the three ids in
 * that order and returns a binding with every field set, or throws naming the first absent view.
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

public final class MapWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mWCancelB;

  @NonNull
  public final Button mWProceedB;

  @NonNull
  public final TextView mWTV;

  private MapWarningBinding(@NonNull LinearLayout rootView, @NonNull Button mWCancelB,
      @NonNull Button mWProceedB, @NonNull TextView mWTV) {
    this.rootView = rootView;
    this.mWCancelB = mWCancelB;
    this.mWProceedB = mWProceedB;
    this.mWTV = mWTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, which is the same view bind received.
    return rootView;
  }

  @NonNull
  public static MapWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labeled block, so reaching the return means all three
    // views were found.
    missingId: {
      id = R.id.mWCancelB;
      Button mWCancelB = ViewBindings.findChildViewById(rootView, id);
      if (mWCancelB == null) {
        break missingId;
      }

      id = R.id.mWProceedB;
      Button mWProceedB = ViewBindings.findChildViewById(rootView, id);
      if (mWProceedB == null) {
        break missingId;
      }

      id = R.id.mWTV;
      TextView mWTV = ViewBindings.findChildViewById(rootView, id);
      if (mWTV == null) {
        break missingId;
      }

      return new MapWarningBinding((LinearLayout) rootView, mWCancelB, mWProceedB, mWTV);
    }
    // Example: with mWCancelB present but mWProceedB absent, id is R.id.mWProceedB and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
