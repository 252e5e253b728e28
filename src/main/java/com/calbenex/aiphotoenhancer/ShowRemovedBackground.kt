/*
 * Stores and displays the bitmap without touching the progress bar or processing state.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap

internal fun EditImageActivity.showRemovedBackground(result: Bitmap) {
    currentBitmap = result
    binding.ivImage.setImageBitmap(result)
}
