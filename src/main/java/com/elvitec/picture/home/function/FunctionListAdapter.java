/*
 * Shows each FactionEntity as a list row through data binding. Every row gets the shared
 * HomeViewModel, its entity and its adapter position, and its image is loaded with rounded
 * corners. The holder's item view is bound when it is created, so the binding already exists when
 * rows are filled.
 */
package com.elvitec.picture.home.function;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.FactionItemBinding;

import com.agg.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.entity.FactionEntity;
import com.elvitec.picture.home.HomeViewModel;

import org.jetbrains.annotations.NotNull;

public class FunctionListAdapter extends BaseQuickAdapter<FactionEntity, BaseViewHolder> {
    public HomeViewModel model;

    public FunctionListAdapter(int layoutResId, HomeViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, FactionEntity factionEntic) {
        // getBinding only finds a binding because onCreateViewHolder attached one to the item
        // view.
        FactionItemBinding binding = baseViewHolder.getBinding();
        binding.setModel(model);
        binding.setData(factionEntic);
        binding.setPosition(baseViewHolder.getAdapterPosition());
        try {
            // A failing image load is caught and printed, so the row still shows its bound data.
            ImageHelper.loadRoundNormal(getContext(), factionEntic.getHomeRes(), binding.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaching the binding here, once per holder, lets convert reuse it for every row the
        // holder shows.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
