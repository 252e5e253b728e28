/*
 * Forwards a button click to one of three static AdjustmentsFragment handlers, picked by the type
 * fixed at construction, so one listener class serves the cancel, reset and apply buttons.
 */
package com.calbenex.aiphotoenhancer;

import android.view.View;

public final class AdjustmentsClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;
    public final AdjustmentsFragment fragment;

    public AdjustmentsClickListener(AdjustmentsFragment adjustmentsFragment, int type) {
        this.type = type;
        this.fragment = adjustmentsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AdjustmentsFragment.onCancelClicked(this.fragment, view);
                return;
            case 1:
                AdjustmentsFragment.onResetClicked(this.fragment, view);
                return;
            // Any type other than 0 or 1, negatives included, falls through to the apply handler.
            default:
                AdjustmentsFragment.onApplyClicked(this.fragment, view);
        }
    }
}
