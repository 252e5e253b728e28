/*
 * Maps the fragment_filters layout to its LinearLayout root, two buttons and a RecyclerView.
 * inflate creates the tree detached, optionally attaches it, and passes it to bind. bind either
 * builds a binding with all three children set or throws naming the first id it could not find.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFiltersBinding {
  /**
   * The layout's top view must be a LinearLayout, since bind casts to that type.
   */
  private final LinearLayout rootView;

  public final MaterialButton btnApply;

  public final MaterialButton btnCancel;

  public final RecyclerView recyclerViewFilters;

  private FragmentFiltersBinding(LinearLayout rootView, MaterialButton btnApply,
      MaterialButton btnCancel, RecyclerView recyclerViewFilters) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.recyclerViewFilters = recyclerViewFilters;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static FragmentFiltersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnApply, then btnCancel, then recyclerViewFilters, and stops at the first one that is
   * absent.
   */
  public static FragmentFiltersBinding bind(View rootView) {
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

      id = R.id.recyclerViewFilters;
      RecyclerView recyclerViewFilters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      return new FragmentFiltersBinding((LinearLayout) rootView, btnApply, btnCancel,
          recyclerViewFilters);
    }
    // For example, if both buttons are found but recyclerViewFilters is not, id still equals
    // R.id.recyclerViewFilters, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
