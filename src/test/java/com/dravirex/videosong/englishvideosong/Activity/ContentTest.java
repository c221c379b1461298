/*
 * Checks the screens that fetch content over HTTP from the local content server: the category
 * chooser, the paged video grid with its tabs, and the video maker list. It also checks what
 * happens when the server answers every request with 403. The screens fill Constant.videolist and
 * Constant.count asynchronously, so the tests poll them with waitFor, which lets real time pass
 * for the replies.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.adview.FbFullScreen;
import com.dravirex.videosong.englishvideosong.model.ModelVideoList;
import com.dravirex.videosong.englishvideosong.model.VideoCategoryData;
import com.dravirex.videosong.englishvideosong.utils.Constant;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ContentTest extends AppTestBase {

    @Test
    public void categoriesComeFromTheServerAndATapOpensThatCategorysStatusVideos() throws Exception {
        // The ad class's URl must equal the same CONTENT_SERVER address the base class bound, plus
        // /videos.
        assertEquals(System.getenv().getOrDefault("CONTENT_SERVER", "http://localhost:8080") + "/videos", FbFullScreen.getInstance().URl);
        ActivityVideoStatusCategory chooser = Robolectric.buildActivity(ActivityVideoStatusCategory.class).setup().get();
        waitFor(() -> chooser.RvVideoList.getAdapter() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Five categories come back, and the row at position 3 opens the status grid with catid
        // "4" and then closes the chooser.
        assertEquals(5, chooser.RvVideoList.getAdapter().getItemCount());

        chooser.RvVideoList.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent opened = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ActivityShortHome.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("catid"));
        assertEquals("status", opened.getStringExtra("where"));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void aRefusingServerOnlyDismissesTheDialogAndFunnyFindsNoVideos() throws Exception {
        // The refusing server takes over the same port, so the app reaches it at the address it
        // already uses.
        int port = server.getAddress().getPort();
        server.stop(0);
        HttpServer refusing = HttpServer.create(new InetSocketAddress(port), 0);
        refusing.createContext("/", exchange -> {
            // A length of -1 sends the 403 status with no body.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        refusing.start();
        try {
            ActivityVideoStatusCategory chooser = Robolectric.buildActivity(ActivityVideoStatusCategory.class).setup().get();
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            // On refusal the dialog goes away, but no adapter is set and the screen stays open.
            assertNull(chooser.RvVideoList.getAdapter());
            assertFalse(chooser.isFinishing());

            ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
            home.findViewById(R.id.Rlfunny).performClick();
            pass(1000);
            waitFor(() -> "No Videos Found".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            // The normal server is restarted in finally, so later tests get content even when an
            // assertion here fails.
            refusing.stop(0);
            startServer();
        }
    }

    @Test
    public void theGridLoadsTheNextPageAtTheEndUntilTheLastAndTabsReshuffle() throws Exception {
        // Paging trace for "hot": the first page gives 4 items and count 1. Scrolling to the end
        // loads 2 more, giving 6 and count 2. A further scroll brings nothing, so count stays 2
        // and the progress view stays hidden.
        ActivityShortHome grid = Robolectric.buildActivity(ActivityShortHome.class, new Intent().putExtra("where", "hot")).setup().get();
        waitFor(() -> Constant.count == 1);
        assertEquals(4, grid.adapter.getItemCount());
        grid.RvVideoList.scrollBy(0, 1000);
        waitFor(() -> Constant.count == 2);
        assertEquals(6, grid.adapter.getItemCount());
        grid.RvVideoList.scrollBy(0, 1000);
        // The real sleep gives any request the scroll might send time to come back before the
        // clock is moved.
        Thread.sleep(300);
        pass(100);
        assertEquals(2, Constant.count);
        assertFalse(grid.progress.isShown());

        List<ModelVideoList> before = new ArrayList<>(Constant.videolist);
        boolean reshuffled = false;
        // Each pair holds a tab button and the indicator that should light for it. Only that
        // indicator may have a background other than a plain ColorDrawable.
        for (int[] tab : new int[][]{{R.id.trending, R.id.tab2}, {R.id.popular, R.id.tab3}, {R.id.allvideo, R.id.tab1}}) {
            grid.findViewById(tab[0]).performClick();
            pass(100);
            for (int id : new int[]{R.id.tab1, R.id.tab2, R.id.tab3}) {
                assertEquals(id == tab[1], !(grid.findViewById(id).getBackground() instanceof ColorDrawable));
            }
            // A shuffle can keep the same order by chance, so only one of the three tabs has to
            // change the order. containsAll then checks that no item was lost.
            reshuffled |= !before.equals(Constant.videolist);
        }
        assertTrue(reshuffled);
        assertTrue(Constant.videolist.containsAll(before));
    }

    @Test
    public void theVideoMakerListOpensTheChosenCategorysVideos() throws Exception {
        ActivityVideoMakerList maker = Robolectric.buildActivity(ActivityVideoMakerList.class).setup().get();
        waitFor(() -> maker.RvVideoList.getAdapter() != null);
        maker.RvVideoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        pass(1000);
        Intent opened = shadowOf(maker).getNextStartedActivity();
        assertEquals("2", ((VideoCategoryData) opened.getSerializableExtra("categoryObject")).getCategoryID());
        assertFalse(maker.isFinishing());

        // Count is set to 3 first, so seeing 1 proves that the opened list reset the count and
        // loaded its first page.
        Constant.count = 3;
        launch(opened);
        waitFor(() -> Constant.count == 1);
        assertEquals("Lonely Road", Constant.videolist.get(0).getVideoTitle());
        assertEquals(2, Constant.videolist.size());
    }
}
