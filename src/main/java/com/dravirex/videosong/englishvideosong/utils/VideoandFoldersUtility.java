/*
 * Queries the media store's external files table for rows of one media type, sorted by date added,
 * newest first, and turns each row into a Video holding its display name, file path and duration.
 */
package com.dravirex.videosong.englishvideosong.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dravirex.videosong.englishvideosong.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media store.
 */
public class VideoandFoldersUtility {
    private final Context context;

    public VideoandFoldersUtility(Context context) {
        this.context = context;
    }

    /**
     * The media store's files of that media type (MEDIA_TYPE_VIDEO is 3), newest first.
     */
    public List<Video> fetchAllVideos(int mediaType) {
        List<Video> videos = new ArrayList<>();
        // The order of this projection fixes the cursor indexes read below: 0 is the name, 1 the
        // path and 2 the duration.
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DURATION};
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?", new String[]{String.valueOf(mediaType)},
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A resolver can return a null cursor, and that case gives an empty list instead of an
        // exception.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                videos.add(new Video(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
            cursor.close();
        }
        return videos;
    }
}
