/*
 * Stops the processing indicator and reports the outcome of a save with a toast.
 */
package com.calbenex.aiphotoenhancer

import android.net.Uri
import android.widget.Toast

internal fun EditImageActivity.showSaveResult(uri: Uri?) {
    showProcessing(false)
    // The Uri is the only sign of success: null means the save failed. A success gets the longer
    // toast.
    if (uri != null) {
        Toast.makeText(
            this,
            getString(R.string.image_successfully_saved_to_your_gallery),
            Toast.LENGTH_LONG,
        ).show()
    } else {
        Toast.makeText(
            this,
            getString(R.string.fail_to_save_the_image),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
