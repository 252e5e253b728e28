/*
 * Immutable gradient spec: two colors, with angle zero and linear type by default.
 */
package com.calbenex.aiphotoenhancer.editor

data class Gradient(
val startColor: Int,
val endColor: Int,
val angle: Float = 0f,
val type: GradientType = GradientType.LINEAR
)
