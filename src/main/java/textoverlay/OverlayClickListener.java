/*
 * Click listener that routes a view click to one of TextOverlayManager's static handlers, chosen
 * by the kind fixed at construction and passed the overlay, the manager and the clicked view.
 */
package textoverlay;

import android.view.View;

import com.calbenex.aiphotoenhancer.editor.TextOverlay;
import com.calbenex.aiphotoenhancer.editor.TextOverlayManager;

/** OnClickListener dispatching to an overlay-typed manager click method. */
public final class OverlayClickListener implements View.OnClickListener {
    public final TextOverlayManager manager;
    public final TextOverlay overlay;
    /**
     * Selects the handler in onClick and never changes after construction.
     */
    public final int kind;

    public OverlayClickListener(TextOverlay overlay,
                               TextOverlayManager manager, int which) {
        this.kind = which;
        this.overlay = overlay;
        this.manager = manager;
    }

    /**
     * Gives the same result as the other constructor; only the order of the overlay and manager
     * parameters differs.
     */
    public OverlayClickListener(TextOverlayManager manager,
                               TextOverlay overlay, int which) {
        this.kind = which;
        this.manager = manager;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 through 5 each pick their own handler; any other value, negative ones included,
        // falls to onOtherOverlayClick.
        switch (kind) {
            case 0 -> TextOverlayManager.onFirstOverlayClick(overlay, manager, view);
            case 1 -> TextOverlayManager.onSecondOverlayClick(overlay, manager, view);
            case 2 -> TextOverlayManager.onThirdOverlayClick(overlay, manager, view);
            case 3 -> TextOverlayManager.onFourthOverlayClick(overlay, manager, view);
            case 4 -> TextOverlayManager.onFifthOverlayClick(overlay, manager, view);
            case 5 -> TextOverlayManager.onSixthOverlayClick(overlay, manager, view);
            default -> TextOverlayManager.onOtherOverlayClick(overlay, manager, view);
        }
    }
}
