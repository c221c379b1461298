/*
 * Plays one video picked from whatever list videos() returns, and keeps a Like/Liked label in step
 * with the likes saved on the device. onCreate loads the saved likes with Constant.getlikevideo
 * before showlike first reads Constant.likelist. Each tap toggles the like through
 * Constant.likevideo and then redraws the label from the same in-memory set. Subclasses swap the
 * source list by overriding videos() only.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.ModelVideoList;
import com.dravirex.videosong.englishvideosong.utils.Constant;

import java.util.ArrayList;

/**
 * Plays the video of Constant.videolist at the "position" extra. The like button likes it or takes
 * the like back.
 */
public class ActivityShortVideoPlayer extends AppCompatActivity {
    ModelVideoList video;
    Button btnLike;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // The position defaults to 0 when the extra is absent. An index outside the list makes
        // ArrayList.get throw IndexOutOfBoundsException.
        video = videos().get(getIntent().getIntExtra("position", 0));
        ((TextView) findViewById(R.id.tv_title)).setText(video.getVideoTitle());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(video.getVideoUrl());
        videoView.start();

        // This must come before showlike, or the label would read a set that does not yet hold the
        // saved likes.
        Constant.getlikevideo(this);
        btnLike = findViewById(R.id.btn_like);
        showlike();
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.likevideo(ActivityShortVideoPlayer.this, video);
                showlike();
            }
        });
    }

    /**
     * The list this player plays from.
     */
    ArrayList<ModelVideoList> videos() {
        return Constant.videolist;
    }

    void showlike() {
        // Reads the in-memory set, so right after a tap it reflects the toggle that likevideo has
        // just saved.
        btnLike.setText(Constant.likelist.contains(video.getVideoId()) ? "Liked" : "Like");
    }
}
