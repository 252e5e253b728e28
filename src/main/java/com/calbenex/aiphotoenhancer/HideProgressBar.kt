/*
 * Hides the activity's progress bar by setting it to GONE.
 */
package com.calbenex.aiphotoenhancer

import android.view.View

internal fun EditImageActivity.hideProgressBar() {
    binding.progressBar.visibility = View.GONE
}
