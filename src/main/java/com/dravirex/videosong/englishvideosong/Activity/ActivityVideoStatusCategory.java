/*
 * Shows the video categories from a server in a two-column grid. Tapping one saves it and opens
 * ActivityShortHome for that category. onCreate adds the banner, builds the selection callback,
 * sets up the grid and back button, and then calls GetVideo unless Constant reports isvpn() as
 * true. GetVideo posts a form to the URL returned by the native VideoStatusCategory method. It
 * turns each element of the response's "categoryData" array into a VideoCategoryData, appends it
 * to arrayCategory, and then hands that list and the callback to a new adapter. The static block
 * loads the native library, which must happen before the native method is called.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.adapter.VideoStatusCategoryAdapter;
import com.dravirex.videosong.englishvideosong.adview.GoogleAds;
import com.dravirex.videosong.englishvideosong.globals.Constant;
import com.dravirex.videosong.englishvideosong.model.VideoCategoryData;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityVideoStatusCategory extends AppCompatActivity {
    Activity activity;
    RecyclerView RvVideoList;
    GridLayoutManager gridLayoutManager;
    VideoStatusCategoryAdapter adapter;
    VideoStatusCategoryAdapter.CategorySelectListener callback;
    /**
     * GetVideo appends to this list without clearing it, so each successful response adds its
     * categories after any already present. The callback's indexOf searches this same list to find
     * the saved position.
     */
    ArrayList<VideoCategoryData> arrayCategory = new ArrayList<>();
    AlertDialog alertDialog;

    static {
        // This runs when the class is initialized, so the library is loaded before
        // VideoStatusCategory can be called. Without it, that native call would throw
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);

        RvVideoList = findViewById(R.id.rv_category_list);
        activity = ActivityVideoStatusCategory.this;

        AddBanner();
        callback = new VideoStatusCategoryAdapter.CategorySelectListener() {
            @Override
            public void onCategorySelectListener(VideoCategoryData categoryData) {
                // The choice is saved for ActivityHome's next "special" visit. ActivityShortHome
                // gets the category id under "catid" and "where" set to "status". Calling
                // finish() drops this screen from the back stack.
                getSharedPreferences("catposiion", MODE_PRIVATE).edit()
                        .putInt("position", arrayCategory.indexOf(categoryData))
                        .putString("catid", categoryData.getCategoryID()).apply();
                startActivity(new Intent(activity, ActivityShortHome.class)
                        .putExtra("catid", categoryData.getCategoryID())
                        .putExtra("where", "status"));

                finish();
            }
        };

        // The grid has two columns per row.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        RvVideoList.setLayoutManager(gridLayoutManager);

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // When isvpn() is true, no request is made and the grid stays empty.
        if (!Constant.getInstance().isvpn()) {
            GetVideo();
        }

    }

    /**
     * The progress dialog cannot be cancelled, so it blocks the screen until one of the two
     * response handlers dismisses it. Only onSuccess fills the grid.
     */
    public void GetVideo() {
        System.gc();
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AsyncHttpClient client = new AsyncHttpClient();
        // The response timeout is 50000 ms, which is 50 seconds.
        client.setResponseTimeout(50000);
        RequestParams params = new RequestParams();
        params.add("token", "abcdef123456");

        // The endpoint URL is provided by the native library
        client.post(VideoStatusCategory(),
                params, new TextHttpResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                        // On failure, the code only logs and dismisses the dialog, so the grid
                        // keeps whatever it showed before.
                        Log.e("response", "no");
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        progressDialog.dismiss();

                        // A null or empty body skips parsing and leaves the grid unchanged.
                        if (responseString != null && !responseString.equals("")) {
                            try {
                                // The body must be an object with a "categoryData" array of
                                // objects. Bad JSON or a missing key jumps to the catch below, and
                                // no adapter is set. Any items appended before the error stay in
                                // arrayCategory.
                                JSONObject mainObject = new JSONObject(responseString);
                                JSONArray mainArray = mainObject.getJSONArray("categoryData");

                                for (int j = 0; j < mainArray.length(); j++) {
                                    JSONObject object = mainArray.getJSONObject(j);

                                    // Each element is turned back into a string and mapped by Gson
                                    // onto the VideoCategoryData fields.
                                    VideoCategoryData data = new Gson().fromJson(object.toString(), VideoCategoryData.class);
                                    arrayCategory.add(data);
                                }

                                // The adapter is built once, after the loop, with the full list
                                // and the selection callback. It replaces any adapter set by an
                                // earlier call.
                                adapter = new VideoStatusCategoryAdapter(ActivityVideoStatusCategory.this, arrayCategory, callback);
                                RvVideoList.setAdapter(adapter);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public void AddBanner() {
        LinearLayout ll = findViewById(R.id.banner1);
        // The container is emptied first, so calling AddBanner again replaces the banner instead
        // of stacking a second one.
        ll.removeAllViews();
            ll.addView(GoogleAds.getInstance().addbannerGoogle(ActivityVideoStatusCategory.this));


    }

    /**
     * This is implemented in the library loaded by the static block, and its result is used as the
     * request URL.
     */
    public native String VideoStatusCategory();
}
