/*
 * Makes a blended bitmap the current working image and displays it.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap

internal fun EditImageActivity.applyBlendedBitmap(blended: Bitmap) {
    currentBitmap = blended
    updateImage(blended)
}
