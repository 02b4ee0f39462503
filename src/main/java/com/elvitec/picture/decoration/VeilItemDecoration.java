/*
 * Adds vertical spacing between list items: every item gets a 15 dp bottom gap, converted to
 * pixels with the stored context, and the item at adapter position 0 also gets a 10 dp top gap.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.agg.next.common.commonutils.DisplayUtil;

public class VeilItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public VeilItemDecoration(Context context) {
        this.context = context;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This is the adapter position, so the top gap follows the first data item; a view being
        // removed reports -1 and gets no top gap.
        int position = parent.getChildAdapterPosition(view);
        // 获取 item 总数
        parent.getAdapter().getItemCount();
        outRect.bottom = DisplayUtil.dip2px(context, 15f);
        // 第一项额外留出顶部间距
        if (position == 0) {
            outRect.top = DisplayUtil.dp2px(context, 10f);
        }
    }

}
