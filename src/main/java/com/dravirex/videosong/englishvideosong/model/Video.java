/*
 * An immutable record of one device video, with its name, file path and duration fixed at
 * construction.
 */
package com.dravirex.videosong.englishvideosong.model;

/**
 * One video of the device's media store.
 */
public class Video {
    private final String name;
    /**
     * ActivityMyStudioList matches this path against the app's Movies folder.
     */
    private final String path;
    private final long duration;

    public Video(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** In milliseconds. */
    public long getDuration() {
        return duration;
    }
}
