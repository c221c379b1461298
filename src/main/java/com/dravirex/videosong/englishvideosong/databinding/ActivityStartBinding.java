/*
 * Finds the home menu's back button once from the inflated root, so screens use ibBack instead of
 * searching the layout.
 */
package com.dravirex.videosong.englishvideosong.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.dravirex.videosong.englishvideosong.R;

/**
 * Binding of activity_start, the home menu.
 */
public class ActivityStartBinding extends ViewDataBinding {
    public final ImageButton ibBack;

    private ActivityStartBinding(View root) {
        super(root);
        // This is null when the layout has no view with this id.
        ibBack = root.findViewById(R.id.ib_back);
    }

    public static ActivityStartBinding bind(View root) {
        return new ActivityStartBinding(root);
    }
}
