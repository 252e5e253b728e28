/*
 * Immutable pattern spec: a pattern type, a primary color, and a secondary color that defaults to
 * 0.
 */
package com.calbenex.aiphotoenhancer.editor

data class Pattern(
val type: PatternType,
val primaryColor: Int,
val secondaryColor: Int = 0
)
