/*
 * Stateless apart from kind: accept passes its argument as a Uri to Recorder.RecordingRecord.c for
 * kind 0, or as a VideoSpec.Builder to Recorder.j otherwise.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

public final class o_2 implements Consumer {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Recorder.RecordingRecord.c((Uri) obj);
                return;
            default:
                Recorder.j((VideoSpec.Builder) obj);
                return;
        }
    }
}
