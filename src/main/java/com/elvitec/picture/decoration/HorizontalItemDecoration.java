package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.agg.next.common.commonutils.DisplayUtil;

/**
 * Picture row of the editor panels: 12dp before the first item and 8dp after every item; with
 * lastSpace the last item gets 12dp after it too.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public boolean lastSpace;

    public HorizontalItemDecoration(Context context, boolean lastSpace) {
        this.context = context;
        this.lastSpace = lastSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = DisplayUtil.dip2px(context, 12f);
        }
        outRect.right = DisplayUtil.dip2px(context, 8f);
        if (lastSpace && parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = DisplayUtil.dip2px(context, 12f);
        }
    }
}
