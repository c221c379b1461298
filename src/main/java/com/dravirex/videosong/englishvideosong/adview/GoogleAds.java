package com.dravirex.videosong.englishvideosong.adview;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dravirex.videosong.englishvideosong.R;

/**
 * One shared instance; the Google interstitial and its pending callback persist across screens.
 */
public class GoogleAds {
    private static GoogleAds mInstance;
    private InterstitialAd interstitial;
    MyCallback myCallback;

    public static GoogleAds getInstance() {
        if (mInstance == null) {
            mInstance = new GoogleAds();
        }
        return mInstance;
    }

    public void loadintertialads(Activity activity) {
        // Each call replaces the previous interstitial and its listener.
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.google_interstitial));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The caller's callback runs once, then the next ad is preloaded.
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myCallback = null;
                }
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows a loaded ad and calls back when it closes. Without one, calls back at once and loads
     * again.
     */
    public void displayInterstitial(Activity activity, MyCallback callback) {
        if (interstitial != null && interstitial.isLoaded()) {
            this.myCallback = callback;
            interstitial.show();
        } else {
            callback.callbackCall();
            loadintertialads(activity);
        }
    }

    public View addbannerGoogle(Activity activity) {
        // The ad load starts here; the caller adds the returned view to a layout.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.google_banner));
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    public interface MyCallback {
        void callbackCall();
    }
}
