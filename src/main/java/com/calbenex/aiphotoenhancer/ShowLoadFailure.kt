/*
 * Reports that the image failed to load, then closes the activity.
 */
package com.calbenex.aiphotoenhancer

import android.widget.Toast

internal fun EditImageActivity.showLoadFailure() {
    Toast.makeText(
        this,
        getString(R.string.failed_to_load_image),
        Toast.LENGTH_SHORT,
    ).show()
    // Closing follows the toast, so the user sees the message as the screen exits.
    finish()
}
