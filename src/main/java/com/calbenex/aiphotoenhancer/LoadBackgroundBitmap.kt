/*
 * Loads the bitmap at uri via ImageUtils.loadResizedBitmap; handleBackgroundPick calls it on the
 * IO dispatcher.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import android.net.Uri
import com.calbenex.aiphotoenhancer.utils.ImageUtils

internal fun EditImageActivity.loadBackgroundBitmap(uri: Uri): Bitmap? {
    return ImageUtils.loadResizedBitmap(this, uri)
}
