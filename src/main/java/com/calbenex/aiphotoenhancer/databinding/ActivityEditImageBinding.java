/*
 * A typed view holder for the edit-image screen. bind looks up thirty required views under a root
 * view and, only when all of them are found, builds a holder that exposes them as public final
 * fields. Both inflate methods create the layout and then delegate to bind, so every route goes
 * through the same checks. One included sub-view is wrapped in a nested LayoutTextControlsBinding
 * during binding. If any required view is absent, no holder is created, and a NullPointerException
 * names the first missing id.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calbenex.aiphotoenhancer.EraserCanvasView;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityEditImageBinding {
    /**
     * The constructor is private, so bind is the only way to create an instance. Every field that
     * holds a view was checked for null by bind before construction. No field is ever reassigned.
     */
    public final MaterialButton btnAddBg;
    /**
     * Declared as a LinearLayout although it is named like a button, so only LinearLayout and View
     * methods are available on it. btnCompare and btnReset are declared the same way.
     */
    public final LinearLayout btnAdjust;
    public final MaterialButton btnApplyFilter;
    public final MaterialButton btnAutoEnhance;
    public final ImageView btnBack;
    public final MaterialButton btnColorCorrect;
    public final LinearLayout btnCompare;
    public final MaterialButton btnInsert;
    public final MaterialButton btnRemoveBg;
    public final MaterialButton btnRemoveBg2;
    public final MaterialButton btnRemoveBgCorrect;
    public final LinearLayout btnReset;
    public final MaterialButton btnSave;
    public final MaterialButton btnUpscale;
    public final LinearLayout controlsArea;
    public final LinearLayout controlsAreaTop;
    /**
     * eraserCanvasView and eraserCanvasViewx are two separate views with different ids. Both must
     * be present in the layout, or bind fails.
     */
    public final EraserCanvasView eraserCanvasView;
    public final EraserCanvasView eraserCanvasViewx;
    public final CardView imageFrame;
    public final ImageView ivImage;
    /**
     * This is not a view but a nested binding over the included text-controls sub-layout, so its
     * views are reached through this object.
     */
    public final LayoutTextControlsBinding layoutTextControls;
    public final ProgressBar progressBar;
    public final HorizontalScrollView quickActions;
    public final RecyclerView rvStyles;
    public final SeekBar sbBrushSize;
    public final LinearLayout toolbarBottom;
    public final ConstraintLayout topBar;
    public final TextView tvCompare;
    public final TextView tvModeIndicator;
    /**
     * Typed only as View, so bind checks that it is present but not what class it is.
     */
    public final View view;

    /**
     * Stores references only and performs no lookup or checks. Many parameters share a type, so
     * two MaterialButton arguments swapped in the call at the end of bind would still compile and
     * would wire the wrong views.
     */
    private ActivityEditImageBinding(final ConstraintLayout rootView,
                                     final MaterialButton btnAddBg, final LinearLayout btnAdjust,
                                     final MaterialButton btnApplyFilter,
                                     final MaterialButton btnAutoEnhance, final ImageView btnBack,
                                     final MaterialButton btnColorCorrect,
                                     final LinearLayout btnCompare, final MaterialButton btnInsert,
                                     final MaterialButton btnRemoveBg,
                                     final MaterialButton btnRemoveBg2,
                                     final MaterialButton btnRemoveBgCorrect,
                                     final LinearLayout btnReset, final MaterialButton btnSave,
                                     final MaterialButton btnUpscale,
                                     final LinearLayout controlsArea,
                                     final LinearLayout controlsAreaTop,
                                     final EraserCanvasView eraserCanvasView,
                                     final EraserCanvasView eraserCanvasViewx,
                                     final CardView imageFrame, final ImageView ivImage,
                                     final LayoutTextControlsBinding layoutTextControls,
                                     final ProgressBar progressBar,
                                     final HorizontalScrollView quickActions,
                                     final RecyclerView rvStyles, final SeekBar sbBrushSize,
                                     final LinearLayout toolbarBottom, final ConstraintLayout topBar,
                                     final TextView tvCompare, final TextView tvModeIndicator,
                                     final View view) {
        this.rootView = rootView;
        this.btnAddBg = btnAddBg;
        this.btnAdjust = btnAdjust;
        this.btnApplyFilter = btnApplyFilter;
        this.btnAutoEnhance = btnAutoEnhance;
        this.btnBack = btnBack;
        this.btnColorCorrect = btnColorCorrect;
        this.btnCompare = btnCompare;
        this.btnInsert = btnInsert;
        this.btnRemoveBg = btnRemoveBg;
        this.btnRemoveBg2 = btnRemoveBg2;
        this.btnRemoveBgCorrect = btnRemoveBgCorrect;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.btnUpscale = btnUpscale;
        this.controlsArea = controlsArea;
        this.controlsAreaTop = controlsAreaTop;
        this.eraserCanvasView = eraserCanvasView;
        this.eraserCanvasViewx = eraserCanvasViewx;
        this.imageFrame = imageFrame;
        this.ivImage = ivImage;
        this.layoutTextControls = layoutTextControls;
        this.progressBar = progressBar;
        this.quickActions = quickActions;
        this.rvStyles = rvStyles;
        this.sbBrushSize = sbBrushSize;
        this.toolbarBottom = toolbarBottom;
        this.topBar = topBar;
        this.tvCompare = tvCompare;
        this.tvModeIndicator = tvModeIndicator;
        this.view = view;
    }

    /**
     * Looks views up in a fixed order, with each lookup nested inside the previous null check, so
     * the first missing view stops the search. The order of the lookups therefore decides which id
     * is reported. Views are searched for among rootView's descendants through
     * ViewBindings.findChildViewById.
     */
    public static ActivityEditImageBinding bind(final View rootView) {
        // Holds the id of the view being looked up, reported if it is missing.
        int id = R.id.btnAddBg;
        // Casting a null result is legal, so an absent view reaches the null check below. A view
        // of a different class instead throws ClassCastException here and never reaches the final
        // NullPointerException.
        final MaterialButton btnAddBg = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAddBg != null) {
            // id is overwritten just before each lookup. For example, if btnAddBg is found but
            // btnAdjust is missing, id still holds R.id.btnAdjust when control falls through to
            // the throw, so btnAdjust is the view reported.
            id = R.id.btnAdjust;
            final LinearLayout btnAdjust = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAdjust != null) {
                id = R.id.btnApplyFilter;
                final MaterialButton btnApplyFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnApplyFilter != null) {
                    id = R.id.btnAutoEnhance;
                    final MaterialButton btnAutoEnhance = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnAutoEnhance != null) {
                        id = R.id.btnBack;
                        final ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (btnBack != null) {
                            id = R.id.btnColorCorrect;
                            final MaterialButton btnColorCorrect = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (btnColorCorrect != null) {
                                id = R.id.btnCompare;
                                final LinearLayout btnCompare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (btnCompare != null) {
                                    id = R.id.btnInsert;
                                    final MaterialButton btnInsert = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (btnInsert != null) {
                                        id = R.id.btnRemoveBg;
                                        final MaterialButton btnRemoveBg = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                        if (btnRemoveBg != null) {
                                            id = R.id.btnRemoveBg2;
                                            final MaterialButton btnRemoveBg2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                            if (btnRemoveBg2 != null) {
                                                id = R.id.btnRemoveBgCorrect;
                                                final MaterialButton btnRemoveBgCorrect = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                if (btnRemoveBgCorrect != null) {
                                                    id = R.id.btnReset;
                                                    final LinearLayout btnReset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (btnReset != null) {
                                                        id = R.id.btnSave;
                                                        final MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (btnSave != null) {
                                                            id = R.id.btnUpscale;
                                                            final MaterialButton btnUpscale = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (btnUpscale != null) {
                                                                id = R.id.controlsArea;
                                                                final LinearLayout controlsArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (controlsArea != null) {
                                                                    id = R.id.controlsAreaTop;
                                                                    final LinearLayout controlsAreaTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (controlsAreaTop != null) {
                                                                        id = R.id.eraserCanvasView;
                                                                        // The layout must declare EraserCanvasView, or a
                                                                        // subclass of it, under this id for the cast to
                                                                        // succeed.
                                                                        final EraserCanvasView eraserCanvasView = (EraserCanvasView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (eraserCanvasView != null) {
                                                                            id = R.id.eraserCanvasViewx;
                                                                            final EraserCanvasView eraserCanvasViewx = (EraserCanvasView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (eraserCanvasViewx != null) {
                                                                                id = R.id.imageFrame;
                                                                                final CardView imageFrame = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (imageFrame != null) {
                                                                                    id = R.id.ivImage;
                                                                                    final ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivImage != null) {
                                                                                        id = R.id.layoutTextControls;
                                                                                        // Kept as a plain View because the included layout's
                                                                                        // root is handed to LayoutTextControlsBinding.bind
                                                                                        // rather than cast to a widget.
                                                                                        final View layoutTextControlsView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (layoutTextControlsView != null) {
                                                                                            // The nested binding is built before the remaining
                                                                                            // lookups, so its own lookups have already run even
                                                                                            // if a later view such as progressBar turns out to
                                                                                            // be missing.
                                                                                            final LayoutTextControlsBinding layoutTextControls = LayoutTextControlsBinding.bind(layoutTextControlsView);
                                                                                            id = R.id.progressBar;
                                                                                            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (progressBar != null) {
                                                                                                id = R.id.quickActions;
                                                                                                final HorizontalScrollView quickActions = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (quickActions != null) {
                                                                                                    id = R.id.rvStyles;
                                                                                                    final RecyclerView rvStyles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rvStyles != null) {
                                                                                                        id = R.id.sbBrushSize;
                                                                                                        final SeekBar sbBrushSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (sbBrushSize != null) {
                                                                                                            id = R.id.toolbarBottom;
                                                                                                            final LinearLayout toolbarBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (toolbarBottom != null) {
                                                                                                                id = R.id.topBar;
                                                                                                                final ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (topBar != null) {
                                                                                                                    id = R.id.tvCompare;
                                                                                                                    final TextView tvCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCompare != null) {
                                                                                                                        id = R.id.tvModeIndicator;
                                                                                                                        final TextView tvModeIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvModeIndicator != null) {
                                                                                                                            id = R.id.view;
                                                                                                                            // No cast is applied, so a view of any class with
                                                                                                                            // this id passes the check.
                                                                                                                            final View view = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (view != null) {
                                                                                                                                // Reached only when all thirty lookups returned
                                                                                                                                // non-null values. rootView is cast to
                                                                                                                                // ConstraintLayout only at this point, so a root of
                                                                                                                                // another class throws ClassCastException after all
                                                                                                                                // its children were found.
                                                                                                                                return new ActivityEditImageBinding((ConstraintLayout) rootView, btnAddBg, btnAdjust, btnApplyFilter, btnAutoEnhance, btnBack, btnColorCorrect, btnCompare, btnInsert, btnRemoveBg, btnRemoveBg2, btnRemoveBgCorrect, btnReset, btnSave, btnUpscale, controlsArea, controlsAreaTop, eraserCanvasView, eraserCanvasViewx, imageFrame, ivImage, layoutTextControls, progressBar, quickActions, rvStyles, sbBrushSize, toolbarBottom, topBar, tvCompare, tvModeIndicator, view);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the numeric id left by the
        // last assignment into its resource name for the message, which makes the missing view
        // identifiable without looking up numbers.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    /**
     * A convenience form with no parent: the new view is created detached and is never attached to
     * anything.
     */
    public static ActivityEditImageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * z decides whether the new root is added to parent. A null parent combined with z set to true
     * throws NullPointerException at addView.
     */
    public static ActivityEditImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean z) {
        // Always inflated with attachToRoot set to false, so the returned View is the layout root
        // itself, which bind needs. With attachToRoot set to true, inflate would return parent
        // instead.
        final View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
        if (z) {
            parent.addView(root);
        }
        // bind runs after the optional attachment, so if a view is missing, the root has already
        // been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View for callers that need only a
     * View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Exposes the root with its ConstraintLayout type, which bind guaranteed by its cast.
     */
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Set once in the constructor from the root that bind received. Although it is declared after
     * the methods, it is initialized like every other final field.
     */
    private final ConstraintLayout rootView;
}
