/*
 * Stores and displays the corrected bitmap, hides the processing indicator, and confirms with a
 * short toast.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import android.widget.Toast

internal fun EditImageActivity.showColorCorrected(corrected: Bitmap) {
    currentBitmap = corrected
    updateImage(corrected)
    showProcessing(false)
    Toast.makeText(this, getString(R.string.colors_corrected), Toast.LENGTH_SHORT).show()
}
