/*
 * Runs an image action on the caller's coroutine context, then shows the result or a failure on
 * the main thread.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditImageActivity.runAiTask(aiAction: (Bitmap) -> Bitmap, bitmapToProcess: Bitmap) {
    try {
        // The action runs on whatever dispatcher calls this. Any Exception it throws goes to
        // showAiFailure, but an Error does not.
        val result = aiAction.invoke(bitmapToProcess)
        // UI updates must happen on the main thread.
        withContext(Dispatchers.Main) {
            showAiResult(result)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showAiFailure()
        }
    }
}
