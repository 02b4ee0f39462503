/*
 * A data-bound adapter for template thumbnails in the picker list. Each bind sets the view model,
 * position and entity, then reflects three entity flags. The selected flag drives both a
 * ScrollerWidget call and a selection marker. The downloaded flag hides the download icon, and the
 * downloading flag shows the rl_dot view.
 */
package com.elvitec.picture.edit.template;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TemplateFragmentBinding2;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.cyranor.widget.ScrollerWidget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

/**
 * <p>文件描述：模板适配器<p>
 */
public class TemplateEditAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    public TemplateFragmentViewModel model;


    public TemplateEditAdapter(int labelTemplate, TemplateFragmentViewModel model) {
        super(labelTemplate);

        this.model = model ;

    }

    @Override
    public long getItemId(int position) {
        // The entity id serves as the item id, which matters only when stable ids are enabled on
        // the adapter.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity entity) {
        TemplateFragmentBinding2 binding = (TemplateFragmentBinding2) holder.getBinding();
        binding.setTemplateFragmentViewModel(model);
        binding.setPosition(holder.getAdapterPosition());
        binding.setData(entity);
        ScrollerWidget view = holder.getView(R.id.rl_template);
        // Selected and unselected calls pass the same 10dp offset, converted to pixels, in swapped
        // argument slots, so the two states get mirrored scroller arguments.
        if(entity.getTemplateSelected()){
            view.startScroller(0,0,0, DisplayUtil.dp2px(getContext(),10.0f));
        }else{
            view.startScroller(0,0, DisplayUtil.dp2px(getContext(),10.0f),0);
        }

        // All three visibilities are set on every bind because recycled rows would otherwise keep
        // the state of the previous entity.
        holder.setVisible(R.id.selected,entity.getTemplateSelected())
                .setVisible(R.id.download,!entity.getTemplateDownload())
                .setVisible(R.id.rl_dot,entity.getTemplateDownloading());
        // Loads the thumbnail into a box of 76x87 dp, converted to pixels, with corner_5_333_shape
        // as the placeholder.
        ImageHelper.loadRoundImageHavePlaceHolde(getContext(),entity.getHomeThumbUrl(), binding.thumbnailView, DisplayUtil.dp2px(getContext(), 76.0f), DisplayUtil.dp2px(getContext(), 87.0f),3, R.drawable.corner_5_333_shape);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Binds the row view so that the cast of holder.getBinding() in convert finds a binding.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
