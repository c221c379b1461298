package com.dravirex.videosong.englishvideosong.model;

/**
 * One banner of assets/appdetails.json: its image and the link a tap opens.
 */
public class BannerAd {
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
