package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.b_2;

import future.CompleterResolver;

/**
 * Attaches completers for a {@link RequestWithCallback}, or hands available images to a
 * {@link CaptureNode}; {@code a} selects the completer call.
 */
public final class e_2 implements CompleterResolver, ImageReaderProxy.OnImageAvailableListener {
    public final int a;
    public final Object b;

    public e_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public Object attachCompleter(b_2 completer) {
        // Both branches need b to be a RequestWithCallback. Kind 0 takes a, and any other value
        // takes b.
        switch (a) {
            case 0:
                return RequestWithCallback.a((RequestWithCallback) b,
                        completer);
            default:
                return RequestWithCallback.b((RequestWithCallback) b,
                        completer);
        }
    }

    /**
     * Hands the reader to the capture node.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // This cast needs b to be a CaptureNode, so an instance built for the completer path would
        // throw here.
        CaptureNode.a((CaptureNode) b, imageReaderProxy);
    }
}
