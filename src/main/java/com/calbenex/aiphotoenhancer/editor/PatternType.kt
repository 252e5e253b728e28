/*
 * Five named pattern kinds, declared as constants with no behaviour.
 */
package com.calbenex.aiphotoenhancer.editor

enum class PatternType { DOTS, LINES, GRID, DIAGONAL, ZIGZAG }
