/*
 * Loads a picked background off the main thread, replaces the original's background with it, and
 * displays the result.
 */
package com.calbenex.aiphotoenhancer

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditImageActivity.handleBackgroundPick(uri: Uri) {
    showLoading(true)
    val background = withContext(Dispatchers.IO) {
        loadBackgroundBitmap(uri)
    }
    if (background != null) {
        // A null backgroundRemover yields null, which clears both currentBitmap and the image
        // view.
        val result = backgroundRemover?.removeAndReplaceBackground(originalBitmap!!, background)
        currentBitmap = result
        binding.ivImage.setImageBitmap(result)
    }
    showLoading(false)
}
