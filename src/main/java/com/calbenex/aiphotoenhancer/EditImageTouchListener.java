/*
 * Forwards touch events to the compare or image touch handler of EditImageActivity, chosen by the
 * type given at construction.
 */
package com.calbenex.aiphotoenhancer;

import android.view.MotionEvent;
import android.view.View;

public final class EditImageTouchListener implements View.OnTouchListener {

    // Selects which handler the touch is forwarded to.
    public final int type;
    public final EditImageActivity activity;

    public EditImageTouchListener(EditImageActivity editImageActivity, int type) {
        this.type = type;
        this.activity = editImageActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return EditImageActivity.onCompareTouch(this.activity, view, motionEvent);
            default:
                return EditImageActivity.onImageTouch(this.activity, view, motionEvent);
        }
    }
}
