/*
 * Stores a loaded bitmap as the original and displays a mutable copy of it as the working image,
 * then hides the progress bar.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import android.view.View

internal fun EditImageActivity.applyOriginalBitmap(bitmap: Bitmap) {
    originalBitmap = bitmap
    // The copy gives currentBitmap separate pixels from originalBitmap; a null config falls back
    // to ARGB_8888.
    currentBitmap = bitmap.copy(
        bitmap.config ?: Bitmap.Config.ARGB_8888,
    true,
    )
    binding.ivImage.setImageBitmap(currentBitmap)
    binding.progressBar.visibility = View.GONE
}
