/*
 * Fills the rows of a list of TopEntity entries through the PuzzleEditBinding4 data binding. Each
 * row gets the shared PuzzleEditViewModel and its adapter position as binding variables, its image
 * resource as the background of R.id.img, and its selection flag as that view's selected state.
 * The binding is attached when the holder is created, so convert normally finds one already
 * present.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.PuzzleEditBinding4;

import com.agg.next.common.commonutils.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.TopEntity;

import org.jetbrains.annotations.NotNull;

public class CenterAdapter extends BaseQuickAdapter<TopEntity, BaseViewHolder> {
    public PuzzleEditViewModel model;

    public CenterAdapter(int resId, PuzzleEditViewModel model) {
        super(resId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TopEntity item) {
        // item 中绑定数据
        if (DataBindingUtil.getBinding(helper.itemView) == null) {
            // This is a fallback that binds the view here when no binding is attached yet, so the
            // getBinding cast below has a binding to use.
            PuzzleEditBinding4.bind(helper.itemView);
        }
        PuzzleEditBinding4 puzzleEditBinding =
                (PuzzleEditBinding4) helper.getBinding();
        puzzleEditBinding.setPuzzleEditViewModel(model);
        // The row's adapter position is read at bind time, so the layout reports where the row
        // currently sits in the list.
        puzzleEditBinding.setPosition(helper.getAdapterPosition());
        helper.setBackgroundResource(R.id.img, item.getRes());
        helper.getView(R.id.img).setSelected(item.isSelected());
        Logger.exi(Logger.ljl,"CenterAdapter-convert-42-" ,"inteer is selected" , item.isSelected());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder =
                super.onCreateViewHolder(parent, viewType);
        // Attaches the binding once per created holder, so that later convert calls can read it
        // back.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
