package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider;

import mapping.Mapper;

public final class i_2 implements Mapper {
    public final int kind;

    public i_2(int i) {
        this.kind = i;
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        // Kind 0 builds a new processor for each dynamic range. Any other kind maps a video
        // profile through the backup HDR provider.
        switch (this.kind) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default:
                return BackupHdrProfileEncoderProfilesProvider.a((EncoderProfilesProxy.VideoProfileProxy) obj);
        }
    }
}
