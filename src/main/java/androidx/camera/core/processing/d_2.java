/*
 * Captures one object and two ints and forwards them, unchanged, to one of two static handlers. A
 * resolver call goes to DefaultSurfaceProcessor.b with the completer. An insets callback goes to
 * SearchView.b with the view and insets, and its return value becomes the applied insets.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class d_2 implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    public final Object processor;
    public final int left;
    public final int right;

    /**
     * The object argument comes last here but is stored in the first field; the two ints keep
     * their given order.
     */
    public d_2(int initialLeftMargin, int initialRightMargin, Object marginLayoutParams) {
        this.processor = marginLayoutParams;
        this.left = initialLeftMargin;
        this.right = initialRightMargin;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) processor, left, right, completer);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return SearchView.b((ViewGroup.MarginLayoutParams) processor, left, right, v, insets);
    }
}
