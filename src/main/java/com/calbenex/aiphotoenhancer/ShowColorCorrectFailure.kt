/*
 * Hides the processing indicator and shows a short toast with the exception message.
 */
package com.calbenex.aiphotoenhancer

import android.widget.Toast

internal fun EditImageActivity.showColorCorrectFailure(e: Exception) {
    showProcessing(false)
    Toast.makeText(this, "failed: ${e.message}", Toast.LENGTH_SHORT).show()
}
