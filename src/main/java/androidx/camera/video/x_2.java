/*
 * Future resolver bound to one VideoEncoderSession. When the adapter supplies a completer, kind 0
 * passes it to VideoEncoderSession.d and any other kind to VideoEncoderSession.f, and the returned
 * object becomes the future's tag.
 */
package androidx.camera.video;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class x_2 implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final VideoEncoderSession session;

    public x_2(VideoEncoderSession videoEncoderSession, int kind) {
        this.kind = kind;
        this.session = videoEncoderSession;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return VideoEncoderSession.d(this.session, completer);
            default:
                return VideoEncoderSession.f(this.session, completer);
        }
    }
}
