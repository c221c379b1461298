/*
 * Exercises the three ad singletons on an exit screen, moving the main looper's clock to check
 * when their callbacks fire. Each callback bumps the calls field, which starts at zero in every
 * test because JUnit makes a fresh test instance. The base class clears the singletons and shared
 * lists before each test, so the first call in a test starts with no earlier load or cool-down.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dravirex.videosong.englishvideosong.adview.AppNextADs;
import com.dravirex.videosong.englishvideosong.adview.FbFullScreen;
import com.dravirex.videosong.englishvideosong.adview.FbNativeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTestBase {
    Activity activity;
    int calls;

    @Before
    public void open() {
        // The exit activity is only the host the ads attach their dialogs and callbacks to.
        activity = Robolectric.buildActivity(ActivityExit.class).setup().get();
    }

    @Test
    public void appNextWaitsBehindItsDialogFallsBackToUnityAndCoolsDownAfterAFailedLoad() {
        AppNextADs ads = AppNextADs.getInstance();
        ads.displayInterstitial(activity, () -> calls++);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pass(900);
        assertEquals(0, calls);
        pass(200);
        assertEquals(1, calls);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ads.loadintertialads(activity);
        pass(1);
        ads.displayInterstitial(activity, () -> calls++);
        assertEquals(2, calls);
        pass(15000);
        ads.displayInterstitial(activity, () -> calls++);
        assertEquals(2, calls);
        pass(1000);
        assertEquals(3, calls);
    }

    @Test
    public void fbFullScreenRotatesItsUnitsHandsErrorsToAppNextAndCoolsDown() {
        // Trace of fb: the first load sets it to 1 and calls back after about a second. A second
        // load at once calls back immediately and leaves fb at 1. After 30 s a load moves fb to 2
        // and calls back within 31 s, and the next load wraps fb to 0.
        FbFullScreen ads = FbFullScreen.getInstance();
        ads.loadintertialads(activity, () -> calls++);
        assertEquals(1, ads.fb);
        // A zero-length pass runs only the tasks already due, without moving the clock.
        pass(0);
        pass(900);
        assertEquals(0, calls);
        pass(200);
        assertEquals(1, calls);

        ads.loadintertialads(activity, () -> calls++);
        assertEquals(2, calls);
        assertEquals(1, ads.fb);
        pass(30000);
        ads.loadintertialads(activity, () -> calls++);
        assertEquals(2, ads.fb);
        pass(31000);
        assertEquals(3, calls);
        ads.loadintertialads(activity, () -> calls++);
        assertEquals(0, ads.fb);
    }

    @Test
    public void nativeAdsReportFailsForTheMoPubBannerAndNothingOtherwise() {
        List<String> fails = new ArrayList<>();
        FbNativeView.MyCallback callback = new FbNativeView.MyCallback() {
            @Override
            public void callbackCallSuccess(View view) {
            }

            @Override
            public void callbackCallClose() {
            }

            @Override
            public void callbackCallFail(String Id) {
                fails.add(Id);
            }
        };
        // Type 0 with an empty id reports that id as failed during the call. Type 1 reports
        // "Fails" only on the next looper step, which is why one millisecond must pass before the
        // second entry appears.
        FbNativeView.getInstance().NativeAds(activity, 0, "", callback);
        FbNativeView.getInstance().NativeAds(activity, 1, "", callback);
        assertEquals(List.of(""), fails);
        pass(1);
        assertEquals(List.of("", "Fails"), fails);
    }
}
