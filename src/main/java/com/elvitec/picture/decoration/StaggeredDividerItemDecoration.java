package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps of the given size (px) around the tiles of a staggered grid: half a gap on each side of
 * a tile, so neighbours are a full gap apart, and a full gap above the first row.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public StaggeredDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        if (position >= 0 && position < spanCount) {
            outRect.top = space;
        }
    }
}
