/*
 * Undoes showEffectLoading: stores and displays the result, hides the progress bar and clears
 * isProcessing.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import android.view.View

internal fun EditImageActivity.showEffectResult(resultBitmap: Bitmap) {
    currentBitmap = resultBitmap
    binding.ivImage.setImageBitmap(resultBitmap)
    binding.progressBar.visibility = View.GONE
    isProcessing = false
}
