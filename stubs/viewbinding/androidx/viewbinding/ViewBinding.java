/*
 * Stand-in for androidx.viewbinding (an AAR that the registries here do not serve): the one member
 * that the app's generated bindings use.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
