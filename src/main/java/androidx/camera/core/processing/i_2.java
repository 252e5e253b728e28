/*
 * Supplies a one-argument Function whose kind picks the mapping. Kind 0 builds a
 * DefaultSurfaceProcessor from a DynamicRange, and any other kind passes a video profile to
 * BackupHdrProfileEncoderProfilesProvider.a and returns its result.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider;
import androidx.arch.core.util.Function;

public final class i_2 implements Function {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A new processor is built on every call; nothing is cached.
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default:
                return BackupHdrProfileEncoderProfilesProvider.a((EncoderProfilesProxy.VideoProfileProxy) obj);
        }
    }
}
