/*
 * Binds rows the same way as the other TopEntity adapter but through the PuzzleEditBinding layout
 * binding. Each row receives the shared PuzzleEditViewModel, its adapter position, its image
 * resource as the background of R.id.img and its selected state.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.PuzzleEditBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.TopEntity;

import org.jetbrains.annotations.NotNull;

public class LongCenterAdapter extends BaseQuickAdapter<TopEntity, BaseViewHolder> {
    public PuzzleEditViewModel model;
    public LongCenterAdapter(int resId, PuzzleEditViewModel model) {
        super(resId);
        this.model = model;
    }

    /**
     * This relies only on the binding attached in onCreateViewHolder. Unlike the other adapter it
     * never binds in convert, so a holder created elsewhere would reach the cast without one.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, TopEntity item) {
        // item 中绑定数据
        PuzzleEditBinding puzzleEditBinding =
                (PuzzleEditBinding) helper.getBinding();
        puzzleEditBinding.setPuzzleEditViewModel(model);
        puzzleEditBinding.setPosition(helper.getAdapterPosition());
        helper.setBackgroundResource(R.id.img, item.getRes());
        // The selected flag drives the view's selected state each time the row is rebound, so
        // selection changes show once the row is refreshed.
        helper.getView(R.id.img).setSelected(item.isSelected());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder =
                super.onCreateViewHolder(parent, viewType);
        // Attaches the binding once per created holder, so that every later convert call can read
        // it.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
