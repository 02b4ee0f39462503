package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 涂鸦画笔网格间距: the same gap (px) between the columns of a grid of spanCount columns and below
 * every row but the last one; no gap on the outer edges.
 */
public class GraffitiGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int space;

    public GraffitiGridSpaceItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equal.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int rows = (count + spanCount - 1) / spanCount;
        if (position / spanCount < rows - 1) {
            outRect.bottom = space;
        }
    }
}
