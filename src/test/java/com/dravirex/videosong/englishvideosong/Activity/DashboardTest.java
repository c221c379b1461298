/*
 * Follows the launch path from the launcher intent through the timed splash to the dashboard, and
 * the dashboard's exit confirmation. ActivityDashBoard keeps its more-apps and banner lists in
 * static fields, which the base class clears before each test. The second test relies on those
 * fields surviving between two dashboards in the same test.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.dravirex.videosong.englishvideosong.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DashboardTest extends AppTestBase {

    @Test
    public void splashOpensDashboardAfterThreeSecondsWithTheAssetsLists() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.dravirex.videosong.englishvideosong", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // At 2900 ms the splash is still open and by 3100 ms it has finished, so its delay lies
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());

        Activity dashboard = next(splash);
        assertTrue(dashboard instanceof ActivityDashBoard);
        RecyclerView apps = dashboard.findViewById(R.id.rvMoreapp);
        // Four more-app entries show in 3 columns. The first banner page's content description is
        // the first banner's link, which is how AppStart prints banners.
        assertEquals(4, apps.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) apps.getLayoutManager()).getSpanCount());
        LoopingViewPager banners = dashboard.findViewById(R.id.viewpager);
        assertEquals(2, ActivityDashBoard.arrayBanner.size());
        assertEquals(ActivityDashBoard.arrayBanner.get(0).getLink(), ((ImageView) banners.getChildAt(0)).getContentDescription());
    }

    @Test
    public void aSecondDashboardReusesTheListsStartsHomeAndAsksBeforeExit() {
        // The first dashboard fills the static lists. The second shows 3 entries after one is
        // removed, so it reuses the lists instead of reloading them.
        Robolectric.buildActivity(ActivityDashBoard.class).setup();
        ActivityDashBoard.arrayMore.remove(0);
        ActivityDashBoard dashboard = Robolectric.buildActivity(ActivityDashBoard.class).setup().get();
        assertEquals(3, ((RecyclerView) dashboard.findViewById(R.id.rvMoreapp)).getAdapter().getItemCount());

        dashboard.findViewById(R.id.cvStart).performClick();
        assertEquals(ActivityHome.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // For each answer, back starts the exit screen, which shows the same 3 apps in 2 columns.
        // Either answer finishes that screen, and the dashboard itself finishes only after yes.
        for (int answer : new int[]{R.id.tvNo, R.id.tvYes}) {
            dashboard.onBackPressed();
            Intent asked = shadowOf(dashboard).getNextStartedActivity();
            Activity exit = launch(asked);
            RecyclerView apps = exit.findViewById(R.id.rvMoreapp);
            assertEquals(3, apps.getAdapter().getItemCount());
            assertEquals(2, ((GridLayoutManager) apps.getLayoutManager()).getSpanCount());
            exit.findViewById(answer).performClick();
            assertTrue(exit.isFinishing());
            // The exit screen's result is handed back by hand, since Robolectric does not route
            // results between activities built separately.
            shadowOf(dashboard).receiveResult(asked, shadowOf(exit).getResultCode(), null);
            assertEquals(answer == R.id.tvYes, dashboard.isFinishing());
        }
    }
}
