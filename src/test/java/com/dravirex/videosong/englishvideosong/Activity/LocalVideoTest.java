/*
 * Checks the two screens that list videos from the device's media store, using the in-memory
 * provider filled before each test. The local screen must wait for its permission answer and list
 * videos newest first. My Creation keeps only the videos in the app's own folder.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirex.videosong.englishvideosong.R;
import com.dravirex.videosong.englishvideosong.model.VideoCategoryData;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LocalVideoTest extends AppTestBase {
    static final String[] READ = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void mediaStore() {
        // Three rows: two videos, and an image with media_type 1 that the video query filters out.
        // mine.mp4 has the later date_added.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.add("old.mp4", "/sdcard/DCIM/old.mp4", 61000, 3, 100);
        MediaStoreProvider.add("photo.jpg", "/sdcard/DCIM/photo.jpg", 0, 1, 150);
        MediaStoreProvider.add("mine.mp4", "/sdcard/Movies/English Video Song/mine.mp4", 5000, 3, 200);
    }

    static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void localVideoAsksPermissionThenListsTheDevicesVideosNewestFirst() {
        ActivityLocalVideo local = Robolectric.buildActivity(ActivityLocalVideo.class).setup().get();
        RecyclerView list = local.mBinding.contentCategoryList.rvCategoryList;
        // The permission is requested at create with code 1000, and no list appears until it is
        // granted; denial only toasts.
        assertEquals(1000, shadowOf(local).getLastRequestedPermission().requestCode);
        assertNull(list.getAdapter());
        local.onRequestPermissionsResult(1000, READ, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied, To be continue you have to allow the permission.", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());

        local.onRequestPermissionsResult(1000, READ, new int[]{PackageManager.PERMISSION_GRANTED});
        pass(10);
        // Two rows, newest first; 61000 ms shows as "01:01".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("mine.mp4", row(list, 0, R.id.tv_name));
        assertEquals("01:01", row(list, 1, R.id.tv_duration));

        // Gson builds a category holding only its id, which is enough for the picked category to
        // travel in the started intent.
        local.onCategorySelectListener(new Gson().fromJson("{\"categoryID\":\"1\"}", VideoCategoryData.class));
        pass(1000);
        VideoCategoryData chosen = (VideoCategoryData) shadowOf(local).getNextStartedActivity().getSerializableExtra("categoryObject");
        assertEquals("1", chosen.getCategoryID());
    }

    @Test
    public void myCreationListsOnlyTheVideosInTheAppsFolder() {
        // Permission is granted beforehand, so the screen lists videos at create without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        ActivityMyStudioList studio = Robolectric.buildActivity(ActivityMyStudioList.class).setup().get();
        assertEquals("My Creation", studio.mBinding.textTitle.getText().toString());
        // Of the two videos, only mine.mp4 lies under Movies/English Video Song, so the list holds
        // one row.
        assertEquals(1, studio.videos.size());
        assertEquals("mine.mp4", row(studio.mBinding.contentCategoryList.rvCategoryList, 0, R.id.tv_name));
    }
}
