package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Runnable that hands one capture callback to a CaptureCallbackExecutorWrapper.
 * {@code kind} selects the result type: 0 TotalCaptureResult, 1 CaptureResult, other
 * CaptureFailure.
 */
public final class b_2 implements Runnable {
    public final int kind;

    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper callbackWrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Object result;

    /**
     * Nothing is checked here. The kind comes last among the arguments, and result is cast only in
     * run.
     */
    public b_2(
            CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper callbackWrapper,
            CameraCaptureSession session,
            CaptureRequest request,
            Object result,
            int kind
    ) {
        this.kind = kind;
        this.callbackWrapper = callbackWrapper;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        // The cast below must match kind, and a mismatched pair fails with ClassCastException only
        // when run, not when built. Any kind other than 0 or 1 is taken as a CaptureFailure.
        switch (kind) {
            case 0:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.f(
                        this.callbackWrapper, this.session, this.request, totalCaptureResult);
                break;
            case 1:
                CaptureResult captureResult = (CaptureResult) this.result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.g(
                        this.callbackWrapper, this.session, this.request, captureResult);
                break;
            default:
                CaptureFailure captureFailure = (CaptureFailure) this.result;
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.c(
                        this.callbackWrapper, this.session, this.request, captureFailure);
                break;
        }
    }
}
