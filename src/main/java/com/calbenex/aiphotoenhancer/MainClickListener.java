/*
 * Routes a click to one of three static MainActivity handlers, passing the activity captured at
 * construction and the clicked view.
 */
package com.calbenex.aiphotoenhancer;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    // Selects which handler this shared listener forwards to.
    public final int id;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MainActivity.onCameraClick(this.activity, view);
                break;
            case 1:
                MainActivity.onGalleryClick(this.activity, view);
                break;
            // Any id other than 0 or 1, including negative values, lands here and calls
            // onOnlineClick.
            default:
                MainActivity.onOnlineClick(this.activity, view);
                break;
        }
    }
}
