/*
 * Turns scroll events into load-more requests and numbers them with a running page counter that
 * starts at 1 on the first call.
 */
package com.dravirex.videosong.englishvideosong.CustomView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once each time the last item comes wholly into view, and again when more items
 * arrive while it is in view.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private final GridLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean wasAtEnd = false;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // An empty list is never at the end, so it never triggers a load.
        boolean atEnd = totalItemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == totalItemCount - 1;
        // With 20 items, reaching item 19 fires page 1 and records 20. Later scrolls while still
        // at the end stay quiet unless the count grows past 20 or the end is left and reached
        // again.
        if (atEnd && (!wasAtEnd || totalItemCount > previousTotalItemCount)) {
            previousTotalItemCount = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
        // Recorded after the check, so the next event knows whether the end was already in view.
        wasAtEnd = atEnd;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
