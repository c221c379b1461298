/*
 * Points the shared list state at the tiktik section before the parent loads its first page.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.os.Bundle;

import com.dravirex.videosong.englishvideosong.utils.Constant;

/**
 * The short-video grid of the "tiktik" section.
 */
public class ActivityTamilVideoList extends ActivityVideoStatusList {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Constant.where = "tiktik";
        // Cleared because a category id left over from another screen would win over the section
        // on the server.
        Constant.catid = "";
        super.onCreate(savedInstanceState);
    }
}
