// Stand-in for com.asksira.loopingviewpager.LoopingViewPager (not served): a plain ViewPager; the
// adapter does the wrap-around.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
