/*
 * Spaces a vertical list: every item gets the same left and right insets and a bottom gap. Only
 * adapter position 0 also gets a top gap, so the first row has space above it as well as below.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.agg.next.common.commonutils.DisplayUtil;

/**
 * Vertical list of "my filters": 12dp at the sides, 10dp between rows and above the first row.
 */
public class FilterVerticalItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public FilterVerticalItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int side = DisplayUtil.dip2px(context, 12f);
        outRect.left = side;
        outRect.right = side;
        outRect.bottom = DisplayUtil.dip2px(context, 10f);
        // Without this the list would start flush at its top edge. A view with no adapter position
        // (-1) is treated like any later row.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = DisplayUtil.dip2px(context, 10f);
        }
    }
}
