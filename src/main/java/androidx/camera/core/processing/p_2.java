/*
 * Bridges a stored target into either a future resolver or a transformation-info listener. As a
 * resolver, kind 0 forwards the completer to SurfaceEdge.SettableSurface.d and any other kind to
 * SurfaceOutputImpl.b, and their result becomes the future's tag. As a listener it ignores kind,
 * treats the target as a Map and passes it with each update to SurfaceProcessorNode.b.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

public final class p_2 implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    public final int kind;
    public final Object target;

    public p_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return SurfaceEdge.SettableSurface.d((SurfaceEdge.SettableSurface) this.target, completer);
            default:
                return SurfaceOutputImpl.b((SurfaceOutputImpl) this.target, completer);
        }
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        SurfaceProcessorNode.b((Map) this.target, transformationInfo);
    }
}
