package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Node;

import function.ValueConsumer;

/**
 * Passes an accepted value on to a capture or processing node; {@code a} selects the call.
 */
public final class a_2 implements ValueConsumer {
    public final Node b;
    public final int a;

    public a_2(Node node, int kind) {
        this.a = kind;
        this.b = node;
    }

    @Override
    public final void accept(Object result) {
        // Kinds 0 and 1 cast b to CaptureNode, and every other kind casts it to ProcessingNode.
        // The node and the result must both fit the kind, or accept throws ClassCastException.
        switch (a) {
            case 0:
                ((CaptureNode) b).onRequestAvailable((ProcessingRequest) result);
                return;
            case 1:
                ((CaptureNode) b).sendCaptureError((ImageCaptureException) result);
                return;
            default:
                ProcessingNode.a((ProcessingNode) b,
                        (ProcessingNode.InputPacket) result);
        }
    }
}
