/*
 * Stops the processing indicator and shows a short failure toast.
 */
package com.calbenex.aiphotoenhancer

import android.widget.Toast

internal fun EditImageActivity.showAiFailure() {
    showProcessing(false)
    Toast.makeText(this, getString(R.string.sorry_process_failed), Toast.LENGTH_SHORT)
        .show()
}
