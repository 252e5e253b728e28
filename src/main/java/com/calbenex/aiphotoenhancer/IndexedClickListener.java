package com.calbenex.aiphotoenhancer;

import android.view.View;

import com.calbenex.aiphotoenhancer.editor.TextOverlayManager;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that carries a list position to its handler. The target's type depends on id: a
 * StyleAdapter for id 0, otherwise a Function1. A mismatch throws ClassCastException
 * only when the view is clicked.
 */
public final class IndexedClickListener implements View.OnClickListener {
    // Selects which handler this shared listener forwards to.
    public final int id;
    public final Object target;
    public final int position;

    /**
     * Arguments come in the order position, id, target, not in field order.
     */
    public IndexedClickListener(int position, int id, Object target) {
        this.id = id;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                StyleAdapter.onStyleItemClick((StyleAdapter) this.target, this.position, view);
                break;
            default:
                TextOverlayManager.invokeColorCallback((Function1) this.target, this.position, view);
                break;
        }
    }
}
