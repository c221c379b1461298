package com.dravirex.videosong.englishvideosong.model;

/**
 * One app of assets/appdetails.json: its name, icon and package on the store.
 */
public class MoreAppModel {
    private String appName;
    private String appIcon;
    private String appPackage;

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
