/*
 * Maps the fragment_adjustments layout, rooted at a ConstraintLayout, to typed references for
 * thirteen children: three buttons, a drag handle, three icons, a shaped preview image, a progress
 * bar, three sliders and a title. inflate creates the tree without attaching it, optionally adds
 * it to a parent, then calls bind. bind resolves each id in sequence and builds the binding only
 * when all are present, so every field is non-null. Otherwise it throws an exception naming the
 * first absent id.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAdjustmentsBinding {
  /**
   * Root of the tree. bind casts the passed view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnApply;

  public final MaterialButton btnCancel;

  public final MaterialButton btnReset;

  /**
   * Kept as a plain View, so the layout may use any widget type for this id.
   */
  public final View dragHandle;

  public final ImageView icContrast;

  public final ImageView icSaturation;

  public final ImageView icSun;

  public final ShapeableImageView ivPreview;

  public final ProgressBar progressBar;

  public final Slider sliderBrightness;

  public final Slider sliderContrast;

  public final Slider sliderSaturation;

  public final TextView tvTitle;

  private FragmentAdjustmentsBinding(ConstraintLayout rootView,
      MaterialButton btnApply, MaterialButton btnCancel,
      MaterialButton btnReset, View dragHandle, ImageView icContrast,
      ImageView icSaturation, ImageView icSun,
      ShapeableImageView ivPreview, ProgressBar progressBar,
      Slider sliderBrightness, Slider sliderContrast,
      Slider sliderSaturation, TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.dragHandle = dragHandle;
    this.icContrast = icContrast;
    this.icSaturation = icSaturation;
    this.icSun = icSun;
    this.ivPreview = ivPreview;
    this.progressBar = progressBar;
    this.sliderBrightness = sliderBrightness;
    this.sliderContrast = sliderContrast;
    this.sliderSaturation = sliderSaturation;
    this.tvTitle = tvTitle;
  }

  /**
   * Same root as getRootView, typed as View.
   */
  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates without a container: no layout params come from a parent, and nothing is attached.
   */
  public static FragmentAdjustmentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAdjustmentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be resolved against it, but keeps attachToRoot
    // false so the returned view is the ConstraintLayout root that bind expects. The optional
    // addView then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_adjustments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in a fixed order. Each sets id first, so a break leaves id pointing at
   * the view that was not found.
   */
  public static FragmentAdjustmentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      // This lookup has no cast because the field's type is View. Unlike the other lookups, it
      // cannot throw ClassCastException.
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.icContrast;
      ImageView icContrast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icContrast == null) {
        break missingId;
      }

      id = R.id.icSaturation;
      ImageView icSaturation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSaturation == null) {
        break missingId;
      }

      id = R.id.icSun;
      ImageView icSun = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSun == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      // Requires a ShapeableImageView, or a subclass of it, under ivPreview. A plain ImageView
      // with that id would fail this cast.
      ShapeableImageView ivPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sliderBrightness;
      Slider sliderBrightness = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderBrightness == null) {
        break missingId;
      }

      id = R.id.sliderContrast;
      Slider sliderContrast = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderContrast == null) {
        break missingId;
      }

      id = R.id.sliderSaturation;
      Slider sliderSaturation = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderSaturation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentAdjustmentsBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          btnReset, dragHandle, icContrast, icSaturation, icSun, ivPreview, progressBar,
          sliderBrightness, sliderContrast, sliderSaturation, tvTitle);
    }
    // Example: a layout missing both icSun and tvTitle breaks at icSun, because it is looked up
    // first, so only icSun appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
