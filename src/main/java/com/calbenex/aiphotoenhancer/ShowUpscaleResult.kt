/*
 * Makes an upscaled bitmap the current image, displays it, stops processing, and shows a "2x"
 * toast.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import android.widget.Toast

internal fun EditImageActivity.showUpscaleResult(upscaled: Bitmap) {
    currentBitmap = upscaled
    updateImage(upscaled)
    showProcessing(false)
    // The label is a hard-coded literal, not a string resource.
    Toast.makeText(this, "2x", Toast.LENGTH_SHORT).show()
}
