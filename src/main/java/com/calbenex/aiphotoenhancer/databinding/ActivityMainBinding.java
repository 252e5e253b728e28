/*
 * A typed view holder for the main screen. bind looks up ten required views under a root view and,
 * only if all of them exist, builds a holder that exposes them as public final fields. Both
 * inflate methods create the layout and then delegate to bind. If any required view is absent, no
 * holder is created, and a NullPointerException names the first missing id.
 */
package com.calbenex.aiphotoenhancer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calbenex.aiphotoenhancer.ParticleView;
import com.calbenex.aiphotoenhancer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
    public final FrameLayout adContainer;
    public final MaterialButton btnCamera;
    public final MaterialButton btnGallery;
    public final MaterialButton btnOnline;
    public final MaterialCardView cardOptions;
    /**
     * The guideline is required like the other views, so a layout without it fails binding.
     */
    public final Guideline guideline;
    public final ImageView ivLogo;
    /**
     * The layout must declare this custom view class, or a subclass of it, under particleView for
     * the cast in bind to succeed.
     */
    public final ParticleView particleView;
    public final TextView tvTagline;
    public final View vGlow;

    private ActivityMainBinding(final ConstraintLayout rootView, final FrameLayout adContainer,
                                final MaterialButton btnCamera, final MaterialButton btnGallery,
                                final MaterialButton btnOnline,
                                final MaterialCardView cardOptions, final Guideline guideline,
                                final ImageView ivLogo,
                                final ParticleView particleView, final TextView tvTagline,
                                final View vGlow) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.btnOnline = btnOnline;
        this.cardOptions = cardOptions;
        this.guideline = guideline;
        this.ivLogo = ivLogo;
        this.particleView = particleView;
        this.tvTagline = tvTagline;
        this.vGlow = vGlow;
    }

    /**
     * Ten lookups run in a fixed order, each inside the previous null check. The first null stops
     * the chain, leaving id set to that view's id. A view of the wrong class throws
     * ClassCastException at its cast before any null check.
     */
    public static ActivityMainBinding bind(final View rootView) {
        // Holds the id of the view being looked up, reported if it is missing.
        int id = R.id.ad_container;
        // The resource id is ad_container while the field is named adContainer, so a rename on one
        // side does not carry over to the other.
        final FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.btnCamera;
            final MaterialButton btnCamera = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCamera != null) {
                id = R.id.btnGallery;
                final MaterialButton btnGallery = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnGallery != null) {
                    id = R.id.btnOnline;
                    final MaterialButton btnOnline = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnOnline != null) {
                        id = R.id.cardOptions;
                        final MaterialCardView cardOptions = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardOptions != null) {
                            id = R.id.guideline;
                            final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = R.id.ivLogo;
                                final ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivLogo != null) {
                                    id = R.id.particleView;
                                    final ParticleView particleView = (ParticleView) ViewBindings.findChildViewById(rootView, id);
                                    if (particleView != null) {
                                        id = R.id.tvTagline;
                                        final TextView tvTagline = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTagline != null) {
                                            id = R.id.vGlow;
                                            // No cast is applied, so a view of any class with id
                                            // vGlow passes.
                                            final View vGlow = ViewBindings.findChildViewById(rootView, id);
                                            if (vGlow != null) {
                                                // Reached only when all ten views exist. The root is
                                                // cast to ConstraintLayout here, so a root of
                                                // another class throws ClassCastException.
                                                return
                                                        new ActivityMainBinding(
                                                                (ConstraintLayout) rootView,
                                                                adContainer, btnCamera,
                                                                btnGallery,
                                                                btnOnline,
                                                                cardOptions, guideline,
                                                                ivLogo, particleView,
                                                                tvTagline, vGlow);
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
        // getResourceName converts the id of the first missing view into its readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean z) {
        // Inflated with attachToRoot set to false so that inflate returns the layout root for
        // bind. Attachment happens separately, when z is true, and then parent must not be null.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (z) {
            parent.addView(root);
        }
        // bind runs after attaching, so a failed binding leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private final ConstraintLayout rootView;
}
