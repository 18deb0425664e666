/*
 * Binds the alertlistrow layout: a LinearLayout root holding two TextViews, textViewAlertnumber
 * and textViewTitllename. The inflate overloads create the row and pass it to bind. bind finds
 * textView_alertnumber and then textView_titllename, and builds the binding only if both exist.
 */
package code.with.zuks.sda.church.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import code.with.zuks.sda.church.locator.R;

public final class AlertlistrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAlertnumber;

  @NonNull
  public final TextView textViewTitllename;

  private AlertlistrowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAlertnumber, @NonNull TextView textViewTitllename) {
    this.rootView = rootView;
    this.textViewAlertnumber = textViewAlertnumber;
    this.textViewTitllename = textViewTitllename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertlistrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertlistrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params even though attachToRoot is false. Adding the view
    // is left to the check below.
    View root = inflater.inflate(R.layout.alertlistrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertlistrowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are missing, only
      // textView_alertnumber is named.
      id = R.id.textView_alertnumber;
      TextView textViewAlertnumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertnumber == null) {
        break missingId;
      }

      id = R.id.textView_titllename;
      TextView textViewTitllename = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitllename == null) {
        break missingId;
      }

      return new AlertlistrowBinding((LinearLayout) rootView, textViewAlertnumber,
          textViewTitllename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException, so a binding with a null field is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
