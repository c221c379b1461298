/*
 * Keeps only the videos whose path contains the app's Movies folder and titles the screen. The
 * filter runs after super.Data(), so it trims the list the parent has just filled.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.os.Bundle;
import android.os.Environment;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.Video;

import java.util.Iterator;

/**
 * "My Creation": the device's videos that lie in the app's own folder, Movies/app_name.
 */
public class ActivityMyStudioList extends ActivityLocalVideo {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.textTitle.setText("My Creation");
    }

    @Override
    public void Data() {
        super.Data();
        // With an app name of X this is "/Movies/X/", so a path such as
        // /storage/emulated/0/Movies/X/a.mp4 is kept. The slashes on both sides keep a folder like
        // "Movies/XY" from matching.
        String folder = "/" + Environment.DIRECTORY_MOVIES + "/" + getString(R.string.app_name) + "/";
        for (Iterator<Video> iterator = videos.iterator(); iterator.hasNext(); ) {
            if (!iterator.next().getPath().contains(folder)) {
                // Removing through the iterator lets the list shrink while it is walked. Removing
                // it from the list directly inside the loop would throw
                // ConcurrentModificationException.
                iterator.remove();
            }
        }
        localVideoAdapter.notifyDataSetChanged();
    }
}
