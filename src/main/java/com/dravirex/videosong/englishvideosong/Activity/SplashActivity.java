/*
 * Full-screen splash that starts loading ads and then moves to ActivityDashBoard after a fixed
 * delay. The UnityAds and GoogleAds interstitial loads start at once. The AppNextADs interstitial
 * loads only after MoPub reports that its initialization has finished. One Handler posts the
 * delayed navigation, and onDestroy clears it.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.adview.AppNextADs;
import com.dravirex.videosong.englishvideosong.adview.GoogleAds;
import com.dravirex.videosong.englishvideosong.adview.UnityAds;
import com.dravirex.videosong.englishvideosong.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding mBinding;
    /**
     * The handler is created with the activity on the main thread, so the delayed runnable runs on
     * the main thread.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before setContentView, so the splash layout is drawn without the status
        // bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        UnityAds.getInstance().loadunityads(this);
        GoogleAds.getInstance().loadintertialads(this);
        // The builder takes the R.string.MobpubBanner string resource as the ad unit id for
        // MoPub's setup.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(getString(R.string.MobpubBanner)).build();

        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // This runs only after MoPub finishes initializing, so this load starts after the
                // other two.
                AppNextADs.getInstance().loadintertialads(SplashActivity.this);
            }
        });


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The 3000 ms delay is fixed and does not wait for any ad to be ready. Leaving the splash
        // first cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                SplashActivityGoto();
            }
        }, 3000);
    }

    public void SplashActivityGoto() {

        startActivity(new Intent(SplashActivity.this, ActivityDashBoard.class));
        // Calling finish() keeps the splash off the back stack, so Back from the dashboard does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

}
