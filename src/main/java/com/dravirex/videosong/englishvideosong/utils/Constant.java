package com.dravirex.videosong.englishvideosong.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dravirex.videosong.englishvideosong.adview.FbFullScreen;
import com.dravirex.videosong.englishvideosong.model.ModelVideoList;
import com.dravirex.videosong.englishvideosong.model.ModelVideoListData;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * State the screens share: the video list on show with its section, category and next page, the
 * funny list and the videos liked on this device. Lists come from the content server at
 * FbFullScreen's URl.
 */
public class Constant {
    public static boolean isvideostatus = false, isincreament = false;
    /**
     * The next page of videolist to ask for.
     */
    public static int count = 0;
    /**
     * The section ("hot", "social", "tiktik", …) and category id of videolist; either may be
     * empty. A category id wins over the section on the server.
     */
    public static String where = "", catid = "";
    public static ArrayList<ModelVideoList> videolist = new ArrayList<>();
    public static ArrayList<ModelVideoList> funnylist = new ArrayList<>();
    public static Set<String> likelist = new HashSet<>();

    public interface MyCallback {
        void callbackCall(boolean isSucess);
    }

    /**
     * Appends page count of the list on show to videolist and advances count. The callback runs on
     * the main thread with true when that page was the last, and false on a failure.
     */
    public static void getvideo(final MyCallback callback) {
        post(count, where, catid, new MyPage() {
            @Override
            public void page(ModelVideoListData page) {
                if (page == null) {
                    callback.callbackCall(false);
                } else {
                    videolist.addAll(page.getData());
                    count++;
                    callback.callbackCall(page.isLastPage());
                }
            }
        });
    }

    /**
     * Fills funnylist with the funny section and calls back with whether that worked.
     */
    public static void getfunnyvideo(final MyCallback callback) {
        post(0, "funny", "", new MyPage() {
            @Override
            public void page(ModelVideoListData page) {
                if (page != null) {
                    funnylist.clear();
                    funnylist.addAll(page.getData());
                }
                callback.callbackCall(page != null);
            }
        });
    }

    private interface MyPage {
        void page(ModelVideoListData page);
    }

    /**
     * Posts for one page of videos; the page is null when the request or its answer failed.
     */
    private static void post(int page, String where, String catid, final MyPage myPage) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("token", "abcdef123456");
        params.add("page", String.valueOf(page));
        params.add("where", where);
        params.add("catid", catid);
        client.post(FbFullScreen.getInstance().URl, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                myPage.page(null);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                ModelVideoListData data = null;
                try {
                    data = new Gson().fromJson(responseString, ModelVideoListData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myPage.page(data);
            }
        });
    }

    /**
     * Loads the ids of the videos liked on this device.
     */
    public static void getlikevideo(Context context) {
        likelist = new HashSet<>(context.getSharedPreferences("like", Context.MODE_PRIVATE).getStringSet("ids", new HashSet<String>()));
    }

    /**
     * Likes the video, or takes the like back when it has one, and saves the likes.
     */
    public static void likevideo(Context context, ModelVideoList video) {
        if (!likelist.remove(video.getVideoId())) {
            likelist.add(video.getVideoId());
        }
        context.getSharedPreferences("like", Context.MODE_PRIVATE).edit().putStringSet("ids", new HashSet<>(likelist)).apply();
    }
}
