/*
 * Routes a Kotlin one-argument callback to one of five static EditImageActivity handlers, selected
 * by the construction-time type. The argument is cast to a Bitmap, List or Integer as that handler
 * needs, and the handler's result is returned.
 */
package com.calbenex.aiphotoenhancer;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EditImageCallback implements Function1 {

    // Selects which handler the value is forwarded to.
    public final int type;
    public final EditImageActivity activity;

    public EditImageCallback(EditImageActivity editImageActivity, int type) {
        this.type = type;
        this.activity = editImageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return EditImageActivity.enhanceBitmap(this.activity, (Bitmap)obj);
            case 1:
                return EditImageActivity.onOverlaysChanged(this.activity, (List)obj);
            case 2:
                // Unboxing throws NullPointerException if a null Integer arrives.
                int intValue = (Integer)obj;
                return EditImageActivity.onStyleSelected(this.activity, intValue);
            case 3:
                return EditImageActivity.onAdjustmentApplied(this.activity, (Bitmap)obj);
            // Any type other than 0 to 3 lands here.
            default:
                return EditImageActivity.onFilterApplied(this.activity, (Bitmap)obj);
        }
    }
}
