package com.elvitec.picture.factory;

import androidx.fragment.app.Fragment;

import com.elvitec.picture.edit.box.EditBoxFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.entity.TemplateArrayEntity;
import com.elvitec.picture.home.homepage.HomeFragment;
import com.elvitec.picture.home.mypage.MyFragment;
import com.elvitec.picture.home.page.FindFragment;

/**
 * Pages of the editor's fragment pager: 0 templates, 1 filters, 2 the box (texture and text).
 * Pages of the home screen: see getHomeFragment.
 */
public class FragmentFactory {

    /**
     * The pages of the home screen: 0 the discover page (the "firstpage_*" switches, shown first
     * when PictureApplication.getFragmentSwitch() is on), 1 the template category tabs (what the
     * discover page's "look more" opens), 2 the "my" page.
     */
    public static Fragment getHomeFragment(int position) {
        switch (position) {
            case 0:
                return new FindFragment();
            case 1:
                return new HomeFragment();
            default:
                return new MyFragment();
        }
    }

    public static Fragment getPictureEditFragment(int position, TemplateArrayEntity bind) {
        switch (position) {
            case 0:
                return new TemplateFragment();
            case 1:
                return new LutFragment();
            default:
                return new EditBoxFragment();
        }
    }
}
