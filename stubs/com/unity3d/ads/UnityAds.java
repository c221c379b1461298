// Stand-in for the Unity Ads SDK (ad services are not served here): no ad is ever ready.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static boolean isReady() {
        return false;
    }

    /** Nothing to show: reports the ad finished at once. */
    public static void show(Activity activity) {
        listener.onUnityAdsFinish();
    }
}
