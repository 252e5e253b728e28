/*
 * Runnable that defers one two-argument call to Recorder, its recording record, VideoCapture,
 * VideoCapture$2 or VideoEncoderSession, chosen by kind. The target is passed first and the
 * argument second in every branch, each cast to the type its kind expects.
 */
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.Encoder;

public final class p_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Kind comes first here, while several other classes in this package take it last, so argument
     * order needs checking when one is built.
     */
    public p_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 5 and any value outside 0 to 4 fall to the default branch, which runs
        // VideoCapture.c.
        switch (this.kind) {
            case 0:
                Recorder.RecordingRecord.i((Recorder.RecordingRecord) this.target, (VideoRecordEvent) this.argument);
                return;
            case 1:
                VideoCapture$2.a((VideoCapture$2) this.target, (SessionConfig.Builder) this.argument);
                return;
            case 2:
                VideoEncoderSession.c((VideoEncoderSession) this.target, (Surface) this.argument);
                return;
            case 3:
                Recorder.h((Recorder) this.target, (VideoOutput.SourceState) this.argument);
                return;
            case 4:
                Recorder.k((Recorder) this.target, (Encoder) this.argument);
                return;
            default:
                VideoCapture.c((VideoCapture) this.target, (DeferrableSurface) this.argument);
                return;
        }
    }
}
