package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Attaches completers for a {@link RequestWithCallback}, or hands available images to a
 * {@link CaptureNode}; {@code kind} selects the completer call.
 */
public final class e_2 implements CallbackToFutureAdapter.Resolver, ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final Object owner;

    public e_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Both branches need owner to be a RequestWithCallback. Kind 0 takes RequestWithCallback.a,
        // and any other value takes RequestWithCallback.b.
        switch (kind) {
            case 0:
                return RequestWithCallback.a((RequestWithCallback) owner,
                        completer);
            default:
                return RequestWithCallback.b((RequestWithCallback) owner,
                        completer);
        }
    }

    /**
     * Hands the reader to the capture node.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // This cast needs owner to be a CaptureNode, so an instance built for the completer path
        // would throw here.
        CaptureNode.a((CaptureNode) owner, imageReaderProxy);
    }
}
