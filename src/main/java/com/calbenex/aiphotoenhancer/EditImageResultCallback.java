/*
 * Delivers an activity-result payload to one of two EditImageActivity handlers. Type 0 expects a
 * picked Uri and any other type expects an ActivityResult, so the launcher registering this
 * callback must use the matching type or the cast fails.
 */
package com.calbenex.aiphotoenhancer;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class EditImageResultCallback implements ActivityResultCallback {

    // Selects which handler the result is forwarded to.
    public final int type;
    public final EditImageActivity activity;

    public EditImageResultCallback(EditImageActivity editImageActivity, int type) {
        this.type = type;
        this.activity = editImageActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                EditImageActivity.onBackgroundPicked(this.activity, (Uri)obj);
                return;
            default:
                EditImageActivity.onBackgroundResult(this.activity, (ActivityResult)obj);
        }
    }
}
