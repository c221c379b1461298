/*
 * Shows Facebook interstitials through a lazily created singleton that also holds shared category
 * and video data and a string produced by a native method. loadintertialads shows a loader dialog
 * and replaces the previous interstitial with a new one whose placement id rotates through three
 * string resources. It then loads the new ad and shows it as soon as it loads. A dismissal runs
 * the caller's callback, while a load error passes that callback to AppNextADs, which may in turn
 * use UnityAds. Either outcome starts a 30-second cooldown during which requests skip Facebook and
 * go straight to UnityAds.
 */
package com.dravirex.videosong.englishvideosong.adview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.ModelVideoList;
import com.dravirex.videosong.englishvideosong.model.ModelVideoListData;
import com.dravirex.videosong.englishvideosong.model.VideoCategoryData;

import java.util.ArrayList;

public class FbFullScreen {
    private static FbFullScreen mInstance;
    public InterstitialAd interstitial;
    public boolean isfb = true, isfbInetrOne = true;
    public ArrayList<VideoCategoryData> categoryList = new ArrayList<>();
    public ArrayList<ModelVideoList> videoLists = new ArrayList<>();
    public ModelVideoListData modelVideoList;
    public int isfbcount = 0;
    AlertDialog alertDialog;
    boolean show = true;
    MyCallback1 myCallback1;
    /**
     * Holds 0, 1 or 2 and selects which placement the next Facebook request uses.
     */
    public int fb = 0;
    /**
     * Filled by the native Category() during construction; the static block below has already
     * loaded native-lib by then, since class initialization precedes creating an instance.
     */
    public String URl = Category();

    static {
        System.loadLibrary("native-lib");
    }

    public static FbFullScreen getInstance() {
        if (mInstance == null) {
            mInstance = new FbFullScreen();
        }
        return mInstance;
    }

    public void loadintertialads(Activity context, MyCallback1 myCallback) {
        this.myCallback1 = myCallback;
        // Cooldown active: no loader dialog is shown and the caller's callback is handed to
        // UnityAds.
        if (!show) {
            UnityAds.getInstance().displayInterstitial(context, new UnityAds.MyCallback1() {
                @Override
                public void callbackCall1() {
                    try {
                        if (myCallback1 != null) {
                            myCallback1.callbackCall1();
                            myCallback1 = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            showprogress(context);
            // Releases the previous interstitial before its field is overwritten; on the first
            // request the field is null, and the resulting exception is caught and printed.
            try {
                interstitial.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            
                // Rotation across requests: the first uses fb_interstial1, the second
                // fb_interstial2, the third fb_interstial3, and the fourth fb_interstial1 again.
                if (fb == 0) {
                    fb = 1;
                    interstitial = new InterstitialAd(context, context.getString(R.string.fb_interstial1));
                } else if (fb == 1) {
                    fb = 2;
                    interstitial = new InterstitialAd(context, context.getString(R.string.fb_interstial2));
                } else {
                    fb = 0;
                    interstitial = new InterstitialAd(context, context.getString(R.string.fb_interstial3));
                }


            interstitial.loadAd();
            interstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The callback is cleared after running so this request's callback does not
                    // run twice; the cooldown then sends any request within 30 s to UnityAds.
                    try {
                        if (myCallback1 != null) {
                            myCallback1.callbackCall1();
                            myCallback1 = null;
                        }
                        setdelay();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The loader dialog is hidden only after the fallback is requested; AppNextADs
                    // shows its own one-second dialog and then its ad or UnityAds before calling
                    // back.
                    AppNextADs.getInstance().displayInterstitial(context, new AppNextADs.MyCallback1() {
                        @Override
                        public void callbackCall1() {
                            try {
                                if (myCallback1 != null) {
                                    myCallback1.callbackCall1();
                                    myCallback1 = null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    setdelay();
                    hideprogress();

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is shown as soon as it loads. The loader dialog is closed first so it
                    // does not stay over the ad. A show that fails ends as a dismissal does.
                    hideprogress();
                    try {
                        interstitial.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        onInterstitialDismissed(ad);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }
    }

    /**
     * Builds a transparent, non-cancelable loader dialog and keeps it in alertDialog so
     * hideprogress can close it; each call replaces the stored reference.
     */
    public void showprogress(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.adloader, null);
        TextView title = layout.findViewById(R.id.lbltitle);
        title.setText("Showing Ads...");
        builder.setView(layout);
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed; errors from dismiss are caught
     * and printed.
     */
    public void hideprogress() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same pattern as AppNextADs.setdelay but with a 30000 ms window; show turns true again when
     * the posted reset runs.
     */
    private void setdelay() {
        show = false;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                show = true;
            }
        }, 30000);
    }

    public interface MyCallback1 {
        void callbackCall1();
    }


    public interface MyCallbackfinal {
        void callbackCallfinal();
    }


    /**
     * Implemented in the native-lib library loaded by the static block; its result is stored in
     * URl.
     */
    public native String Category();
}
