/*
 * An activity that shows the main layout and then starts the Unity Ads SDK, registering itself as
 * the listener that receives the result of initialization.
 */
package com.calbenex.aiphotoenhancer.ads;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.calbenex.aiphotoenhancer.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class InitializeAdsScript extends AppCompatActivity implements IUnityAdsInitializationListener {
    private final String unityGameID;
    private final boolean testMode;

    public InitializeAdsScript() {
        this.unityGameID = "YOUR_UNITY_GAME_ID";
        this.testMode = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Passing this as the listener makes the SDK report back through the two callbacks below.
        // The application context is passed rather than the activity itself.
        UnityAds.initialize(getApplicationContext(), unityGameID, testMode, this);
    }

    /**
     * Nothing is done on success.
     */
    @Override
    public void onInitializationComplete() {
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // Logs under the UnityAds tag. The error enum is ignored, and only the message text is
        // appended to the fixed prefix.
        Log.e("UnityAds", "\u274c \u0641\u0634\u0644\u062a \u0627\u0644\u062a\u0647\u064a\u0626\u0629: " + message);
    }
}
