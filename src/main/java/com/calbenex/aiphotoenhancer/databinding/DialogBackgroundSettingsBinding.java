/*
 * Maps the dialog_background_settings layout to typed view references. The inflate overloads turn
 * the layout into a view tree and pass its root to bind. bind looks up eight child views by id and
 * hands them, with the root, to the private constructor. All fields are final and set once, so an
 * instance is either complete or never built, because bind throws instead of returning a partial
 * object. Callers read the public fields and place getRoot wherever the tree is shown.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class DialogBackgroundSettingsBinding {
  /**
   * Root of the inflated tree. It is kept as a LinearLayout because bind casts the passed view to
   * that type.
   */
  private final LinearLayout rootView;

  public final MaterialButton btnGradientBg;

  public final MaterialButton btnImageBg;

  public final MaterialButton btnPatternBg;

  public final Button btnRemoveBackground;

  public final MaterialButton btnTransparentBg;

  public final GridLayout colorGrid;

  public final Slider sliderCornerRadius;

  public final Slider sliderPadding;

  private DialogBackgroundSettingsBinding(LinearLayout rootView,
      MaterialButton btnGradientBg, MaterialButton btnImageBg,
      MaterialButton btnPatternBg, Button btnRemoveBackground,
      MaterialButton btnTransparentBg, GridLayout colorGrid,
      Slider sliderCornerRadius, Slider sliderPadding) {
    this.rootView = rootView;
    this.btnGradientBg = btnGradientBg;
    this.btnImageBg = btnImageBg;
    this.btnPatternBg = btnPatternBg;
    this.btnRemoveBackground = btnRemoveBackground;
    this.btnTransparentBg = btnTransparentBg;
    this.colorGrid = colorGrid;
    this.sliderCornerRadius = sliderCornerRadius;
    this.sliderPadding = sliderPadding;
  }

  /**
   * Returns the same root as getRootView, typed only as View for callers that just need a plain
   * view.
   */
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere.
   */
  public static DialogBackgroundSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBackgroundSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. Passing parent still
    // lets the root pick up layout params from it. If attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_background_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children under rootView in a fixed order. Any null breaks out of the
   * labeled block with id still set to that view, so the first missing view in this order is the
   * one reported. rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  public static DialogBackgroundSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnGradientBg;
      MaterialButton btnGradientBg = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGradientBg == null) {
        break missingId;
      }

      id = R.id.btnImageBg;
      MaterialButton btnImageBg = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnImageBg == null) {
        break missingId;
      }

      id = R.id.btnPatternBg;
      MaterialButton btnPatternBg = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPatternBg == null) {
        break missingId;
      }

      id = R.id.btnRemoveBackground;
      Button btnRemoveBackground = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBackground == null) {
        break missingId;
      }

      id = R.id.btnTransparentBg;
      MaterialButton btnTransparentBg = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTransparentBg == null) {
        break missingId;
      }

      id = R.id.colorGrid;
      GridLayout colorGrid = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      id = R.id.sliderCornerRadius;
      Slider sliderCornerRadius = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderCornerRadius == null) {
        break missingId;
      }

      id = R.id.sliderPadding;
      Slider sliderPadding = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderPadding == null) {
        break missingId;
      }

      return new DialogBackgroundSettingsBinding((LinearLayout) rootView, btnGradientBg,
          btnImageBg, btnPatternBg, btnRemoveBackground, btnTransparentBg, colorGrid,
          sliderCornerRadius, sliderPadding);
    }
    // Reached only through a break. Example: if btnGradientBg is found but btnImageBg is not, id
    // still holds R.id.btnImageBg, and the message ends with that entry's name as getResourceName
    // gives it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
