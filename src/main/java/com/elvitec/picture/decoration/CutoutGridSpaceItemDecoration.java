package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of the smart-cutout template grid: every cell keeps half a column gap on each side (so four
 * cells give up four gaps, as SmartTemplateGideAdapter sizes them) and a row gap below.
 */
public class CutoutGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int columnSpacing;
    public int rowSpacing;

    public CutoutGridSpaceItemDecoration(int spanCount, int columnSpacing, int rowSpacing) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = columnSpacing / 2;
        outRect.right = columnSpacing - columnSpacing / 2;
        outRect.bottom = rowSpacing;
    }
}
