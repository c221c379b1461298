/*
 * Base for the Robolectric tests. Before each test it starts the HTTP content server once per JVM,
 * nulls each ad singleton's mInstance by reflection, and zeroes the static lists and counters in
 * Constant and ActivityDashBoard, so no test sees another's state. Helpers advance the main
 * looper's clock (pass), poll it against real time for network replies (waitFor), and build
 * activities from intents as the system would. MediaStoreProvider answers MediaStore queries from
 * an in-memory SQLite table.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import com.dravirex.videosong.englishvideosong.adview.AppNextADs;
import com.dravirex.videosong.englishvideosong.adview.FbFullScreen;
import com.dravirex.videosong.englishvideosong.adview.FbNativeView;
import com.dravirex.videosong.englishvideosong.adview.GoogleAds;
import com.dravirex.videosong.englishvideosong.adview.UnityAds;
import com.dravirex.videosong.englishvideosong.utils.Constant;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/**
 * Shared set-up: the content stand-in on the port of CONTENT_SERVER, fresh shared state, and the
 * steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so the port is bound once for all tests; ContentTest stops it and calls startServer
     * again.
     */
    static com.sun.net.httpserver.HttpServer server;

    @Before
    public void resetState() throws Exception {
        if (server == null) {
            startServer();
        }
        // A field renamed in any of these classes makes getDeclaredField throw, which fails every
        // test here.
        for (Class<?> single : new Class<?>[]{AppNextADs.class, FbFullScreen.class, FbNativeView.class, GoogleAds.class, UnityAds.class}) {
            java.lang.reflect.Field field = single.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        Constant.videolist.clear();
        Constant.funnylist.clear();
        Constant.count = 0;
        ActivityDashBoard.arrayMore.clear();
        ActivityDashBoard.arrayBanner.clear();
        ActivityDashBoard.TikTik = ActivityDashBoard.MyCreation = ActivityDashBoard.Social = ActivityDashBoard.Funny = 0;
        ActivityDashBoard.hot = ActivityDashBoard.VideoStatus = ActivityDashBoard.LocalVideo = 0;
    }

    static void startServer() throws Exception {
        // Only the port of the address is passed on; with CONTENT_SERVER unset it is 8080.
        String address = System.getenv().getOrDefault("CONTENT_SERVER", "http://localhost:8080");
        server = ContentServer.start(URI.create(address).getPort(), "stubs/server/content.json");
    }

    /** Runs the main looper until the condition holds, giving the content stand-in time to answer. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 rounds of a 30 ms sleep plus an idle, about 3 s of real time. The final
        // assert fails the test if the condition never holds. idle runs only the tasks already
        // due, so the looper clock does not move.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets that much time pass on the main looper, as a user waiting. */
    static void pass(long millis) {
        // Delayed tasks run as their due time is reached within the span, in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches the activity that the given one started last, as the system would. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) {
        try {
            // The class comes from the intent's component name, so an implicit intent cannot be
            // launched here. setup takes the activity through create, start and resume.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's media store: an in-memory files table that answers MediaStore's queries. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so add can insert rows without a provider reference. setupContentProvider must
         * have run onCreate first.
         */
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, and a new one each time the provider is set
            // up, so rows do not carry over between tests.
            db = SQLiteDatabase.create(null);
            // The column names are those behind MediaStore's DISPLAY_NAME, DATA, DURATION,
            // MEDIA_TYPE and DATE_ADDED, so the app's projection, selection and sort order apply
            // unchanged.
            db.execSQL("create table files (_display_name text, _data text, duration integer, media_type integer, date_added integer)");
            return true;
        }

        static void add(String name, String path, long duration, int mediaType, long dateAdded) {
            ContentValues values = new ContentValues();
            values.put("_display_name", name);
            values.put("_data", path);
            values.put("duration", duration);
            values.put("media_type", mediaType);
            values.put("date_added", dateAdded);
            db.insert("files", null, values);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored; every query reads the files table.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
