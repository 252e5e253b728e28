/*
 * Holds three captured values and serves two callback interfaces from them. As a future resolver
 * it passes them, with the completer, to DefaultSurfaceProcessor.g as processor, dynamic range and
 * shader provider. As a banner callback it reads the same three fields as request, callback and
 * message.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;

public final class b_2 implements CallbackToFutureAdapter.Resolver, BannerRequest.Callback {
    public final Object processor;
    public final Object dynamicRange;
    public final Object shaderProvider;

    public b_2(Object processor, Object dynamicRange, Object shaderProvider) {
        this.processor = processor;
        this.dynamicRange = dynamicRange;
        this.shaderProvider = shaderProvider;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) processor, (DynamicRange) dynamicRange, (ShaderProvider) shaderProvider, completer);
    }

    @Override
    public void onFinished(BannerCreator creator, String message) {
        // The field names match only the resolver path; here they hold a request, a callback and a
        // string.
        BannerRequest.c((BannerRequest) processor, (BannerRequest.Callback) dynamicRange, (String) shaderProvider, creator, message);
    }
}
