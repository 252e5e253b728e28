/*
 * Lets one View.OnClickListener class serve many editor buttons. Each instance holds the activity
 * and a fixed type code, and onClick passes the activity and clicked view to the matching static
 * EditImageActivity handler. Types 0 to 14 map one-to-one to handlers, and any other value saves.
 */
package com.calbenex.aiphotoenhancer;

import android.view.View;

public final class EditImageClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;
    /**
     * Passed as the first argument to whichever handler runs, and held for the listener's
     * lifetime.
     */
    public final EditImageActivity activity;

    /**
     * The type must match the handler the view should trigger; for example, 5 reaches
     * onFiltersClick and 11 reaches onBackClick.
     */
    public EditImageClickListener(EditImageActivity editImageActivity, int type) {
        this.type = type;
        this.activity = editImageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EditImageActivity.onResetClick(this.activity, view);
                return;
            case 1:
                EditImageActivity.onAutoEnhanceClick(this.activity, view);
                return;
            case 2:
                EditImageActivity.openAdjustments(this.activity, view);
                return;
            case 3:
                EditImageActivity.onUpscaleClick(this.activity, view);
                return;
            case 4:
                EditImageActivity.onColorCorrectClick(this.activity, view);
                return;
            case 5:
                EditImageActivity.onFiltersClick(this.activity, view);
                return;
            case 6:
                EditImageActivity.onRemoveBackgroundClick(this.activity, view);
                return;
            case 7:
                EditImageActivity.onTextModeClick(this.activity, view);
                return;
            case 8:
                EditImageActivity.onQuickTextClick(this.activity, view);
                return;
            case 9:
                EditImageActivity.onEditTextClick(this.activity, view);
                return;
            case 10:
                EditImageActivity.onDeleteTextClick(this.activity, view);
                return;
            case 11:
                EditImageActivity.onBackClick(this.activity, view);
                return;
            case 12:
                EditImageActivity.onAddBackgroundClick(this.activity, view);
                return;
            case 13:
                EditImageActivity.onManualEraseClick(this.activity, view);
                return;
            case 14:
                EditImageActivity.onChangeBackgroundClick(this.activity, view);
                return;
            // Catches 15 and every unlisted value, negatives included, so a wrong code becomes a
            // save instead of an error.
            default:
                EditImageActivity.onSaveClick(this.activity, view);
        }
    }
}
