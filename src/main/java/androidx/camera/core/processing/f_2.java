/*
 * Defers one of fourteen calls until run is invoked, packing up to three arguments as plain
 * Objects and a kind that chooses the target. Kinds 0 to 12 each cast the fields to the target's
 * parameter types and forward them, so the constructor's argument order must match the chosen
 * call. Any other kind sets up emoji fonts inline: it looks up a font provider, points the
 * provider's metadata loader at the given thread pool, starts loading and reports any failure to
 * the listener.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.internal.a0_2;
import com.startapp.sdk.internal.e7;
import com.startapp.sdk.internal.j1_2;
import com.startapp.sdk.internal.y6;
import com.startapp.sdk.internal.zc;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import emoji.EmojiFontLoader;
import emoji.FontMetadataLoader;
import emoji.FontProvider;
import emoji.MetadataLoadCallback;
import lookup.FontProviderLookup;

// Runnable whose task is selected by kind.
public final class f_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Arguments are cast only inside run, so a mismatch with kind shows up there as a
     * ClassCastException and not at construction.
     */
    public final Object third;

    public f_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.first, (Runnable) this.second, (Runnable) this.third);
                return;
            case 1:
                InternalImageProcessor.b((InternalImageProcessor) this.first, (ImageProcessor.Request) this.second, (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 2:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.first, (SurfaceEdge) this.second, (Map.Entry) this.third);
                return;
            case 3:
                AudioSource.b((AudioSource) this.first, (Executor) this.second, (AudioSource.AudioSourceCallback) this.third);
                return;
            case 4:
                BufferedAudioStream.e((BufferedAudioStream) this.first, (AudioStream.AudioStreamCallback) this.second, (Executor) this.third);
                return;
            case 5:
                a0_2.a((Context) this.first, (AdEventListener) this.second, (Ad) this.third);
                return;
            case 6:
                e7.b((Context) this.first, (String) this.second, (Serializable) this.third);
                return;
            case 7:
                j1_2.a((Context) this.first, (BannerListener) this.second, (View) this.third);
                return;
            case 8:
                y6.b((y6) this.first, (List) this.second, (Map) this.third);
                return;
            case 9:
                ((zc) this.first).a((String) this.second, (String) this.third, null);
                return;
            case 10:
                LoadOperationState.b((LoadOperationState) this.first, (UnityAds.UnityAdsLoadError) this.second, (String) this.third);
                return;
            case 11:
                SdkProperties.a((IUnityAdsInitializationListener) this.first, (UnityAds.UnityAdsInitializationError) this.second, (String) this.third);
                return;
            case 12:
                WebView.a((WebView) this.first, (String) this.second, (ValueCallback) this.third);
                return;
            default:
                // Here first must be the font loader, second the metadata listener and third the
                // thread pool that both the loader and the load callback are given.
                EmojiFontLoader fontLoader = (EmojiFontLoader) this.first;
                android.support.v4.media.session.f_2 onMetadataInitListener = (android.support.v4.media.session.f_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    FontProvider provider = FontProviderLookup.find(fontLoader.source);
                    // A null provider becomes a thrown RuntimeException, so the catch block below
                    // reports it the same way as any other failure.
                    if (provider != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) provider.metadataLoader;
                        // The pool is assigned under the loader's lock and before load is called,
                        // so it is in place when loading begins.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        provider.metadataLoader.load(new MetadataLoadCallback(onMetadataInitListener, threadPoolExecutor));
                        // On success the pool is left running, since the callback was handed it.
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    onMetadataInitListener.D(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
