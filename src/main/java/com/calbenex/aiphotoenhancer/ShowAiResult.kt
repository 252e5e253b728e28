/*
 * Displays an AI result and stops the processing indicator. It leaves currentBitmap unchanged.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap

internal fun EditImageActivity.showAiResult(result: Bitmap) {
    updateImage(result)
    showProcessing(false)
}
