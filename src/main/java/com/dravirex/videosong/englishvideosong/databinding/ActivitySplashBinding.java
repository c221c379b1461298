package com.dravirex.videosong.englishvideosong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash, which has no views the code uses.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    private ActivitySplashBinding(View root) {
        super(root);
    }

    public static ActivitySplashBinding bind(View root) {
        return new ActivitySplashBinding(root);
    }
}
