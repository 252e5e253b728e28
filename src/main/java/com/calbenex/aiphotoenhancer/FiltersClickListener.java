/*
 * Routes a click to one of two static FiltersFragment handlers, passing the fragment captured at
 * construction and the clicked view. Id 0 selects dismissOnClick, and every other id selects
 * applyOriginal.
 */
package com.calbenex.aiphotoenhancer;

import android.view.View;

public final class FiltersClickListener implements View.OnClickListener {
    // Selects which handler this shared listener forwards to.
    public final int id;
    public final FiltersFragment fragment;

    public FiltersClickListener(FiltersFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                FiltersFragment.dismissOnClick(this.fragment, view);
                break;
            default:
                FiltersFragment.applyOriginal(this.fragment, view);
                break;
        }
    }
}
