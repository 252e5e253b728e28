/*
 * Mutable description of one on-image text overlay: its text, position, font, alignment, shadow,
 * background, border, rotation and opacity, plus a selection flag.
 */
package com.calbenex.aiphotoenhancer.editor

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout

/**
 * Every property except id is a var and can be changed in place; id defaults to the creation time
 * in milliseconds as a string.
 */
data class TextOverlay(
    var text: String = "",
    var x: Float = 0f,
    var y: Float = 0f,
    var textSize: Float = 128f,
    var textColor: Int = Color.WHITE,
    var fontFamily: String = "sans-serif",
    var fontStyle: Int = Typeface.NORMAL,
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
    var shadowRadius: Float = 0f,
    var shadowColor: Int = Color.TRANSPARENT,
    var shadowDx: Float = 0f,
    var shadowDy: Float = 0f,
    var backgroundColor: Int = Color.TRANSPARENT,
    var backgroundPadding: Float = 16f,
    var borderWidth: Float = 0f,
    var borderColor: Int = Color.TRANSPARENT,
    var rotation: Float = 0f,
    var opacity: Float = 1f,
    var isSelected: Boolean = false,
    val id: String = System.currentTimeMillis().toString()
)
