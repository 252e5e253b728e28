/*
 * Hides the processing indicator and clears isProcessing once background removal ends.
 */
package com.calbenex.aiphotoenhancer

internal fun EditImageActivity.finishBackgroundRemoval() {
    showProcessing(false)
    isProcessing = false
}
