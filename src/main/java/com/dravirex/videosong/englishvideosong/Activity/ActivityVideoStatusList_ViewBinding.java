/*
 * Binds ActivityVideoStatusList's annotated fields and click handlers to views found under a
 * source view, and undoes this in unbind. The one-argument constructor uses the activity's window
 * decor view as the source. Each of the three clickable containers gets a
 * DebouncingOnClickListener that forwards to the matching handler. Those views are kept in fields
 * so unbind can remove the listeners. unbind works once, and a second call throws.
 */
package com.dravirex.videosong.englishvideosong.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravirex.videosong.englishvideosong.R;

public class ActivityVideoStatusList_ViewBinding implements Unbinder {
    private ActivityVideoStatusList target;

    private View viewTrending;
    private View viewAllvideo;
    private View viewPopular;

    public ActivityVideoStatusList_ViewBinding(ActivityVideoStatusList target) {
        // The whole window is searched, so this form can run only after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityVideoStatusList_ViewBinding(final ActivityVideoStatusList target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if the id is missing or the view has another type.
        // The quoted field description appears in the error message.
        target.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        // The local variable is reused for each clickable container. The view is found once, cast
        // into the field, kept for unbind, and given its click listener.
        view = Utils.findRequiredView(source, R.id.trending, "field 'trending' and method 'calltrend'");
        target.trending = Utils.castView(view, R.id.trending, "field 'trending'", LinearLayout.class);
        viewTrending = view;
        // The debouncing listener drops clicks that arrive too close together, so a fast double
        // tap shuffles only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.calltrend(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
        target.allvideo = Utils.castView(view, R.id.allvideo, "field 'allvideo'", LinearLayout.class);
        viewAllvideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.callallvideo(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.popular, "field 'popular' and method 'callpopular'");
        target.popular = Utils.castView(view, R.id.popular, "field 'popular'", LinearLayout.class);
        viewPopular = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.callpopular(clicked);
            }
        });
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
        target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityVideoStatusList target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RvVideoList = null;
        target.trending = null;
        target.allvideo = null;
        target.popular = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer keep the activity reachable.
        viewTrending.setOnClickListener(null);
        viewTrending = null;
        viewAllvideo.setOnClickListener(null);
        viewAllvideo = null;
        viewPopular.setOnClickListener(null);
        viewPopular = null;
    }
}
