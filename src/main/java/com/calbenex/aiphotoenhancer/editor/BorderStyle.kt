/*
 * Four named border kinds, declared as constants with no behaviour.
 */
package com.calbenex.aiphotoenhancer.editor

enum class BorderStyle { SOLID, DASHED, DOTTED, DOUBLE }
