package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

/**
 * Passes accepted images or processing requests on to a {@link SingleBundlingNode}.
 */
public final class f_2 implements Consumer {
    public final int kind;
    public final SingleBundlingNode bundlingNode;

    /**
     * @param bundlingNode the node that receives the values.
     * @param kind         0 for images, any other value for processing requests.
     */
    public f_2(SingleBundlingNode bundlingNode, int kind) {
        this.kind = kind;
        this.bundlingNode = bundlingNode;
    }

    @Override
    public final void accept(Object result) {
        // The result must match the kind given at construction. A mismatch throws
        // ClassCastException on accept, not when the consumer is built.
        switch (kind) {
            case 0:
                SingleBundlingNode.b(bundlingNode,
                        (ImageProxy) result);
                return;
            default:
                SingleBundlingNode.a(bundlingNode,
                        (ProcessingRequest) result);

        }
    }
}
