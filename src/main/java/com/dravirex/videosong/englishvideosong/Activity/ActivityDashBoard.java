/*
 * Landing screen that fills a looping banner pager and a grid of app entries from the bundled
 * asset appdetails.json, then hands off to ActivityHome behind a GoogleAds interstitial. The
 * parsed entries live in static lists, so they last for the life of the process and are shared
 * with ActivityExit, and parsing runs only when both lists are empty. The static int flags are
 * read and set by ActivityHome to track which sections were already opened once. Back does not
 * close the screen directly: it opens ActivityExit for a result and finishes only on RESULT_OK.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.gson.Gson;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.adapter.AdapterAutoSildeBanner;
import com.dravirex.videosong.englishvideosong.adapter.AdapterMoreApp;
import com.dravirex.videosong.englishvideosong.adview.GoogleAds;
import com.dravirex.videosong.englishvideosong.model.BannerAd;
import com.dravirex.videosong.englishvideosong.model.MoreAppModel;
import com.dravirex.videosong.englishvideosong.utils.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDashBoard extends AppCompatActivity {
    RecyclerView rvMoreapp;
    /**
     * Shared with ActivityExit, which shows the same list; only GetMore fills it.
     */
    public static ArrayList<MoreAppModel> arrayMore = new ArrayList<>();
    public static ArrayList<BannerAd> arrayBanner = new ArrayList<>();
    AdapterAutoSildeBanner adapterAutoSildeBanner;
    LoopingViewPager loopingViewPager;
    /**
     * Per-section first-visit flags for ActivityHome: 0 means the section has not been opened yet
     * in this process, and ActivityHome sets it to 1 on the first tap to choose which interstitial
     * to show.
     */
    public static int TikTik = 0,MyCreation=0,Social=0,Funny=0,hot=0,
            VideoClick=0,VideoStatus=0,LocalVideo=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The callback result is ignored here; ActivityHome checks Constant.funnylist itself and
        // calls getfunnyvideo again when the list is still empty.
        Constant.getfunnyvideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean isSucess) {

            }
        });
        loopingViewPager=findViewById(R.id.viewpager);
        rvMoreapp=findViewById(R.id.rvMoreapp);
        rvMoreapp.setLayoutManager(new GridLayoutManager(this,3));
        loopingViewPager.setClipToPadding(false);
        // Padding is in pixels on both sides; with clipToPadding off, 50 px of the previous and
        // next pages stay visible beside the current page.
        int nextItemVisibility = 50;
        loopingViewPager.setPadding(nextItemVisibility,
                0, nextItemVisibility, 0);
        // If either list holds items, an earlier GetMore already ran in this process, so the asset
        // is not parsed again and the existing lists are reused.
        if (arrayMore.size() > 0||arrayBanner.size() > 0) {
            AdapterMoreApp adapterMoreApp = new AdapterMoreApp(this, arrayMore);
            rvMoreapp.setAdapter(adapterMoreApp);
            adapterAutoSildeBanner=new AdapterAutoSildeBanner(this,arrayBanner,true);
            loopingViewPager.setAdapter(adapterAutoSildeBanner);
        }else {
            GetMore();
         }
        findViewById(R.id.cvStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleAds.getInstance().displayInterstitial(ActivityDashBoard.this, new GoogleAds.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // ActivityHome is started only from the ad callback, so navigation waits
                        // for the GoogleAds helper to call back.
                        startActivity(new Intent(ActivityDashBoard.this, ActivityHome.class));
                    }
                });
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reads the whole asset into one byte array and decodes it as UTF-8; returns null when the
     * asset cannot be opened or read.
     */
    public String loadJSONFromAsset() {

        String json = null;
        try {
            InputStream is = getAssets().open("appdetails.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    public void GetMore() {

        try {
            // Clearing first keeps repeated calls from appending duplicates to the static lists.
            arrayMore.clear();
            arrayBanner.clear();
            // Expects an object whose data member holds moreApp and bannerAds arrays; Gson maps
            // each element onto the model class by matching field names.
            JSONObject jsonObj = new JSONObject(loadJSONFromAsset());
            JSONObject data = jsonObj.getJSONObject("data");
            JSONArray moreAppList = data.getJSONArray("moreApp");
            for (int i = 0; i < moreAppList.length(); i++) {
                JSONObject catObj = moreAppList.getJSONObject(i);
                Gson gson = new Gson();
                MoreAppModel additem = gson.fromJson(catObj.toString(), MoreAppModel.class);
                arrayMore.add(additem);
            }
            JSONArray bannerAdList = data.getJSONArray("bannerAds");
            for (int i = 0; i < bannerAdList.length(); i++) {
                JSONObject catObj = bannerAdList.getJSONObject(i);
                Gson gson = new Gson();
                BannerAd additem = gson.fromJson(catObj.toString(), BannerAd.class);
                arrayBanner.add(additem);
            }
            AdapterMoreApp adapterMoreApp = new AdapterMoreApp(this, arrayMore);
            rvMoreapp.setAdapter(adapterMoreApp);
            adapterAutoSildeBanner=new AdapterAutoSildeBanner(this,arrayBanner,true);
            loopingViewPager.setAdapter(adapterAutoSildeBanner);
        } catch (JSONException e) {
            // On a JSON error the lists keep whatever was added before the failure, and neither
            // adapter is set.
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Back opens the confirmation screen with request code 1001 instead of closing;
        // onActivityResult checks the same code.
        startActivityForResult(new Intent(ActivityDashBoard.this, ActivityExit.class),
                1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a confirmed exit (RESULT_OK from ActivityExit's yes button) finishes this
            // screen; RESULT_CANCELED, which is also what leaving ActivityExit with its own back
            // key returns, keeps the dashboard open.
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
