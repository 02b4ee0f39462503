package com.elvitec.picture.edit;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.edit.listener.EditNavigationListener;
import app.edit.listener.FilterListener;
import app.edit.listener.TemplateListener;

import com.elvitec.picture.edit.box.EditBoxFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.entity.TemplateArrayEntity;
import com.elvitec.picture.factory.FragmentFactory;

/**
 * 图片编辑fragment适配器
 */
public class PictureEditFragmentPagerAdapter extends FragmentStatePagerAdapter {


    /**
     * 模板数据
     */
    public TemplateArrayEntity bind;

    /**
     * 模板切换Listener
     */
    public TemplateListener templatesListener;

    /**
     * Box页面切换Listener
     */
    public EditNavigationListener boxShowFragmentCallback;

    /**
     * Lut滤镜Listener
     */
    public FilterListener filterListener;

    public PictureEditFragmentPagerAdapter(@NonNull FragmentManager fm, TemplateArrayEntity bind) {
        // Only the visible page is resumed; the other pages stop at STARTED, so they should not
        // rely on onResume while off screen.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bind = bind;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // The listeners are copied in by instantiateItem, which calls this for a new page.
        return FragmentFactory.getPictureEditFragment(position, bind);
    }

    @Override
    public int getCount() {
        // The count is fixed at three pages, and each position 0 to 2 goes to FragmentFactory.
        return 3;
    }

    public void setOnBoxShowFragmentCallback(EditNavigationListener boxShowFragmentCallback) {
        this.boxShowFragmentCallback = boxShowFragmentCallback;
    }

    public void setOnFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setOnTemplateListener(TemplateListener templatesListener) {
        this.templatesListener = templatesListener;
    }


    /**
     * The parent method is deliberately not called, so pages stay attached when they scroll off
     * and their state is kept.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 页面不销毁
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Listeners are copied into a page when the pager instantiates it, restored pages
        // included. Set them through the setters before the pager first asks for pages, because
        // later changes never reach pages that already exist.
        Object item = super.instantiateItem(container, position);
        if (item instanceof EditBoxFragment) {
            ((EditBoxFragment) item).setBoxShowFragmentCallback(boxShowFragmentCallback);
        } else if (item instanceof LutFragment) {
            ((LutFragment) item).setOnFilterListener(filterListener);
        } else if (item instanceof TemplateFragment) {
            ((TemplateFragment) item).setOnTemplateListener(templatesListener);
        }
        return item;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // The pages are saved so the pager reuses the restored fragments after recreation.
        return super.saveState();
    }
}
