/*
 * Wraps the item_style layout, a LinearLayout holding a ShapeableImageView preview and a TextView
 * name, in typed fields. Both inflate overloads create the views and pass the root to bind, which
 * looks up each child by id and builds the binding only when both exist. bind can also wrap a view
 * that is already inflated, for example a row view being reused.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivStylePreview;

  @NonNull
  public final TextView tvStyleName;

  private ItemStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivStylePreview, @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.ivStylePreview = ivStylePreview;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false makes inflate
    // return the new root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_style, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the view that was absent; a
      // view found with the right id but another class fails the cast with ClassCastException
      // instead.
      id = R.id.ivStylePreview;
      ShapeableImageView ivStylePreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStylePreview == null) {
        break missingId;
      }

      id = R.id.tvStyleName;
      TextView tvStyleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemStyleBinding((LinearLayout) rootView, ivStylePreview, tvStyleName);
    }
    // Reached only via break: the id of the first missing child is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
