/*
 * Manages one MoPub interstitial shared through a lazily created singleton, with UnityAds as the
 * fallback. loadintertialads creates the ad and starts loading it. displayInterstitial later shows
 * a non-cancelable dialog for one second, then shows the MoPub ad if it is ready, or otherwise
 * hands the caller's callback to UnityAds. The callback is kept in myCallback1 and cleared after
 * it runs. A failed load or a dismissal starts a 15-second window in which show is false and
 * displayInterstitial runs the callback at once without an ad.
 */
package com.dravirex.videosong.englishvideosong.adview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.dravirex.videosong.englishvideosong.R;

public class AppNextADs {
    private static AppNextADs mInstance;
    private MoPubInterstitial interstitial;
    ProgressDialog progressDialog;
    /**
     * isloading is true while a MoPub load request is outstanding and false once it loads or
     * fails; show is false during the cooldown set by setdelay.
     */
    boolean isloading = false, show = true;
    MyCallback1 myCallback1;

    public static AppNextADs getInstance() {
        if (mInstance == null) {
            mInstance = new AppNextADs();
        }
        return mInstance;
    }

    /**
     * Until this runs, interstitial is null and a display request goes to UnityAds.
     */
    public void loadintertialads(Activity activity) {
        interstitial = new MoPubInterstitial(activity, activity.getString(R.string.MobpubIn));
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                isloading = false;
                Log.d("AdStatus","FB Ad loaded");
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
                isloading = false;
                setdelay();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                // On dismissal the caller continues first; then the same ad object is reloaded for
                // the next request and the cooldown begins. isloading is set so
                // displayInterstitial does not start a second load meanwhile.
                try {
                    if (myCallback1 != null) {
                        myCallback1.callbackCall1();
                        myCallback1 = null;
                    }
                    moPubInterstitial.load();
                    setdelay();
                    isloading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        interstitial.load();
        isloading = true;
    }

    public void displayInterstitial(Activity context, MyCallback1 callback) {
        this.myCallback1 = callback;
        // During the cooldown no dialog or ad appears; the callback runs immediately and is
        // cleared.
        if (!show) {
            if (myCallback1 != null) {
                myCallback1.callbackCall1();
                myCallback1 = null;
            }
        } else {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Ad Loading!");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Runs on the Looper of the calling thread after 1000 ms; the dialog is closed before
            // any ad decision so it does not sit over an ad.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                    if (interstitial != null) {
                        if (interstitial.isReady()) {
                            interstitial.show();
                        } else {
                            // Not ready and no load outstanding: a new load is started for later,
                            // and this request is served by UnityAds instead of waiting for it.
                            if (!isloading) {
                                interstitial.loadAd();
                                Log.d("AdStatus", "Ad Load");
                                isloading = true;
                                UnityAds.getInstance().displayInterstitial(context, new UnityAds.MyCallback1() {
                                    @Override
                                    public void callbackCall1() {
                                        if (myCallback1 != null) {
                                            myCallback1.callbackCall1();
                                            myCallback1 = null;
                                        }
                                    }
                                });
                            } else {
                                // A load is already outstanding, so only the UnityAds fallback is
                                // used.
                                UnityAds.getInstance().displayInterstitial(context, new UnityAds.MyCallback1() {
                                    @Override
                                    public void callbackCall1() {
                                        if (myCallback1 != null) {
                                            myCallback1.callbackCall1();
                                            myCallback1 = null;
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // No MoPub ad has been created because loadintertialads was not called.
                        UnityAds.getInstance().displayInterstitial(context, new UnityAds.MyCallback1() {
                            @Override
                            public void callbackCall1() {
                                if (myCallback1 != null) {
                                    myCallback1.callbackCall1();
                                    myCallback1 = null;
                                }
                            }
                        });
                    }
                }
            }, 1000);
        }
    }

    /**
     * Sets show false and posts a reset after 15000 ms; a second call within the window posts
     * another reset, and the earlier one can turn show back on first.
     */
    private void setdelay() {
        show = false;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                show = true;
            }
        }, 15000);
    }

    /**
     * Returns the Facebook banner view right after the load request, before any ad has arrived.
     */
    public View Fbbanner(Activity activity) {
        AdView adView = new AdView(activity, activity.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        return adView;
    }

    public interface MyCallback1 {
        void callbackCall1();
    }
}
