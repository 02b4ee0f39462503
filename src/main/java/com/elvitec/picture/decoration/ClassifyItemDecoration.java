/*
 * Adds 6dp before the first label tab and after every tab, so neighbouring tabs are 6dp apart and
 * the row has 6dp at both ends.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.agg.next.common.commonutils.DisplayUtil;

/**
 * Label tabs of the editor panels: 6dp before the first tab and after every tab.
 */
public class ClassifyItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public ClassifyItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // dip2px converts on each call; at density 3, 6dp is 18 px.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DisplayUtil.dip2px(context, 6f);
        }
        outRect.right = DisplayUtil.dip2px(context, 6f);
    }
}
