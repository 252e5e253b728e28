/*
 * Applies a stored int to a spec builder through one of three Recorder.Builder static methods,
 * with the value passed first in each case. Kind 1 takes an AudioSpec.Builder, and every other
 * kind takes a VideoSpec.Builder.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

public final class j_2 implements Consumer {
    public final int kind;
    public final int value;

    public j_2(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Recorder.Builder.c(this.value, (VideoSpec.Builder) obj);
                return;
            case 1:
                Recorder.Builder.b(this.value, (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.d(this.value, (VideoSpec.Builder) obj);
                return;
        }
    }
}
