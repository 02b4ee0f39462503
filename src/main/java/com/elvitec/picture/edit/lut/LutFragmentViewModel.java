package com.elvitec.picture.edit.lut;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.edit.listener.FilterListener;
import app.support.PrefKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.MaterialPanelViewModel;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;

import java.io.File;

/**
 * 滤镜面板: labels (labelType 2) and their filters from the server. A filter's LUT picture is kept
 * as LUT_DIR/&lt;id&gt;.png; a tap downloads it when missing, then the editor applies it.
 */
public class LutFragmentViewModel extends MaterialPanelViewModel {

    /** Label type of the filter labels on the server. */
    public static final int LABEL_TYPE_LUT = 2;

    public ObservableField<LutClassifyAdapter> classifyAdapter = new ObservableField<>(new LutClassifyAdapter(R.layout.item_lut_classify_layout, this));
    public ObservableField<LutEditAdapter> picAdapter = new ObservableField<>(new LutEditAdapter(R.layout.item_lut_picture_layout, this));
    public FilterListener filterListener;

    public LutFragmentViewModel(@NonNull Application application) {
        super(application, LABEL_TYPE_LUT, PrefKeys.LUT_DIR);
    }

    public void setOnFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    protected BaseQuickAdapter<LabelEntity, ?> classifyAdapter() {
        return classifyAdapter.get();
    }

    @Override
    protected BaseQuickAdapter<LabelSourceEntity, ?> picAdapter() {
        return picAdapter.get();
    }

    /** The LUT picture of a filter on disk. */
    public static File lutFile(LabelSourceEntity entity) {
        return new File(PrefKeys.LUT_DIR, entity.getId() + ".png");
    }

    /**
     * Applies the filter: straight away when its LUT picture is on disk, else after downloading
     * it. A tap while another filter downloads is ignored.
     */
    public void updateLut(LabelSourceEntity entity, Integer position) {
        update(entity, position);
    }

    @Override
    protected void onApply(String path, LabelSourceEntity entity) {
        if (filterListener != null) {
            filterListener.updateFilter(path, entity);
        }
    }

    /** Removes the filter from the picture. */
    public void clearLut() {
        clear();
    }

    @Override
    protected void onClear() {
        if (filterListener != null) {
            filterListener.clearFilter();
        }
    }

    /** Closes the panel, keeping the filter. */
    public void packUp() {
        if (filterListener != null) {
            filterListener.closeFilter();
        }
    }
}
