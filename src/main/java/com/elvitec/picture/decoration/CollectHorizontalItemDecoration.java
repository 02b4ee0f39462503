/*
 * Sets the horizontal gaps of a row of items: RecyclerView calls getItemOffsets for each child and
 * adds the returned rect around it. Here only adapter position 0 gets a left gap, and every item
 * gets a right gap. Both sizes go through DisplayUtil.dip2px with the held context.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.agg.next.common.commonutils.DisplayUtil;

/**
 * The horizontal row of collected templates: 12dp before the first item, 8dp after every item.
 */
public class CollectHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used only for the size conversions in getItemOffsets, so it must be set before the first
     * layout pass.
     */
    public Context context;

    public CollectHorizontalItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DisplayUtil.dip2px(context, 12f);
        }
        outRect.right = DisplayUtil.dip2px(context, 8f);
    }
}
