/*
 * Maps the dialog_text_editor layout, whose root is a ScrollView, to typed references for eleven
 * children: four buttons, a color grid, a text field, two sliders and three spinners. inflate
 * builds the tree detached, optionally adds it to a parent, and passes the root to bind. bind
 * resolves every child by id before building the immutable binding, or throws naming the first
 * missing one.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.google.android.material.slider.Slider;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class DialogTextEditorBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a ScrollView, and bind casts the passed
   * view to that type.
   */
  private final ScrollView rootView;

  public final Button btnBackground;

  public final Button btnBorder;

  public final Button btnDelete;

  public final Button btnShadow;

  public final GridLayout colorGrid;

  public final EditText etText;

  public final Slider sliderOpacity;

  public final Slider sliderTextSize;

  public final Spinner spAlignment;

  public final Spinner spFontFamily;

  public final Spinner spFontStyle;

  private DialogTextEditorBinding(ScrollView rootView, Button btnBackground,
      Button btnBorder, Button btnDelete, Button btnShadow,
      GridLayout colorGrid, EditText etText, Slider sliderOpacity,
      Slider sliderTextSize, Spinner spAlignment, Spinner spFontFamily,
      Spinner spFontStyle) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.btnBorder = btnBorder;
    this.btnDelete = btnDelete;
    this.btnShadow = btnShadow;
    this.colorGrid = colorGrid;
    this.etText = etText;
    this.sliderOpacity = sliderOpacity;
    this.sliderTextSize = sliderTextSize;
    this.spAlignment = spAlignment;
    this.spFontFamily = spFontFamily;
    this.spFontStyle = spFontStyle;
  }

  /**
   * Returns the ScrollView root typed as View.
   */
  public View getRoot() {
    return getRootView();
  }

  public ScrollView getRootView() {
    return rootView;
  }

  public static DialogTextEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTextEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the ScrollView itself, which bind's cast relies on. With
    // attachToRoot true the inflater would return parent instead. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven ids in the order written, breaking out at the first null. That order
   * decides which id is reported when several views are absent.
   */
  public static DialogTextEditorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBackground;
      Button btnBackground = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnBorder;
      Button btnBorder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBorder == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShadow;
      Button btnShadow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShadow == null) {
        break missingId;
      }

      id = R.id.colorGrid;
      GridLayout colorGrid = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      // The cast requires the view under etText to be an EditText or a subclass of it.
      id = R.id.etText;
      EditText etText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.sliderOpacity;
      Slider sliderOpacity = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderOpacity == null) {
        break missingId;
      }

      id = R.id.sliderTextSize;
      Slider sliderTextSize = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderTextSize == null) {
        break missingId;
      }

      id = R.id.spAlignment;
      Spinner spAlignment = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spAlignment == null) {
        break missingId;
      }

      id = R.id.spFontFamily;
      Spinner spFontFamily = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spFontFamily == null) {
        break missingId;
      }

      id = R.id.spFontStyle;
      Spinner spFontStyle = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spFontStyle == null) {
        break missingId;
      }

      // The constructor runs only after every lookup has returned non-null, so callers never see a
      // null field. A root that is not a ScrollView throws ClassCastException here.
      return new DialogTextEditorBinding((ScrollView) rootView, btnBackground, btnBorder, btnDelete,
          btnShadow, colorGrid, etText, sliderOpacity, sliderTextSize, spAlignment, spFontFamily,
          spFontStyle);
    }
    // id holds the view that ended the search. For example, if spAlignment is missing, the message
    // names it, and spFontFamily and spFontStyle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
