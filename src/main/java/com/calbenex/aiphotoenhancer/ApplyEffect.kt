/*
 * Runs a chosen filter or style effect on the original bitmap, showing a spinner on the Main
 * thread before the work and the result on the Main thread after it.
 */
package com.calbenex.aiphotoenhancer

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditImageActivity.applyEffect(effectType: EditImageActivity.Effect) {
    withContext(Dispatchers.Main) {
        showEffectLoading()
    }

    // Falls back to the original image if the effect fails
    val resultBitmap = try {
        when (effectType) {
            is EditImageActivity.Effect.Filter -> {
                effectType.action(originalBitmap!!)
            }
            is EditImageActivity.Effect.AIStyle -> {
                // A non-null intensity selects the intensity-taking style call; otherwise the
                // plain style call runs with only the style index.
                if (effectType.intensity != null) {
                    styleTransfer.applyStyleWithIntensity(originalBitmap!!, effectType.styleIndex, effectType.intensity)
                } else {
                    styleTransfer.applyStyle(originalBitmap!!, effectType.styleIndex)
                }
            }
        }
    } catch (e: Exception) {
        Log.e("EditImageActivity", "Effect failed: ${e.message}")
        originalBitmap!!
    }

    // This runs even after a failure, so the spinner is always hidden and isProcessing cleared.
    withContext(Dispatchers.Main) {
        showEffectResult(resultBitmap)
    }
}
