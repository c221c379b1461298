/*
 * Drives the app as a user would from one JUnit method, keeping its own back stack of activities
 * because Robolectric does not launch started activities by itself. After each tap it lets time
 * pass. It then launches the activity the top screen started, pops finished screens while handing
 * their results down, and prints the visible texts, banner descriptions and list sizes of the new
 * top screen. The settle helper feeds real time as well as looper time so HTTP replies can land
 * between steps.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README), not a test: the content stand-in up, SplashActivity launched as
 * the launcher intent, the 3 s splash let pass, then the taps of -Dtaps made one after another
 * (a view id, "listid#n" for item n of that list, "listid#end" to scroll to its end, or "back"),
 * printing each screen reached.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Read permission is granted up front so the local video screens query the media store
        // without waiting on a permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers the in-memory provider under the "media" authority so MediaStore URIs reach
        // it. The second row has the later date_added, so it lists first.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.add("holiday.mp4", "/sdcard/DCIM/holiday.mp4", 95000, 3, 100);
        MediaStoreProvider.add("my song.mp4", "/sdcard/Movies/English Video Song/my song.mp4", 30000, 3, 200);

        Deque<Activity> stack = new ArrayDeque<>();
        stack.push(launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName())));
        print(stack.peek());
        // The leading "wait" makes the first round only settle and print, which lets the splash
        // timer run. With taps unset, "wait," splits to just "wait" and the run ends after the
        // splash.
        for (String tap : ("wait," + System.getProperty("taps", "")).split(",")) {
            Activity top = stack.peek();
            System.out.println("> " + tap);
            if (tap.equals("back")) {
                top.onBackPressed();
            } else if (!tap.equals("wait")) {
                String[] parts = tap.split("#");
                // The id name is looked up in the app's resources at run time. A name with no view
                // on this screen is reported and skipped, leaving the stack unchanged.
                View view = top.findViewById(top.getResources().getIdentifier(parts[0], "id", top.getPackageName()));
                if (view == null) {
                    System.out.println("no " + tap + " on this screen");
                    continue;
                }
                if (parts.length == 1) {
                    view.performClick();
                } else if (parts[1].equals("end")) {
                    view.scrollBy(0, 100000);
                } else {
                    // The list is scrolled and laid out before the holder is looked up, because
                    // findViewHolderForAdapterPosition finds only rows that are laid out.
                    RecyclerView list = (RecyclerView) view;
                    list.scrollToPosition(Integer.parseInt(parts[1]));
                    settle(200);
                    list.findViewHolderForAdapterPosition(Integer.parseInt(parts[1])).itemView.performClick();
                }
            }
            // The latest toast is read before settling, so only a toast raised during this step is
            // printed.
            String toast = ShadowToast.getTextOfLatestToast();
            settle(3000);
            if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // The started intent is taken from the screen that was tapped before any pop changes
            // which screen is on top.
            Intent started = shadowOf(top).getNextStartedActivity();
            // Finished screens are popped down to the bottom one, each passing its result code and
            // data to the screen beneath. A bottom screen that also finished is popped after the
            // loop, which empties the stack and ends the run.
            while (top.isFinishing() && stack.size() > 1) {
                stack.pop();
                try {
                    shadowOf(stack.peek()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // Only screens started for a result hand one back.
                }
                top = stack.peek();
            }
            if (top.isFinishing()) {
                stack.pop();
            }
            // Intents without a component, such as implicit ones, are not launched, because launch
            // needs a class name.
            if (started != null && started.getComponent() != null) {
                stack.push(launch(started));
                settle(1500);
            }
            if (stack.isEmpty()) {
                System.out.println("app closed");
                return;
            }
            print(stack.peek());
        }
    }

    /** Lets the given time pass on the main looper, and the content stand-in answer meanwhile. */
    static void settle(int millis) throws InterruptedException {
        // Advances in 100 ms steps, each after a 20 ms real sleep so replies from the server
        // thread can arrive. For example, 3000 gives 30 steps, while anything under 100 does
        // nothing.
        for (int i = 0; i < millis / 100; i++) {
            Thread.sleep(20);
            pass(100);
        }
    }

    static void print(Activity activity) {
        List<String> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + String.join(" | ", shown));
    }

    /**
     * Walks the view tree depth first, and an invisible view hides its whole subtree. Each view
     * adds at most one entry: its text, else an image's content description, else a list's item
     * count.
     */
    static void collect(View view, List<String> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            shown.add("banner " + view.getContentDescription());
        } else if (view instanceof RecyclerView) {
            shown.add("list of " + ((RecyclerView) view).getAdapter().getItemCount());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
