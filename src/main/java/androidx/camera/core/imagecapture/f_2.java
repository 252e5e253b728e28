package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

import function.ValueConsumer;

/**
 * Passes accepted images or processing requests on to a {@link SingleBundlingNode}.
 */
public final class f_2 implements ValueConsumer {
    public final int a;
    public final SingleBundlingNode b;

    /**
     * @param bundlingNode the node that receives the values.
     * @param kind         0 for images, any other value for processing requests.
     */
    public f_2(SingleBundlingNode bundlingNode, int kind) {
        this.a = kind;
        this.b = bundlingNode;
    }

    @Override
    public final void accept(Object result) {
        // The result must match the kind given at construction. A mismatch throws
        // ClassCastException on accept, not when the consumer is built.
        switch (a) {
            case 0:
                SingleBundlingNode.b(b,
                        (ImageProxy) result);
                return;
            default:
                SingleBundlingNode.a(b,
                        (ProcessingRequest) result);

        }
    }
}
