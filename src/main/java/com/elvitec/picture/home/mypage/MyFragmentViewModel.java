/*
 * Holds the 我的 page's state and its entry actions. Login state is read from Login at creation. It
 * is read again on each LOGIN_SUCCESS event, received while the model is registered on the default
 * EventBus between onCreate and onDestroy. titles feeds both the pager adapter and the navigator
 * built by initNavigator. Tab taps and permission requests leave as SingleLiveEvents that
 * MyFragment observes. The follow-up actions open the puzzle gallery, the smart gallery or the
 * denied page, each with an entrance under ENTRANCE_KEY.
 */
package com.elvitec.picture.home.mypage;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonwidget.indicator.CommonNavigator;
import com.agg.next.common.commonwidget.indicator.CommonNavigatorAdapter;
import com.agg.next.common.commonwidget.indicator.IPagerIndicator;
import com.agg.next.common.commonwidget.indicator.IPagerTitleView;
import com.agg.next.common.commonwidget.indicator.LinePagerIndicator;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.person.PersonActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.widget.SimpleTextView;
import com.open.thirdparty.bigdata.UMengAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * 我的: the entries of the page and the tabs of its pages.
 */
public class MyFragmentViewModel extends BaseViewModel {
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<Integer> magicColor;
    public ObservableField<MyFragmentPagerAdapter> pagerAdapter = new ObservableField<>();
    /**
     * Set in the constructor; it keeps currentIndex on the selected page.
     */
    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    /** Tab titles, in the order of MyFragmentPagerAdapter's pages. */
    public List<String> titles;
    /**
     * The tab index to show; MyFragment observes it and moves the pager.
     */
    public SingleLiveEvent<Integer> viewpagerCurrent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showLogin = new SingleLiveEvent<>();
    /**
     * These events are only signals: they post true, and the observers ignore the value.
     */
    public SingleLiveEvent<Boolean> puzzlePermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();

    public MyFragmentViewModel(@NonNull Application application) {
        super(application);
        magicColor = new ObservableField<>(application.getResources().getColor(R.color.white));
        // Arrays.asList gives a fixed-size list, so titles cannot be added to or removed later.
        titles = Arrays.asList(application.getString(R.string.text_my_choice),
                application.getString(R.string.text_template_filter),
                application.getString(R.string.text_template_sticker));
        onPageListener.set(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex.set(position);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isLogin.set(Login.getInstance().isLogin());
        // The guard is needed because EventBus register throws when the subscriber is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Null events and other messages are ignored. isLogin is re-read from Login rather than
        // set to true.
        if (event != null && "LOGIN_SUCCESS".equals(event.getMessage())) {
            isLogin.set(Login.getInstance().isLogin());
        }
    }

    public CommonNavigator initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are in dp, turned into pixels for the current screen: 14 dp wide, 3 dp
                // high, 1 dp corner radius.
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 14));
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                indicator.setColors(getApplication().getResources().getColor(R.color.color_fd87aa));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimpleTextView titleView = new SimpleTextView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(getApplication().getResources().getColor(R.color.color_4d4d4d));
                titleView.setSelectedColor(getApplication().getResources().getColor(R.color.color_fd87aa));
                titleView.setTextSize(16);
                titleView.setSelectedTextSize(18);
                // index is captured per title, so a tap on the third tab posts 2.
                titleView.setOnClickListener(v -> viewpagerCurrent.postValue(index));
                return titleView;
            }
        });
        return commonNavigator;
    }

    public void insertSetting() {
        // A tap that AppUtils.isFastClick reports as too quick is dropped, so a double tap opens
        // one screen.
        if (AppUtils.isFastClick()) {
            return;
        }
        startActivity(SettingActivity.class);
    }

    /**
     * Logged out: the login sheet. Logged in: the user's own info.
     */
    public void loginDialog() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Asks Login at tap time rather than using the cached isLogin field.
        if (Login.getInstance().isLogin()) {
            startActivity(PersonActivity.class);
        } else {
            // The fragment shows the sheet; the view model only signals it.
            showLogin.postValue(true);
        }
    }

    public void insertFeed() {
        if (AppUtils.isFastClick()) {
            return;
        }
        startActivity(FeedBackActivity.class);
    }

    public void openPuzzle() {
        // Logs the click before asking the fragment for permission; the puzzle gallery opens only
        // from requestSuccess.
        UMengAgent.onEvent("minepage_puzzle_click");
        puzzlePermission.postValue(true);
    }

    public void openSmart() {
        UMengAgent.onEvent("minepage_kt_click");
        smartPermission.postValue(true);
    }

    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        // The same entrance value, 4, is used by the puzzle denied page below.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(11).setRetouch(false));
        startActivity(GalleryActivity.class, bundle);
    }

    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(6).setJumpEntrance(4));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startSmartPermissionDenied() {
        Bundle bundle = new Bundle();
        // Each denied page gets its own permission type and the entrance to continue with; puzzle
        // and smart use different values.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(1).setJumpEntrance(3).setRetouch(false).setInsertSmartEdit(false));
        startActivity(PermissionDeniedActivity.class, bundle);
    }
}
