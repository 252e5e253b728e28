/*
 * A stateless singleton: the private constructor leaves INSTANCE as its only object.
 */
package com.calbenex.aiphotoenhancer.ai;

public final class ModelDownloader {
    public static final ModelDownloader INSTANCE = new ModelDownloader();

    private ModelDownloader() {
    }
}
