package views;

import android.view.View;

/**
 * The lookup that the binding classes use for each child view.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Returns the view with this id in rootView's tree, rootView itself included, or null when
     * there is none.
     */
    public static View findChildViewById(int id, View rootView) {
        return rootView.findViewById(id);
    }
}
