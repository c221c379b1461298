package com.dravirex.videosong.englishvideosong.adview;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.dravirex.videosong.englishvideosong.R;

/**
 * One shared instance around the Unity Ads SDK, which has the same simple name.
 */
public class UnityAds {
    private static UnityAds mInstance;
    MyCallback1 myCallback1;

    public static UnityAds getInstance() {
        if (mInstance == null) {
            mInstance = new UnityAds();
        }
        return mInstance;
    }

    public void loadunityads(Activity activity) {
        com.unity3d.ads.UnityAds.initialize(activity, activity.getString(R.string.unity_game_id), new IUnityAdsListener() {
            @Override
            public void onUnityAdsFinish() {
                // The caller's callback runs at most once and is cleared.
                if (myCallback1 != null) {
                    myCallback1.callbackCall1();
                    myCallback1 = null;
                }
            }
        });
    }

    /**
     * Shows an ad when the SDK has one ready and calls back when it finishes; otherwise calls back
     * at once.
     */
    public void displayInterstitial(Activity activity, MyCallback1 callback) {
        if (com.unity3d.ads.UnityAds.isReady()) {
            this.myCallback1 = callback;
            com.unity3d.ads.UnityAds.show(activity);
        } else {
            callback.callbackCall1();
        }
    }

    public interface MyCallback1 {
        void callbackCall1();
    }
}
