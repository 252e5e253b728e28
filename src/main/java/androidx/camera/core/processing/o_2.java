/*
 * Defers one action on a stored target until run. Kinds 0, 2 and 3 call methods on the target
 * itself: they lower a surface's use count, close a surface output or decline to provide a
 * surface. Kind 1, kind 4 and any other value instead pass the target to static methods on
 * DefaultSurfaceProcessor or SurfaceProcessorNode.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class o_2 implements Runnable {
    public final int kind;
    public final Object target;

    public o_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SurfaceEdge.SettableSurface) this.target).decrementUseCount();
                return;
            case 1:
                DefaultSurfaceProcessor.e((CallbackToFutureAdapter.Completer) this.target);
                return;
            case 2:
                ((SurfaceOutput) this.target).close();
                return;
            case 3:
                ((SurfaceRequest) this.target).willNotProvideSurface();
                return;
            case 4:
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor) this.target);
                return;
            default:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.target);
                return;
        }
    }
}
