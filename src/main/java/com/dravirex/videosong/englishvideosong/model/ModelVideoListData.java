package com.dravirex.videosong.englishvideosong.model;

import java.util.ArrayList;

/**
 * One page of videos from the content server, and whether it is the last.
 */
public class ModelVideoListData {
    private ArrayList<ModelVideoList> data = new ArrayList<>();
    private boolean lastPage;

    public ArrayList<ModelVideoList> getData() {
        return data;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
