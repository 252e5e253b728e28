/*
 * Kotlin one-argument function that passes an Integer index, with the overlay and receiver, to one
 * of TextOverlayManager's static index handlers, chosen by the kind set at construction, and
 * returns that handler's result.
 */
package textoverlay;

import com.calbenex.aiphotoenhancer.editor.TextOverlay;
import com.calbenex.aiphotoenhancer.editor.TextOverlayManager;

import kotlin.jvm.functions.Function1;

/** Function1 dispatching the given index to a TextOverlayManager method. */
public final class OverlayIndexDispatcher implements Function1 {
    public final int kind;
    public final TextOverlay overlay;
    public final TextOverlayManager receiver;

    public OverlayIndexDispatcher(TextOverlay overlay,
                               TextOverlayManager receiver, int which) {
        this.kind = which;
        this.overlay = overlay;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object index) {
        // Kinds 0 to 2 have their own handlers and every other value uses applyOtherIndexChoice;
        // the argument is cast to Integer and unboxed, so a non-Integer throws ClassCastException
        // and null throws NullPointerException.
        return switch (kind) {
            case 0 -> TextOverlayManager.applyFirstIndexChoice(this.overlay, this.receiver, ((Integer) index).intValue());
            case 1 -> TextOverlayManager.applySecondIndexChoice(this.overlay, this.receiver, ((Integer) index).intValue());
            case 2 -> TextOverlayManager.applyThirdIndexChoice(this.overlay, this.receiver, ((Integer) index).intValue());
            default -> TextOverlayManager.applyOtherIndexChoice(this.overlay, this.receiver, ((Integer) index).intValue());
        };
    }
}
