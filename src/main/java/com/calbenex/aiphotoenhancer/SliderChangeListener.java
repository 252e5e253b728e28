/*
 * Passes Material slider changes to a static handler chosen by type, along with the slider, its
 * value and the fromUser flag. Types 0 to 2 go to the brightness, contrast and saturation handlers
 * on AdjustmentsFragment, and any other type goes to the text size handler on EditImageActivity.
 */
package com.calbenex.aiphotoenhancer;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {

    // Selects which handler the change is forwarded to.
    public final int type;
    /**
     * Must be an AdjustmentsFragment for types 0 to 2 and an EditImageActivity otherwise, or the
     * cast throws.
     */
    public final Object target;

    public SliderChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onValueChange(Slider slider, float v, boolean fromUser) {
        switch (this.type) {
            case 0:
                AdjustmentsFragment.onBrightnessChanged((AdjustmentsFragment)this.target, slider, v, fromUser);
                return;
            case 1:
                AdjustmentsFragment.onContrastChanged((AdjustmentsFragment)this.target, slider, v, fromUser);
                return;
            case 2:
                AdjustmentsFragment.onSaturationChanged((AdjustmentsFragment)this.target, slider, v, fromUser);
                return;
            default:
                EditImageActivity.onTextSizeChanged((EditImageActivity)this.target, slider, v, fromUser);
        }
    }
}
