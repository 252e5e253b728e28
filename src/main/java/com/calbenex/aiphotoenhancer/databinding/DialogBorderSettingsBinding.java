/*
 * Maps the dialog_border_settings layout to typed references for ten child views, including two
 * check boxes and a color grid. inflate builds the view tree without letting the inflater attach
 * it, optionally adds it to a parent itself, and passes the root to bind. bind resolves every
 * child by id before calling the private constructor. The result is either a binding with all
 * fields non-null or an exception naming the first id that could not be found.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class DialogBorderSettingsBinding {
  /**
   * Layout root. Its static type matches the cast in bind, so the layout's top element must be a
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final MaterialButton btnDashedBorder;

  public final MaterialButton btnDottedBorder;

  public final MaterialButton btnDoubleBorder;

  public final Button btnRemoveBorder;

  public final MaterialButton btnSolidBorder;

  public final CheckBox cbIndependentCorners;

  public final CheckBox cbRoundedCorners;

  public final GridLayout colorGrid;

  public final Slider sliderBorderRadius;

  public final Slider sliderWidth;

  private DialogBorderSettingsBinding(LinearLayout rootView,
      MaterialButton btnDashedBorder, MaterialButton btnDottedBorder,
      MaterialButton btnDoubleBorder, Button btnRemoveBorder,
      MaterialButton btnSolidBorder, CheckBox cbIndependentCorners,
      CheckBox cbRoundedCorners, GridLayout colorGrid,
      Slider sliderBorderRadius, Slider sliderWidth) {
    this.rootView = rootView;
    this.btnDashedBorder = btnDashedBorder;
    this.btnDottedBorder = btnDottedBorder;
    this.btnDoubleBorder = btnDoubleBorder;
    this.btnRemoveBorder = btnRemoveBorder;
    this.btnSolidBorder = btnSolidBorder;
    this.cbIndependentCorners = cbIndependentCorners;
    this.cbRoundedCorners = cbRoundedCorners;
    this.colorGrid = colorGrid;
    this.sliderBorderRadius = sliderBorderRadius;
    this.sliderWidth = sliderWidth;
  }

  /**
   * Same object as getRootView, widened to View.
   */
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no container and no attachment.
   */
  public static DialogBorderSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBorderSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. This keeps root equal to the layout's
    // own top view, which is what bind expects, while still using parent's layout params. The view
    // is added by hand afterwards, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_border_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so whenever a break leaves the block, id names
   * exactly the view that failed. Views found earlier are simply discarded. Nothing is partially
   * constructed, because the constructor runs only after all ten lookups succeed.
   */
  public static DialogBorderSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnDashedBorder;
      MaterialButton btnDashedBorder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDashedBorder == null) {
        break missingId;
      }

      id = R.id.btnDottedBorder;
      MaterialButton btnDottedBorder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDottedBorder == null) {
        break missingId;
      }

      id = R.id.btnDoubleBorder;
      MaterialButton btnDoubleBorder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDoubleBorder == null) {
        break missingId;
      }

      id = R.id.btnRemoveBorder;
      Button btnRemoveBorder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBorder == null) {
        break missingId;
      }

      id = R.id.btnSolidBorder;
      MaterialButton btnSolidBorder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSolidBorder == null) {
        break missingId;
      }

      // Both check boxes are required. The casts assume the views behind these ids are CheckBox
      // instances, so a layout that uses another widget type under the same id throws
      // ClassCastException instead of hitting the missing-view path.
      id = R.id.cbIndependentCorners;
      CheckBox cbIndependentCorners = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbIndependentCorners == null) {
        break missingId;
      }

      id = R.id.cbRoundedCorners;
      CheckBox cbRoundedCorners = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRoundedCorners == null) {
        break missingId;
      }

      id = R.id.colorGrid;
      GridLayout colorGrid = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      id = R.id.sliderBorderRadius;
      Slider sliderBorderRadius = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderBorderRadius == null) {
        break missingId;
      }

      id = R.id.sliderWidth;
      Slider sliderWidth = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderWidth == null) {
        break missingId;
      }

      return new DialogBorderSettingsBinding((LinearLayout) rootView, btnDashedBorder,
          btnDottedBorder, btnDoubleBorder, btnRemoveBorder, btnSolidBorder, cbIndependentCorners,
          cbRoundedCorners, colorGrid, sliderBorderRadius, sliderWidth);
    }
    // Builds the error from the last id tried. Example: if the layout lacks cbRoundedCorners,
    // lookups stop there, and the message names that id even if later views such as colorGrid are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
