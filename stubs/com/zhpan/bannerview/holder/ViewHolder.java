// Stand-in for com.zhpan.bannerview.holder.ViewHolder (BannerViewPager 3.0.x): binds one banner page; the app also names it c.z.a.d.BannerViewHolder and widget.banner.pager.holder.ItemHolder.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {

    /** Layout inflated for each page. */
    int getLayoutId();

    /** Fills the page view with the item at position (of size items). */
    void onBind(View itemView, T data, int position, int size);
}
