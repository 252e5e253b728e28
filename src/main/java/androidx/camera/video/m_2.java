/*
 * Consumer holding two captured values. Kind 0 forwards media store output options, a Context and
 * the accepted Uri to Recorder.RecordingRecord.e. Any other kind forwards the Recorder, a future
 * completer and the accepted Throwable to Recorder.e.
 */
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class m_2 implements Consumer {
    public final int kind;
    public final Object target;
    public final Object context;

    public m_2(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                Recorder.RecordingRecord.e((MediaStoreOutputOptions) this.target, (Context) this.context, (Uri) value);
                return;
            default:
                Recorder.e((Recorder) this.target, (CallbackToFutureAdapter.Completer) this.context, (Throwable) value);
                return;
        }
    }
}
