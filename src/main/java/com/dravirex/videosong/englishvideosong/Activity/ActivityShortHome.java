package com.dravirex.videosong.englishvideosong.Activity;

import android.os.Bundle;

import com.dravirex.videosong.englishvideosong.utils.Constant;

/**
 * The short-video grid of the section in the "where" extra, or of the category in "catid".
 * "special" shows the category last chosen in ActivityVideoStatusCategory.
 */
public class ActivityShortHome extends ActivityVideoStatusList {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which loads the first page.
        Constant.where = getIntent().getStringExtra("where");
        Constant.catid = "special".equals(Constant.where)
                ? getSharedPreferences("catposiion", MODE_PRIVATE).getString("catid", "")
                : getIntent().getStringExtra("catid");
        super.onCreate(savedInstanceState);
    }
}
