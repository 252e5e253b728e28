/*
 * Turns a Recorder or VideoCapture call into a future resolver. When the adapter attaches its
 * completer, kinds 0 and 1 hand it with the recording record to Recorder.n or Recorder.o. Any
 * other kind hands the capture and a session config builder to VideoCapture.f.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b_2 implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object recorder;
    public final Object recordingRecord;

    /**
     * For the default kind the second and third arguments must be the VideoCapture and the
     * SessionConfig.Builder, not a recorder and record.
     */
    public b_2(int kind, Object recorder, Object recordingRecord) {
        this.kind = kind;
        this.recorder = recorder;
        this.recordingRecord = recordingRecord;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return Recorder.n((Recorder) this.recorder, completer, (Recorder.RecordingRecord) this.recordingRecord);
            case 1:
                return Recorder.o((Recorder) this.recorder, completer, (Recorder.RecordingRecord) this.recordingRecord);
            default:
                return VideoCapture.f((VideoCapture) this.recorder, (SessionConfig.Builder) this.recordingRecord, completer);
        }
    }
}
