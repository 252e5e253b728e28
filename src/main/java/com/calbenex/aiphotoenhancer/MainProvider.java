/*
 * Implements Kotlin's zero-argument Function0 by calling one of two static MainActivity methods
 * with the captured activity and returning that method's result unchanged.
 */
package com.calbenex.aiphotoenhancer;

import kotlin.jvm.functions.Function0;

public final class MainProvider implements Function0 {
    // Selects which handler this shared provider forwards to.
    public final int id;
    public final MainActivity activity;

    public MainProvider(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only id 0 runs onCameraPermissionCheck; every other id goes to onProceedToGallery.
        switch (this.id) {
            case 0:
                return MainActivity.onCameraPermissionCheck(this.activity);
            default:
                return MainActivity.onProceedToGallery(this.activity);
        }
    }
}
