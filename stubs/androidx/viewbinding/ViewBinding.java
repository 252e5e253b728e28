package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewBinding interface, which the registry does not serve: the one member
 * that the app's binding classes implement.
 */
public interface ViewBinding {
    View getRoot();
}
