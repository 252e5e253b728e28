package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewBindings helper, which the registry does not serve: the lookup that
 * the app's binding classes use for each child view.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Returns the view with this id in rootView's tree, rootView itself included, or null when
     * there is none.
     */
    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
