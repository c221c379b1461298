package com.dravirex.videosong.englishvideosong.Activity;

import android.os.Bundle;

import com.dravirex.videosong.englishvideosong.model.VideoCategoryData;
import com.dravirex.videosong.englishvideosong.utils.Constant;

/**
 * The short-video grid of the category passed as the "categoryObject" extra.
 */
public class ActivitySelectCategoryData extends ActivityVideoStatusList {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        VideoCategoryData categoryData = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        // Another category may have been shown before, so the list starts again from its first page.
        Constant.videolist.clear();
        Constant.count = 0;
        Constant.where = "";
        Constant.catid = categoryData.getCategoryID();
        super.onCreate(savedInstanceState);
    }
}
