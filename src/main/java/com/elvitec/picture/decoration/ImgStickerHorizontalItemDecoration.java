/*
 * Spaces a horizontal row of labels: only adapter position 0 gets a leading left gap, and every
 * label gets a trailing right gap. Both sizes go through DisplayUtil.dip2px with the stored
 * context.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.agg.next.common.commonutils.DisplayUtil;

/**
 * 贴纸标签横向间距: 12dp before the first label and 8dp after every label.
 */
public class ImgStickerHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public ImgStickerHorizontalItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view no longer bound to the adapter reports -1 here, so it gets only the right gap.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = DisplayUtil.dip2px(context, 12f);
        }
        outRect.right = DisplayUtil.dip2px(context, 8f);
    }
}
