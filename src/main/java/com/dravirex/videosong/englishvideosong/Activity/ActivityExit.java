/*
 * Exit confirmation screen that ActivityDashBoard starts for a result: it shows the dashboard's
 * static app list in a two-column grid and reports the user's choice back. The yes button returns
 * RESULT_OK, which makes the dashboard finish; the no button returns RESULT_CANCELED.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.adapter.AdapterMoreApp;

public class ActivityExit extends AppCompatActivity {
    RecyclerView rvMoreapp;
    AdapterMoreApp adapterMoreApp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        rvMoreapp=findViewById(R.id.rvMoreapp);
        rvMoreapp.setLayoutManager(new GridLayoutManager(this,2));
        // Reads ActivityDashBoard.arrayMore directly, so the grid is empty if the dashboard never
        // parsed its asset.
        adapterMoreApp=new AdapterMoreApp(this, ActivityDashBoard.arrayMore);
        rvMoreapp.setAdapter(adapterMoreApp);
        findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
