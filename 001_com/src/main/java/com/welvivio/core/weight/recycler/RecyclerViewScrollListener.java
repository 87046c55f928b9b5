/*
 * On every scroll callback, records the highest completely visible item position and the lowest
 * visible position for linear, grid and staggered layouts. onScrolled keeps lastVisiblePosition
 * current, and onScrollStateChanged reads it when scrolling settles to decide whether to call
 * onLoadMore. Changes to the first visible position are passed to onFirstItemChanged. Both library
 * callbacks are final, so subclasses can hook in only through those two empty methods.
 */
package com.welvivio.core.weight.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {


    /**
     * Starts at 0, so a one-item list already counts as reaching the end before onScrolled has
     * run.
     */
    public int lastVisiblePosition;
    /**
     * Starts at NO_POSITION so that the first real position always differs from it and gets
     * reported.
     */
    public int lastFirstVisiblePosition = RecyclerView.NO_POSITION;
    /**
     * Holds one slot per span; it is allocated on the first staggered scroll and then reused for
     * both queries.
     */
    public int[] spanPositions;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        int childCount = layoutManager.getChildCount();
        // Example: with 20 items, the idle state and a last completely visible position of 19, the
        // test 19 >= 19 calls onLoadMore. The childCount check stops an empty list, where -1 >= -1
        // would hold, from firing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0 && lastVisiblePosition >= itemCount - 1) {
            onLoadMore();
        }
    }

    // Called when scrolling stops with the last item completely visible.
    public void onLoadMore() {

    }

    // Called when the first visible item position changes.
    public void onFirstItemChanged(int position) {

    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int firstVisiblePosition;

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (spanPositions == null) {
                spanPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            }
            // The maximum across spans must be taken before the first-position query below
            // overwrites the array. For example, spans reporting 7, 9 and 8 give 9.
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(spanPositions);
            lastVisiblePosition = spanPositions[0];
            for (int i = 1; i < spanPositions.length; i++) {
                if (spanPositions[i] > lastVisiblePosition) {
                    lastVisiblePosition = spanPositions[i];
                }
            }
            // Takes the minimum across spans: for example, 4, 3 and 5 give 3.
            staggeredGridLayoutManager.findFirstVisibleItemPositions(spanPositions);
            firstVisiblePosition = spanPositions[0];
            for (int i = 1; i < spanPositions.length; i++) {
                if (spanPositions[i] < firstVisiblePosition) {
                    firstVisiblePosition = spanPositions[i];
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so the next branch would give the
            // same result for it.
            firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else {
            // This branch is also reached when the RecyclerView has no layout manager, because
            // instanceof is false for null.
            throw new RuntimeException("Unsupported LayoutManager.");
        }
        // Skips NO_POSITION (-1) and repeats of the last reported position, so the callback fires
        // once for each actual change.
        if (firstVisiblePosition != lastFirstVisiblePosition && firstVisiblePosition >= 0) {
            lastFirstVisiblePosition = firstVisiblePosition;
            onFirstItemChanged(firstVisiblePosition);
        }
    }
}
