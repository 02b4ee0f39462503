// Stand-in for com.zhpan.bannerview.holder.HolderCreator (BannerViewPager 3.0.x): makes a page holder (the app passes SomeHolder::new).
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {

    VH createViewHolder();
}
