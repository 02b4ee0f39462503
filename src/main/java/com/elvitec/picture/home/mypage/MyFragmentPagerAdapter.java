/*
 * Maps the 我的 pager's tab positions to fresh page fragments, takes its count and tab labels from
 * the shared titles list, and returns no saved state.
 */
package com.elvitec.picture.home.mypage;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.home.mypage.choiceness.MyChoiceFragment;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragment;
import com.elvitec.picture.home.mypage.sticker.MyStickerListFragment;

import java.util.List;

/**
 * The pages of 我的: 0 choice and collect, 1 my filters, 2 my stickers. Only the visible page is
 * resumed, so each page loads when it is first shown.
 */
public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 or 2 falls back to the choice page, so both position 0 and
        // out-of-range values get it.
        switch (position) {
            case 1:
                return new MyFilterListFragment();
            case 2:
                return new MyStickerListFragment();
            default:
                return new MyChoiceFragment();
        }
    }

    @Override
    public int getCount() {
        // The count follows titles, so the three titles map one-to-one onto positions 0 to 2.
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Parcelable saveState() {
        // Returning null gives the adapter no saved page state to hand back on a later restore.
        return null;
    }
}
