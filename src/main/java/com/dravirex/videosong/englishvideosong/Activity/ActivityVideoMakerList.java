package com.dravirex.videosong.englishvideosong.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.dravirex.videosong.englishvideosong.adapter.VideoStatusCategoryAdapter;
import com.dravirex.videosong.englishvideosong.adview.AppNextADs;
import com.dravirex.videosong.englishvideosong.model.VideoCategoryData;

/**
 * The categories of ActivityVideoStatusCategory. A choice opens its videos in
 * ActivitySelectCategoryData after the interstitial, and this screen stays.
 */
public class ActivityVideoMakerList extends ActivityVideoStatusCategory {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is made when the categories arrive, so it gets this listener.
        callback = new VideoStatusCategoryAdapter.CategorySelectListener() {
            @Override
            public void onCategorySelectListener(final VideoCategoryData categoryData) {
                AppNextADs.getInstance().displayInterstitial(ActivityVideoMakerList.this, new AppNextADs.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivity(new Intent(ActivityVideoMakerList.this, ActivitySelectCategoryData.class).putExtra("categoryObject", categoryData));
                    }
                });
            }
        };
    }
}
