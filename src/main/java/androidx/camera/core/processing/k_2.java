/*
 * Wraps one SurfaceEdge and a kind so that run later invokes SurfaceEdge.b, e or c on that edge,
 * for kind 0, kind 1 or any other value respectively.
 */
package androidx.camera.core.processing;

public final class k_2 implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public k_2(SurfaceEdge surfaceEdge, int kind) {
        this.kind = kind;
        this.edge = surfaceEdge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceEdge.b(this.edge);
                return;
            case 1:
                SurfaceEdge.e(this.edge);
                return;
            default:
                SurfaceEdge.c(this.edge);
                return;
        }
    }
}
