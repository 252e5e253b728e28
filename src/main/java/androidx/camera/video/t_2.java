/*
 * Stateless Function that maps a VideoEncoderConfig through VideoCapture.Defaults.a and returns
 * that result as is.
 */
package androidx.camera.video;

import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.arch.core.util.Function;

public final class t_2 implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return VideoCapture.Defaults.a((VideoEncoderConfig) obj);
    }
}
