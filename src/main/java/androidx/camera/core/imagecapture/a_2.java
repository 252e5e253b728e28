package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

/**
 * Passes an accepted value on to a capture or processing node; {@code kind} selects the call.
 */
public final class a_2 implements Consumer {
    public final Node node;
    public final int kind;

    public a_2(Node node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final void accept(Object result) {
        // Kinds 0 and 1 cast node to CaptureNode, and every other kind casts it to ProcessingNode.
        // The node and the result must both fit the kind, or accept throws ClassCastException.
        switch (kind) {
            case 0:
                ((CaptureNode) node).onRequestAvailable((ProcessingRequest) result);
                return;
            case 1:
                ((CaptureNode) node).sendCaptureError((ImageCaptureException) result);
                return;
            default:
                ProcessingNode.a((ProcessingNode) node,
                        (ProcessingNode.InputPacket) result);
        }
    }
}
