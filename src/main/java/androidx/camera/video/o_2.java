package androidx.camera.video;

import android.net.Uri;

import consumer.ValueConsumer;

public final class o_2 implements ValueConsumer {
    /**
     * No target is held, so the value passed in is the only data; for kind 0 it is a URI.
     */
    public final int kind;

    public o_2(int i) {
        this.kind = i;
    }

    @Override // consumer.ValueConsumer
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
