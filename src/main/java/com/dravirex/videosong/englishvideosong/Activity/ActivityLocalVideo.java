/*
 * Lists videos from device storage in a vertical list once storage permission is available.
 * onCreate binds the layout and attaches a Google banner. If isPermissionGiven returns true it
 * loads at once through Data; otherwise onRequestPermissionsResult answers the request made with
 * code 1000 and calls Data on a grant. A static field holds the current instance. Category taps
 * reported through the adapter interface open ActivitySelectCategoryData behind an AppNextADs
 * interstitial.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.adapter.AdapterLocalVideo;
import com.dravirex.videosong.englishvideosong.adapter.VideoStatusCategoryAdapter;
import com.dravirex.videosong.englishvideosong.adview.AppNextADs;
import com.dravirex.videosong.englishvideosong.adview.GoogleAds;
import com.dravirex.videosong.englishvideosong.databinding.ActivityCategoryListBinding;
import com.dravirex.videosong.englishvideosong.model.Video;
import com.dravirex.videosong.englishvideosong.model.VideoCategoryData;
import com.dravirex.videosong.englishvideosong.utils.VideoandFoldersUtility;

import java.util.ArrayList;
import java.util.List;

public class ActivityLocalVideo extends AppCompatActivity implements  VideoStatusCategoryAdapter.CategorySelectListener{


    /**
     * Static reference to the most recently created instance, set in onCreate and cleared when
     * that instance is destroyed.
     */
    public static ActivityLocalVideo localVideoActivity;
    AdapterLocalVideo localVideoAdapter;
    ActivityCategoryListBinding mBinding;
    private static int counter;
    public List<Video> videos = new ArrayList<>();
    ArrayList<VideoCategoryData> categoryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        localVideoActivity = this;
        mBinding.textTitle.setText("Local Video");
        mBinding.contentCategoryList.rvCategoryList.setLayoutManager(new LinearLayoutManager(this));
        AddBanner();
        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Without permission, loading waits for onRequestPermissionsResult. Until then no adapter
        // is set.
        if (isPermissionGiven()){
            Data();
        }

    }

    public void Data(){
        // Each call builds a fresh list and a fresh adapter and replaces the previous ones, so
        // calling it again does not add to an old list.
        videos = new VideoandFoldersUtility(ActivityLocalVideo.this).fetchAllVideos(3);
        localVideoAdapter = new AdapterLocalVideo(ActivityLocalVideo.this, videos);
        mBinding.contentCategoryList.rvCategoryList.setAdapter(localVideoAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1000 matches the request code used in isPermissionGiven; only the first result, for
        // READ_EXTERNAL_STORAGE, is checked, and an empty result array (a cancelled request) does
        // nothing.
        if (requestCode == 1000) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "Permission denied, To be continue you have to allow the permission.", Toast.LENGTH_SHORT).show();
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Data();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only when it still points to this instance, so destroying an older
        // instance does not wipe a newer one's reference.
        if (localVideoActivity == this) {
            localVideoActivity = null;
        }
    }

    public boolean isPermissionGiven(){
        // Below API 23 storage permissions are granted at install time, so the method returns true
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Requests both permissions only when neither is granted: with read granted and write
            // denied the && is false and the method returns true. A false return means a request
            // is pending, and loading waits for the result callback.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1000);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    /**
     * Same banner setup as ActivityHome: the container is emptied, then the Google banner is
     * added.
     */
    public void AddBanner() {
        LinearLayout bannerlayout = findViewById(R.id.banner1);
        bannerlayout.removeAllViews();
        bannerlayout.addView(GoogleAds.getInstance().addbannerGoogle(this));
    }



    @Override
    public void onCategorySelectListener(VideoCategoryData videoCategoryData) {

        // The chosen category is attached as the categoryObject extra, and the screen is started
        // only from the ad callback.
        AppNextADs.getInstance().displayInterstitial(this, new AppNextADs.MyCallback1() {
            @Override
            public void callbackCall1() {
                startActivity(new Intent(ActivityLocalVideo.this, ActivitySelectCategoryData.class).putExtra("categoryObject", videoCategoryData));
            }
        });


    }
}
