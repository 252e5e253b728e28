package androidx.camera.video;

import androidx.camera.video.internal.encoder.VideoEncoderConfig;

import mapping.Mapper;

/**
 * This mapper holds no state, so one instance can serve every caller.
 */
public final class t_2 implements Mapper {
    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        return VideoCapture.Defaults.a((VideoEncoderConfig) obj);
    }
}
