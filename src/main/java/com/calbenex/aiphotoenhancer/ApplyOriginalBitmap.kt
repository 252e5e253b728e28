package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import android.view.View
import kotlin.jvm.internal.Ref

internal fun EditImageActivity.applyOriginalBitmap(bitmapRef: Ref.ObjectRef<Bitmap?>) {
    originalBitmap = bitmapRef.element!!
    // Mutable copy keeps edits off originalBitmap; a null config falls back to ARGB_8888.
    currentBitmap = bitmapRef.element!!.copy(
        bitmapRef.element!!.config ?: Bitmap.Config.ARGB_8888,
    true,
    )
    binding.ivImage.setImageBitmap(currentBitmap)
    binding.progressBar.visibility = View.GONE
}
