/*
 * Shows the progress bar and sets isProcessing before an effect runs.
 */
package com.calbenex.aiphotoenhancer

import android.view.View

internal fun EditImageActivity.showEffectLoading() {
    binding.progressBar.visibility = View.VISIBLE
    isProcessing = true
}
