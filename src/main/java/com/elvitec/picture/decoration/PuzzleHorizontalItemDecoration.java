/*
 * Spaces a horizontal strip with one fixed pixel gap: every item gets it on its left, and the item
 * at the adapter's last position also gets it on its right. Three items therefore give four gaps.
 */
package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal strip of picked pictures: a gap before every item, and after the last one.
 */
public class PuzzleHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public PuzzleHorizontalItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        // Without an attached adapter, no item gets the trailing gap.
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) outRect.right = space;
    }
}
