/*
 * Adds a top gap to the first grid row on top of the parent's spacing. The parent fills left,
 * right and bottom; then positions 0 to spanCount-1 get space above them, e.g. positions 0 to 3
 * when spanCount is 4.
 */
package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * As MyStickerGridSpaceItemDecoration, with a gap above the first row too (the grid fills its page).
 */
public class MyTopStickerGridSpaceItemDecoration extends MyStickerGridSpaceItemDecoration {

    public MyTopStickerGridSpaceItemDecoration(int spanCount, int space) {
        super(spanCount, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This must run first so the parent's left, right and bottom stay set; this override only
        // adds top.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // position >= 0 skips views that are no longer bound, which report -1.
        if (position >= 0 && position < spanCount) {
            outRect.top = space;
        }
    }
}
