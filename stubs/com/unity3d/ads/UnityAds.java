// Stand-in for the Unity Ads SDK (an ad service, not rebuilt): answers its listeners at once, shows a placeholder.
package com.unity3d.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }
    public enum UnityAdsLoadError { NO_FILL }
    public enum UnityAdsShowError { NOT_READY }
    public enum UnityAdsShowCompletionState { COMPLETED }

    /** Reports completion to the listener on the main thread. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        // Reports loaded at once, on the caller's thread, for any placement, where the SDK loads
        // asynchronously and can report a failure.
        listener.onUnityAdsAdLoaded(placementId);
    }

    /** Shows a plain "Ad" dialog, then reports start and completion. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        new AlertDialog.Builder(activity).setMessage("Ad").show();
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
