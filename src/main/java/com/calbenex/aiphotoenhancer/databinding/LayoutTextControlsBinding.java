/*
 * Binds the layout_text_controls panel, a CardView holding text-editing controls: ImageButtons for
 * alignment and rotation, MaterialButtons for actions such as edit, delete, font style, shadow,
 * border, background and quick text, two Sliders with their value TextViews, and a LinearLayout
 * colour palette. Both inflate overloads create the views and pass the root to bind, which
 * resolves every child by id before constructing the instance, so a returned binding has every
 * field set. Callers reach the controls through the public final fields, and getRoot gives the
 * card to place in a hierarchy.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTextControlsBinding implements ViewBinding {
  /**
   * Holds the same CardView object as cardTextControls, since bind passes rootView for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnAlignCenter;

  @NonNull
  public final ImageButton btnAlignLeft;

  @NonNull
  public final ImageButton btnAlignRight;

  @NonNull
  public final MaterialButton btnBackground;

  @NonNull
  public final MaterialButton btnBorder;

  @NonNull
  public final MaterialButton btnCloseTextControls;

  @NonNull
  public final MaterialButton btnDeleteText;

  @NonNull
  public final MaterialButton btnEditText;

  @NonNull
  public final MaterialButton btnFontStyle;

  @NonNull
  public final MaterialButton btnQuickText;

  @NonNull
  public final ImageButton btnRotateLeft;

  @NonNull
  public final ImageButton btnRotateRight;

  @NonNull
  public final MaterialButton btnShadow;

  /**
   * The panel's own root card rather than a child: bind fills it from rootView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CardView cardTextControls;

  @NonNull
  public final LinearLayout layoutColorPalette;

  @NonNull
  public final Slider sliderOpacity;

  @NonNull
  public final Slider sliderTextSize;

  /**
   * Nothing in this class links a slider's value to its label TextView; keeping them in step is
   * left to the code using this binding.
   */
  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvRotation;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private LayoutTextControlsBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnAlignCenter, @NonNull ImageButton btnAlignLeft,
      @NonNull ImageButton btnAlignRight, @NonNull MaterialButton btnBackground,
      @NonNull MaterialButton btnBorder, @NonNull MaterialButton btnCloseTextControls,
      @NonNull MaterialButton btnDeleteText, @NonNull MaterialButton btnEditText,
      @NonNull MaterialButton btnFontStyle, @NonNull MaterialButton btnQuickText,
      @NonNull ImageButton btnRotateLeft, @NonNull ImageButton btnRotateRight,
      @NonNull MaterialButton btnShadow, @NonNull CardView cardTextControls,
      @NonNull LinearLayout layoutColorPalette, @NonNull Slider sliderOpacity,
      @NonNull Slider sliderTextSize, @NonNull TextView tvOpacity, @NonNull TextView tvRotation,
      @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignRight = btnAlignRight;
    this.btnBackground = btnBackground;
    this.btnBorder = btnBorder;
    this.btnCloseTextControls = btnCloseTextControls;
    this.btnDeleteText = btnDeleteText;
    this.btnEditText = btnEditText;
    this.btnFontStyle = btnFontStyle;
    this.btnQuickText = btnQuickText;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.btnShadow = btnShadow;
    this.cardTextControls = cardTextControls;
    this.layoutColorPalette = layoutColorPalette;
    this.sliderOpacity = sliderOpacity;
    this.sliderTextSize = sliderTextSize;
    this.tvOpacity = tvOpacity;
    this.tvRotation = tvRotation;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from;
    // they are applied once the card is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the inflated root,
    // not the parent, comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.layout_text_controls, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and the first missing id ends the search, so
   * only that one view is reported even if several are absent.
   */
  @NonNull
  public static LayoutTextControlsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names exactly the view that was
      // absent; a view found under the right id but of another class fails its cast with
      // ClassCastException instead.
      id = R.id.btnAlignCenter;
      ImageButton btnAlignCenter = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAlignCenter == null) {
        break missingId;
      }

      id = R.id.btnAlignLeft;
      ImageButton btnAlignLeft = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAlignLeft == null) {
        break missingId;
      }

      id = R.id.btnAlignRight;
      ImageButton btnAlignRight = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAlignRight == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      MaterialButton btnBackground = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnBorder;
      MaterialButton btnBorder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBorder == null) {
        break missingId;
      }

      id = R.id.btnCloseTextControls;
      MaterialButton btnCloseTextControls = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTextControls == null) {
        break missingId;
      }

      id = R.id.btnDeleteText;
      MaterialButton btnDeleteText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteText == null) {
        break missingId;
      }

      id = R.id.btnEditText;
      MaterialButton btnEditText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditText == null) {
        break missingId;
      }

      id = R.id.btnFontStyle;
      MaterialButton btnFontStyle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFontStyle == null) {
        break missingId;
      }

      id = R.id.btnQuickText;
      MaterialButton btnQuickText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnQuickText == null) {
        break missingId;
      }

      id = R.id.btnRotateLeft;
      ImageButton btnRotateLeft = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRotateLeft == null) {
        break missingId;
      }

      id = R.id.btnRotateRight;
      ImageButton btnRotateRight = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRotateRight == null) {
        break missingId;
      }

      id = R.id.btnShadow;
      MaterialButton btnShadow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShadow == null) {
        break missingId;
      }

      // Taken from rootView without a lookup because the card is the layout's root, and
      // findChildViewById searches only the views beneath rootView, so it would not find the root
      // itself.
      CardView cardTextControls = (CardView) rootView;

      id = R.id.layoutColorPalette;
      LinearLayout layoutColorPalette = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutColorPalette == null) {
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

      id = R.id.tvOpacity;
      TextView tvOpacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvRotation;
      TextView tvRotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRotation == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      // The same CardView reference is passed twice, once as the root and once as
      // cardTextControls; its cast already succeeded above.
      return new LayoutTextControlsBinding((CardView) rootView, btnAlignCenter, btnAlignLeft,
          btnAlignRight, btnBackground, btnBorder, btnCloseTextControls, btnDeleteText,
          btnEditText, btnFontStyle, btnQuickText, btnRotateLeft, btnRotateRight, btnShadow,
          cardTextControls, layoutColorPalette, sliderOpacity, sliderTextSize, tvOpacity,
          tvRotation, tvTextSize);
    }
    // Reached only through a break; for example, if btnShadow is absent, every lookup up to
    // btnRotateRight succeeds, id is left at R.id.btnShadow, and the message carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
