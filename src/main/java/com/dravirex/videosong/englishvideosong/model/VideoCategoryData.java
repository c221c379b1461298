package com.dravirex.videosong.englishvideosong.model;

import java.io.Serializable;

/**
 * One category of the content server. Serializable, as it travels as the "categoryObject" extra.
 */
public class VideoCategoryData implements Serializable {
    private String categoryID;
    private String categoryName;
    private String category_image;

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategory_image() {
        return category_image;
    }
}
