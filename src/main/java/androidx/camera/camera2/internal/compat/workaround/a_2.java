/*
 * Collects many one-method callback interfaces in a single class, where each callback casts the
 * stored delegate to the type it expects and forwards its arguments, returning whatever the target
 * returns. Both fields are final and set once by the constructor, so an instance holds no changing
 * state. The kind value matters only in the callbacks that switch on it; elsewhere it is ignored.
 * Control goes from whoever invokes the interface method, through one cast, to a single call on
 * the delegate or a static helper that takes it.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.d0;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.c_2;
import androidx.core.view.d_2;
import androidx.core.view.y0_2;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.util.concurrent.ListenableFuture;
import com.startapp.sdk.ads.video.vast.VASTErrorCodes;
import com.startapp.sdk.adsbase.adinformation.ImageResourceConfig;
import com.startapp.sdk.internal.aa;
import com.startapp.sdk.internal.g7;
import com.startapp.sdk.internal.i2_2;
import com.startapp.sdk.internal.i8;
import com.startapp.sdk.internal.s1_2;
import com.startapp.sdk.internal.t1_2;
import com.startapp.sdk.internal.zi;

import contentinfo.ProxyTarget;

import inputcontent.InputContentSource;

import inputmethod.InputContent;

import java.util.List;

/**
 * Shared callback holder: {@code kind} selects which call is made on the target
 * {@code delegate}.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, AsyncFunction, Interpolator,
        AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener,
        CanvasCompat.CanvasOperation, i2_2, g7, zi {
    /**
     * Only the methods that switch read this kind. The others cast delegate directly, so one
     * instance can serve only the interface that matches delegate's type.
     */
    public final int kind;
    /**
     * The target of every callback; no method checks its type, so a mismatch shows up as a
     * ClassCastException on the first call, not at construction.
     */
    public final Object delegate;

    /**
     * Stores both values as given, with delegate first and kind second; neither is validated, so
     * null or out-of-range values surface only when a callback runs.
     */
    public a_2(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object a(Object input) {
        // Only 13 and 15 are named. Every other kind casts delegate to t1_2, and input must always
        // be a Throwable.
        switch (kind) {
            case 13:
                // Here delegate is passed as the first argument of a static helper, while the
                // other two branches call a method on the cast delegate itself.
                return aa.a((aa) delegate, (Throwable) input);
            case 15:
                return ((s1_2) delegate).a((Throwable) input);
            default:
                return ((t1_2) delegate).a((Throwable) input);
        }
    }

    /**
     * Kind is ignored. Because Void has no instances, the cast succeeds only when input is null.
     */
    @Override
    public ListenableFuture apply(Object input) {
        return ProcessCameraProvider.b((CameraX) delegate, (Void) input);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0 to 3 each have their own target. Any other value, including negatives, casts
        // delegate to AudioSource.
        switch (kind) {
            case 0:
                return WaitForRepeatingRequestStart.b((WaitForRepeatingRequestStart) delegate,
                        completer);
            case 1:
                return CameraRepository.b((CameraRepository) delegate, completer);
            case 2:
                return LiveDataObservable.a((LiveDataObservable) delegate, completer);
            case 3:
                // In this branch delegate is itself a future, which is handed to Futures.a
                // together with the completer.
                return Futures.a((ListenableFuture) delegate, completer);
            default:
                return AudioSource.a((AudioSource) delegate, completer);
        }
    }

    /**
     * Not part of any implemented interface: delegate must be a d0, and the result is true only
     * when the built content info is accepted, meaning y0_2.j returns null.
     */
    public boolean b(InputContent inputContentInfoCompat, int flags,
            Bundle opts) {
        d0 inputConnection = (d0) this.delegate;
        // Bit 1 of the flags asks for the content permission before passing the content info on.
        if (Build.VERSION.SDK_INT >= 25
                && (flags & 1) != 0) {
            try {
                ((InputContentSource) inputContentInfoCompat.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission"
                        + "() failed", e);
                // A failed permission request stops here, so nothing is forwarded and the caller
                // sees false.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentSource) inputContentInfoCompat.impl).getInputContentInfo();
            // Copying into a new Bundle leaves the caller's opts untouched, and a null opts
            // becomes an empty bundle before the content info is stored in it.
            Bundle bundle = (opts == null) ? new Bundle() : new Bundle(opts);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            opts = bundle;
        }
        // The impl is read again at this point because the content must be built whether or not
        // the permission branch ran.
        InputContentSource inputContentInfoCompatImpl = (InputContentSource) inputContentInfoCompat.impl;

        ClipData clip = new ClipData(inputContentInfoCompatImpl.getDescription(),
                new ClipData.Item(inputContentInfoCompatImpl.getContentUri()));
        c_2 contentInfo;
        // On API 31 and newer a ProxyTarget is built from the clip and 2. Older versions set the
        // same clip and 2 directly on d_2's fields, and both paths then share the calls below.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfo = new ProxyTarget(clip, 2);
        } else {
            d_2 builder = new d_2();
            builder.b = clip;
            builder.c = 2;
            contentInfo = builder;
        }

        contentInfo.d(inputContentInfoCompatImpl.getLinkUri());
        contentInfo.setExtras(opts);
        return y0_2.j(inputConnection, contentInfo.build()) == null;
    }

    @Override
    public float getInterpolation(float x) {
        // Kind is ignored here, and delegate must be a String, which is passed to Transition.d
        // along with x.
        return Transition.d((String) delegate, x);
    }

    @Override
    public void onCornerSizeChange(float cornerSize) {
        MaterialButton.b((MaterialButton) delegate, cornerSize);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments info) {
        // The command arguments are ignored, so only the drag handle and the view are forwarded.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) delegate, view);
    }

    @Override
    public void run(Canvas canvas) {
        // Only kind 10 goes to MaskableFrameLayout. Any other kind casts delegate to
        // NavigationView.
        switch (kind) {
            case 10:
                MaskableFrameLayout.b((MaskableFrameLayout) delegate, canvas);
                return;
            default:
                NavigationView.a((NavigationView) delegate, canvas);
        }
    }

    /**
     * Kind is ignored, and the bitmap and orientation go unchanged to the ImageResourceConfig
     * delegate.
     */
    @Override
    public void a(Bitmap bitmap, int viewportOrientation) {
        ((ImageResourceConfig) delegate).a(bitmap, viewportOrientation);
    }

    @Override
    public void a(List list, VASTErrorCodes vastErrorCodes) {
        // Delegate must be an i8, and the list and error codes are passed through without any
        // checks.
        i8.a((i8) delegate, list, vastErrorCodes);
    }
}
