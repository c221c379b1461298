/*
 * Shows the shared list Constant.videolist in a two-column grid and loads further pages through
 * Constant.getvideo as the user scrolls. Tapping an item opens ActivityShortVideoPlayer at that
 * index once GoogleAds hands control back through its interstitial callback. The adapter wraps the
 * shared list itself, so setvideo and the three tab handlers change only that list and then
 * refresh the adapter. isPageNext stops paging once a load reports the last page. ButterKnife.bind
 * must run after setContentView, because the bound fields are used right after it.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.dravirex.videosong.englishvideosong.CustomView.EndlessRecyclerViewScrollListener;
import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.adapter.AdapterShortVideo;
import com.dravirex.videosong.englishvideosong.adview.GoogleAds;
import com.dravirex.videosong.englishvideosong.utils.Constant;

import java.util.Collections;

public class ActivityVideoStatusList extends AppCompatActivity {
    @BindView(R.id.allvideo)
    LinearLayout allvideo;
    @BindView(R.id.popular)
    LinearLayout popular;
    @BindView(R.id.trending)
    LinearLayout trending;
    Activity activity;
    @BindView(R.id.RvVideoList)
    RecyclerView RvVideoList;
    GridLayoutManager gridLayoutManager;
    AdapterShortVideo adapter;
    AdapterShortVideo.Callback callback;
    int ClickPosition = 0;
    InterstitialAd interstitial;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * This starts as true and is set to false only when setvideo's callback reports the last page.
     * Nothing in this class sets it back to true.
     */
    boolean isPageNext = true;
    LottieAnimationView progress;
    AlertDialog alertDialog;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityvideolist);
        loadAd();
        // Binding must come after setContentView so the @BindView fields resolve against the
        // inflated layout. RvVideoList is used a few lines later.
        ButterKnife.bind(this);

        progress = findViewById(R.id.progress);
        activity = ActivityVideoStatusList.this;
        Constant.getlikevideo(this);
        callback = new AdapterShortVideo.Callback() {
            @Override
            public void onItemClicked(int position) {
                ClickPosition = position;

                // The player starts only when the interstitial helper calls callbackCall. The
                // position passed is the adapter index, which is an index into Constant.videolist
                // in its current order.
                GoogleAds.getInstance().displayInterstitial(ActivityVideoStatusList.this, new GoogleAds.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(ActivityVideoStatusList.this, ActivityShortVideoPlayer.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });


            }
        };

        gridLayoutManager = new GridLayoutManager(activity, 2);
        RvVideoList.setLayoutManager(gridLayoutManager);

        // The adapter holds Constant.videolist directly rather than a copy made here. Later loads
        // and shuffles show up after notifyDataSetChanged.
        adapter = new AdapterShortVideo(ActivityVideoStatusList.this, callback, Constant.videolist);
        RvVideoList.setAdapter(adapter);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Once isPageNext is false, no further pages are requested and no progress shows.
                if (isPageNext) {
                    progress.setVisibility(View.VISIBLE);
                    setvideo();
                }
            }
        };
        RvVideoList.addOnScrollListener(endlessRecyclerViewScrollListener);
        // This loads the first page straight away, and later pages come from the scroll listener.
        setvideo();
    }

    private void loadAd() {
        LinearLayout ll = findViewById(R.id.banner_container);
        ll.removeAllViews();
            ll.addView(GoogleAds.getInstance().addbannerGoogle(this));


    }

    /**
     * Constant.getvideo fills the shared list and then calls back. The callback refreshes the
     * whole grid, hides the progress and, when isLastPage is true, stops any further paging.
     */
    public void setvideo() {
        Constant.getvideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean isLastPage) {
                adapter.notifyDataSetChanged();
                progress.setVisibility(View.GONE);
                if (isLastPage) {
                    isPageNext = false;
                }

            }
        });

    }

    /**
     * Gives main the tab drawable and makes the other two transparent.
     */
    void selectvideo(View main, View one, View two) {
        main.setBackgroundResource(R.drawable.tab);
        one.setBackgroundColor(Color.TRANSPARENT);
        two.setBackgroundColor(Color.TRANSPARENT);
    }



    @OnClick(R.id.popular)
    void callpopular(View view) {
        selectvideo(tab3, tab1, tab2);
        // The shuffle reorders the shared list in place. The order therefore changes for anything
        // else that reads Constant.videolist, and later positions refer to the shuffled order.
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.allvideo)
    void callallvideo(View view) {
        // All three tab handlers shuffle the list the same way. They differ only in which tab gets
        // the highlight: tab1 here, tab2 for trending and tab3 for popular.
        selectvideo(tab1, tab2, tab3);
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.trending)
    void calltrend(View view) {
        selectvideo(tab2, tab1, tab3);
        Collections.shuffle(Constant.videolist);
        adapter.notifyDataSetChanged();
    }

}
