/*
 * Drives the hot-list grid into the player under Robolectric. After the popular tab is clicked,
 * tapping adapter position 2 must play the URL of Constant.videolist entry 2. The like button must
 * then toggle both its label and whether Constant.getlikevideo puts the video's id in
 * Constant.likelist.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.VideoView;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.ModelVideoList;
import com.dravirex.videosong.englishvideosong.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlayerTest extends AppTestBase {

    @Test
    public void aTappedVideoPlaysInTheReshuffledOrderAndItsLikeIsKept() throws Exception {
        ActivityShortHome grid = Robolectric.buildActivity(ActivityShortHome.class, new Intent().putExtra("where", "hot")).setup().get();
        waitFor(() -> Constant.count == 1);
        grid.findViewById(R.id.popular).performClick();
        pass(100);
        // The assertion below pairs this row with Constant.videolist index 2, so the grid's order
        // must match that shared list.
        grid.RvVideoList.findViewHolderForAdapterPosition(2).itemView.performClick();
        ActivityShortVideoPlayer player = (ActivityShortVideoPlayer) launch(shadowOf(grid).getNextStartedActivity());
        ModelVideoList shown = Constant.videolist.get(2);
        assertEquals(shown.getVideoUrl(), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());

        Button like = player.findViewById(R.id.btn_like);
        assertEquals("Like", like.getText().toString());
        like.performClick();
        assertEquals("Liked", like.getText().toString());
        // Clearing first means the check below depends only on what getlikevideo loads.
        Constant.likelist.clear();
        Constant.getlikevideo(player);
        assertTrue(Constant.likelist.contains(shown.getVideoId()));
        like.performClick();
        // There is no clear here, so getlikevideo itself must leave the id out of the list.
        Constant.getlikevideo(player);
        assertFalse(Constant.likelist.contains(shown.getVideoId()));
    }
}
