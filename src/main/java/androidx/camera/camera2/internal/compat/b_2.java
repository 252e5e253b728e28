package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Runnable that hands one capture callback to a CaptureCallbackExecutorWrapper.
 * {@code a} selects the result type: 0 TotalCaptureResult, 1 CaptureResult, other CaptureFailure.
 */
public final class b_2 implements Runnable {
    public final int a;

    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper b;
    public final CameraCaptureSession c;
    public final CaptureRequest d;
    public final Object e;

    /**
     * Nothing is checked here. The kind comes last among the arguments but is stored in a, and e
     * is cast only in run.
     */
    public b_2(
            CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper callbackWrapper,
            CameraCaptureSession session,
            CaptureRequest request,
            Object result,
            int i
    ) {
        this.a = i;
        this.b = callbackWrapper;
        this.c = session;
        this.d = request;
        this.e = result;
    }

    @Override
    public final void run() {
        // The cast below must match a, and a mismatched pair fails with ClassCastException only
        // when run, not when built. Any a other than 0 or 1 is taken as a CaptureFailure.
        switch (a) {
            case 0:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.e;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.f(
                        this.b, this.c, this.d, totalCaptureResult);
                break;
            case 1:
                CaptureResult captureResult = (CaptureResult) this.e;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.g(
                        this.b, this.c, this.d, captureResult);
                break;
            default:
                CaptureFailure captureFailure = (CaptureFailure) this.e;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.c(
                        this.b, this.c, this.d, captureFailure);
                break;
        }
    }
}
