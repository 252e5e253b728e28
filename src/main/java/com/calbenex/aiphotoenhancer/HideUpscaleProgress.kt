/*
 * Ends upscale progress by switching off the shared processing indicator.
 */
package com.calbenex.aiphotoenhancer

internal fun EditImageActivity.hideUpscaleProgress() {
    showProcessing(false)
}
