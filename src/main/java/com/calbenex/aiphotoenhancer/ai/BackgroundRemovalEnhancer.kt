package com.calbenex.aiphotoenhancer.ai

/**
 * Singleton with no state or behaviour of its own; EditImageActivity only holds it.
 */
object BackgroundRemovalEnhancer
