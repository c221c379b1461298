/*
 * Holds one server video's id, title, thumbnail and stream URL behind getters only. Gson fills the
 * fields when a page of the server's JSON is parsed.
 */
package com.dravirex.videosong.englishvideosong.model;

/**
 * One video of the content server's lists.
 */
public class ModelVideoList {
    /**
     * This is the key stored in, and toggled in, the device's like set.
     */
    private String videoId;
    private String videoTitle;
    private String videoThumb;
    private String videoUrl;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
