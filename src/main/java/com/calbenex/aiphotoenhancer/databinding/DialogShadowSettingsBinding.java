/*
 * Maps the dialog_shadow_settings layout to a root LinearLayout plus five required children: a
 * remove button, a color grid and three sliders. inflate creates the tree and passes it to bind.
 * bind resolves each id in turn and either constructs the binding or throws naming the first id it
 * could not find.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class DialogShadowSettingsBinding {
  private final LinearLayout rootView;

  public final Button btnRemoveShadow;

  public final GridLayout colorGrid;

  public final Slider sliderDx;

  public final Slider sliderDy;

  public final Slider sliderResuis;

  private DialogShadowSettingsBinding(LinearLayout rootView,
      Button btnRemoveShadow, GridLayout colorGrid, Slider sliderDx,
      Slider sliderDy, Slider sliderResuis) {
    this.rootView = rootView;
    this.btnRemoveShadow = btnRemoveShadow;
    this.colorGrid = colorGrid;
    this.sliderDx = sliderDx;
    this.sliderDy = sliderDy;
    this.sliderResuis = sliderResuis;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static DialogShadowSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogShadowSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. Attaching
    // is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shadow_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found under rootView. The constructor runs only when all five views
   * exist, so every public field is non-null.
   */
  public static DialogShadowSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnRemoveShadow;
      Button btnRemoveShadow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveShadow == null) {
        break missingId;
      }

      id = R.id.colorGrid;
      GridLayout colorGrid = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      id = R.id.sliderDx;
      Slider sliderDx = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderDx == null) {
        break missingId;
      }

      id = R.id.sliderDy;
      Slider sliderDy = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderDy == null) {
        break missingId;
      }

      // The field, the local variable and the looked-up id all use sliderResuis, so renaming it
      // means changing the layout id as well.
      id = R.id.sliderResuis;
      Slider sliderResuis = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderResuis == null) {
        break missingId;
      }

      return new DialogShadowSettingsBinding((LinearLayout) rootView, btnRemoveShadow, colorGrid,
          sliderDx, sliderDy, sliderResuis);
    }
    // For example, if only sliderDy is missing, the loop breaks with id equal to R.id.sliderDy,
    // and that entry's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
