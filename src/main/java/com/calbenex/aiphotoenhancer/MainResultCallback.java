/*
 * Receives an activity result and forwards it, together with the captured activity, to
 * MainActivity's camera or gallery result handler.
 */
package com.calbenex.aiphotoenhancer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainResultCallback implements ActivityResultCallback {
    // Selects which handler this shared callback forwards to.
    public final int id;
    public final MainActivity activity;

    public MainResultCallback(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Id 0 goes to onCameraResult and any other id goes to onGalleryResult. Because the
        // callback is raw, obj is cast to ActivityResult here, and a launcher that delivers
        // another type causes a ClassCastException.
        switch (this.id) {
            case 0:
                MainActivity.onCameraResult(this.activity, (ActivityResult) obj);
                break;
            default:
                MainActivity.onGalleryResult(this.activity, (ActivityResult) obj);
                break;
        }
    }
}
