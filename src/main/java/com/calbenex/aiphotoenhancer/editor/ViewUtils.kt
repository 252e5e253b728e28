/*
 * Stateless helpers that inflate a layout and show a short toast.
 */
package com.calbenex.aiphotoenhancer.editor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

object ViewUtils {

    fun inflateLayout(context: Context, layoutId: Int): View {
        // With a null root the view comes back unattached, and the layout_ attributes on its root
        // are ignored.
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
