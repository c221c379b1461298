/*
 * Drives the home menu. Each entry must open its screen, the first visit only after an
 * interstitial has held it for about a second. The content screens must load the expected first
 * title from the server. The file also covers the Tamil category flow, the funny player and
 * opening the store page. A fresh home activity is built before each test, and the ad singletons
 * have been reset, so every first tap meets a first interstitial.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.utils.Constant;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {
    ActivityHome home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
    }

    /** Taps a menu entry; what it opened, once the interstitial (if any) has let it go on. */
    Intent tap(int id, boolean throughInterstitial) {
        // peek leaves the started intent queued, so null there shows the interstitial is holding
        // the tap. The final get consumes the intent, so the next tap's intent is the only one
        // left.
        home.findViewById(id).performClick();
        if (throughInterstitial) {
            assertNull(shadowOf(home).peekNextStartedActivity());
            pass(1000);
        }
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreenFirstThroughTheInterstitial() throws Exception {
        assertTrue(((ViewGroup) home.findViewById(R.id.banner1)).getChildAt(0) instanceof AdView);
        // Each row holds the button id, the screen it must open, and the first title that screen
        // loads, or null when nothing is loaded from the server.
        Object[][] entries = {
                {R.id.RlHot, ActivityShortHome.class, "Sunset Drive"},
                {R.id.Rlsocial, ActivityShortHome.class, "Coffee Talk"},
                {R.id.rlVideoStatus, ActivityShortHome.class, "Happy Birthday"},
                {R.id.btn_tiktik, ActivityTamilVideoList.class, "Quick Steps"},
                {R.id.btnLocal, ActivityLocalVideo.class, null},
                {R.id.btn_my_video, ActivityMyStudioList.class, null},
                {R.id.btn_create_video, ActivityVideoMakerList.class, null},
        };
        for (Object[] entry : entries) {
            Intent opened = tap((int) entry[0], true);
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
            if (entry[2] != null) {
                launch(opened);
                // Count 1 marks that the opened screen's first page has arrived.
                waitFor(() -> Constant.count == 1);
                assertEquals(entry[2], Constant.videolist.get(0).getVideoTitle());
            }
            // Later visits go on at once while Unity has no ad; the video maker always waits.
            boolean always = (int) entry[0] == R.id.btn_create_video;
            assertEquals(((Class<?>) entry[1]).getName(), tap((int) entry[0], always).getComponent().getClassName());
        }
        home.findViewById(R.id.ib_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void tamilAsksForACategoryOnceThenOpensItsSpecialList() throws Exception {
        // The first Tamil tap opens the category chooser. Choosing the row at position 3 makes the
        // next tap open the special list directly.
        ActivityVideoStatusCategory chooser = (ActivityVideoStatusCategory) launch(tap(R.id.btnTamil, true));
        waitFor(() -> chooser.RvVideoList.getAdapter() != null);
        chooser.RvVideoList.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The chooser's own started intent is drained rather than launched.
        shadowOf(chooser).getNextStartedActivity();

        Intent special = tap(R.id.btnTamil, true);
        assertEquals("special", special.getStringExtra("where"));
        launch(special);
        waitFor(() -> Constant.count == 1);
        assertEquals("Happy Birthday", Constant.videolist.get(0).getVideoTitle());
    }

    @Test
    public void funnyFetchesItsVideosAndPlaysTheFirst() throws Exception {
        home.findViewById(R.id.Rlfunny).performClick();
        pass(1000);
        // Funny fetches its list over HTTP before starting the player, so the test polls until an
        // activity has been started.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity player = launch(shadowOf(home).getNextStartedActivity());
        assertTrue(player instanceof ActivityTamilFunnyPlayer);
        assertEquals("Cat Fail", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Constant.funnylist.get(0).getVideoUrl(), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void launchMarketOpensTheStorePageOrToasts() {
        // With activity checking on, starting an intent that nothing resolves throws, so the first
        // call ends in the toast. Once a resolver is registered for the market URI, the same call
        // starts it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.launchMarket();
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(market, store);
        home.launchMarket();
        assertEquals(market.getData(), shadowOf(home).getNextStartedActivity().getData());
    }
}
