/*
 * Does nothing and returns Unit.
 */
package com.calbenex.aiphotoenhancer

internal fun noOp() = Unit
