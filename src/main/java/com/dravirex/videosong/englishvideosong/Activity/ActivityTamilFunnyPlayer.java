/*
 * Reuses the player with Constant.funnylist as its source. The position extra still picks the
 * video and falls back to index 0 when absent.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import com.dravirex.videosong.englishvideosong.model.ModelVideoList;
import com.dravirex.videosong.englishvideosong.utils.Constant;

import java.util.ArrayList;

/**
 * The player over Constant.funnylist, from its first video.
 */
public class ActivityTamilFunnyPlayer extends ActivityShortVideoPlayer {

    @Override
    ArrayList<ModelVideoList> videos() {
        return Constant.funnylist;
    }
}
