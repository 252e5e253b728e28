/*
 * Dialog button listener that forwards the dialog, the clicked button and the stored overlay,
 * slider and manager to a static TextOverlayManager handler chosen by kind.
 */
package textoverlay;

import android.content.DialogInterface;

import com.google.android.material.slider.Slider;
import com.calbenex.aiphotoenhancer.editor.TextOverlay;
import com.calbenex.aiphotoenhancer.editor.TextOverlayManager;

/** DialogInterface.OnClickListener dispatching to an overlay+slider manager method. */
public final class OverlaySliderDialogListener implements DialogInterface.OnClickListener {
    public final TextOverlayManager manager;
    public final TextOverlay overlay;
    public final Slider slider;
    public final int kind;

    public OverlaySliderDialogListener(TextOverlay overlay, Slider slider,
                                  TextOverlayManager manager, int which) {
        this.kind = which;
        this.overlay = overlay;
        this.slider = slider;
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kind 0 has its own handler; every other kind goes to onOtherSliderDialogClick, and
        // the dialog's which argument is passed through separately from kind.
        switch (kind) {
            case 0 -> TextOverlayManager.onFirstSliderDialogClick(overlay, slider, manager, dialog, which);
            default -> TextOverlayManager.onOtherSliderDialogClick(overlay, slider, manager, dialog, which);
        }
    }
}
