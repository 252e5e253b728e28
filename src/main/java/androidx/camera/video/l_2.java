/*
 * Consumer that pairs a stored target with each accepted value and forwards both to a static
 * method chosen by kind. Despite the parameter name, only kinds 0, 1 and 3 treat the value as a
 * Uri. Kind 2 expects a SurfaceRequest.Result, and any other kind expects a VideoSpec.Builder.
 */
package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class l_2 implements Consumer {
    public final int kind;
    public final Object target;

    public l_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object outputUri) {
        switch (this.kind) {
            case 0:
                Recorder.RecordingRecord.g((MediaStoreOutputOptions) this.target, (Uri) outputUri);
                return;
            case 1:
                Recorder.RecordingRecord.m((ParcelFileDescriptor) this.target, (Uri) outputUri);
                return;
            case 2:
                VideoEncoderSession.b((VideoEncoderSession) this.target, (SurfaceRequest.Result) outputUri);
                return;
            case 3:
                Recorder.g((Recorder) this.target, (Uri) outputUri);
                return;
            default:
                Recorder.Builder.a((QualitySelector) this.target, (VideoSpec.Builder) outputUri);
                return;
        }
    }
}
