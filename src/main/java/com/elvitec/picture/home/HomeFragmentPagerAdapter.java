/*
 * Supplies the home ViewPager with exactly three page fragments, each created by FragmentFactory
 * for its position.
 */
package com.elvitec.picture.home;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.factory.FragmentFactory;

public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

  public HomeFragmentPagerAdapter(FragmentManager fm) {
    // Only the visible page is moved to RESUMED; the others stay at most STARTED.
    super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    super.destroyItem(container, position, object);
  }
  @NonNull
  @Override
  public Fragment getItem(int position) {
    return FragmentFactory.getHomeFragment( position);
  }

  @Override
  public int getCount() {
    // Must cover every index posted through HomeViewModel.currentPage, which is 0 to 2.
    return 3;
  }

  @Override
  public Parcelable saveState() {
    // Returning null means the pager keeps no saved page states in its own saved state.
    return null;
  }
}
