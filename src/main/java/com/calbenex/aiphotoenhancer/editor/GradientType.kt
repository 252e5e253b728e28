/*
 * Three named gradient kinds, declared as constants with no behaviour.
 */
package com.calbenex.aiphotoenhancer.editor

enum class GradientType { LINEAR, RADIAL, SWEEP }
