/*
 * Hosts the home screen: a bound layout whose function list sits above a three-page ViewPager that
 * is built in code, with HomeViewModel supplying the data and single-shot events. Each event
 * observed in initViewObservable does one of four things: it moves the pager, opens the settings
 * popup, starts the camera on the discover page, or records which entrance asked for storage
 * permission and hands the request to PermissionJump. PermissionJump then calls back
 * requestSuccess, jumpPermissionDeniedActivity or reportPermission, and all three read that
 * recorded entrance, so it must be set before each request. Activity results are rebroadcast over
 * EventBus, and leaving the app takes a second back press within one second.
 */
package com.elvitec.picture.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import c.h.indicator.SettingsPopup;

import app.databinding.HomeBinding;

import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeActivity extends BaseActivity<HomeBinding, HomeViewModel>
    implements PermissionJump.OnPermissionInterface, SettingsPopup.PopCheckListener {

  /**
   * Entrance that made the latest permission request. The viewModel observers set it just before
   * PermissionJump.requestPermission, and all three PermissionJump callbacks read it. It starts at
   * 0, which matches no constant, so a callback that arrives before any request does nothing.
   */
  public int permissionType;
  public static final int PERMISSION_TYPE_PUZZLE_ENTRANCE = 2;
  public static final int PERMISSION_TYPE_RETOUCH_ENTRANCE = 3;
  public static final int PERMISSION_TYPE_SMART =4;
  /**
   * Starts at 0, so the first back press always sees a gap above 1000 ms and only shows the toast.
   */
  public long time; // 记录用户上次点击返回键的时间
  /**
   * Created on the first showPop event and reused for every later one.
   */
  public SettingsPopup settingPopWin;




  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_home;
  }

  /**
   * BR的id
   */
  @Override
  public int initVariableId() {
    return 12;
  }

  @Override
  public void initParam() {
    super.initParam();
    immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet)
        .statusBarDarkFont(true, 1f).init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }



  /**
   * 重置状态栏的属性 颜色、是否沉浸都是在这里控制的，所以可以不关闭当前页面重新设置状态栏
   */
  public void resetStatusBar() {
    try {
      Window window = getWindow();
      // The status bar colour only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and
      // FLAG_TRANSLUCENT_STATUS cleared, so both flag calls come before setStatusBarColor; a
      // missing colour resource is caught and only logged.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.setStatusBarColor(getResources().getColor(R.color.alpha_70_black));
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void initViewObservable() {
    // The three home pages take the room below the function list (which keeps the height of its
    // entries); checkBottom(i) selects page i.
    ViewPager homePager = new ViewPager(this);
    // FragmentStatePagerAdapter adds its page fragments to the container by view id, and a view
    // built in code has no id until one is generated, so the pager cannot host pages without this
    // line.
    homePager.setId(View.generateViewId());
    homePager.setAdapter(new HomeFragmentPagerAdapter(getSupportFragmentManager()));
    ((ViewGroup) binding.container.getParent()).addView(homePager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    // Page selection ends here: checkBottom posts an index and this observer moves the pager, so
    // both setCurrentIndex and initSwitch in the view model arrive through this line.
    viewModel.currentPage.observe(this, homePager::setCurrentItem);
    // "Open camera" (push): the discover page's camera entry.
    viewModel.permissionCamera.observe(this, aBoolean -> {
      homePager.setCurrentItem(0);
      // Only a FindFragment that the fragment manager already holds and whose viewModel is
      // non-null gets startCamera; if the discover page has not been created yet, the event has no
      // effect.
      for (Fragment fragment : getSupportFragmentManager().getFragments()) {
        if (fragment instanceof FindFragment && ((FindFragment) fragment).viewModel != null) {
          ((FindFragment) fragment).viewModel.startCamera();
        }
      }
    });
    viewModel.puzzlePermission.observe(this, aBoolean -> {
      // The posted grant flag is not read. The entrance is recorded first so that the
      // PermissionJump callbacks can tell which gallery to open.
      permissionType = PERMISSION_TYPE_PUZZLE_ENTRANCE;
      PermissionJump.requestPermission(HomeActivity.this);
    });

    viewModel.permission.observe(this, aBoolean -> {
      permissionType = PERMISSION_TYPE_RETOUCH_ENTRANCE;
      PermissionJump.requestPermission(HomeActivity.this);
    });

    viewModel.smartPermission.observe(this, aBoolean -> {
      permissionType = PERMISSION_TYPE_SMART;
      PermissionJump.requestPermission(HomeActivity.this);
    });

    viewModel.showPop.observe(this, aBoolean -> {
      if (settingPopWin == null) {
        settingPopWin = new SettingsPopup(this);
      }
      // The listener is set again on every show, then the popup is anchored to binding.imageView;
      // its visibility changes come back through showOrHidePop.
      settingPopWin.setOnPopCheckListener(this).showPop(binding.imageView);
    });
  }

  @Override
  public void requestSuccess() {
    // PermissionJump calls this once storage permission is available. For example, after the smart
    // entrance (4) it opens the smart gallery, while an unset type of 0 falls to the default
    // branch and nothing happens.
    switch (permissionType) {
      case PERMISSION_TYPE_RETOUCH_ENTRANCE:
        viewModel.startGallery();
        break;
      case PERMISSION_TYPE_PUZZLE_ENTRANCE:
        viewModel.startPuzzleGallery();
        break;
      case PERMISSION_TYPE_SMART:
        viewModel.startSmartGallery();
        break;
      default:
        break;
    }
  }

  @Override
  public void jumpPermissionDeniedActivity() {
    // Retouch and smart both go to the template denial page and differ only in the retouch flag;
    // puzzle has its own denial page.
    switch (permissionType) {
      case PERMISSION_TYPE_RETOUCH_ENTRANCE:
        viewModel.startTemplatePermissionDenied(true);
        break;
      case PERMISSION_TYPE_PUZZLE_ENTRANCE:
        viewModel.startPuzzlePermissionDenied();
        break;
      case PERMISSION_TYPE_SMART:
        viewModel.startTemplatePermissionDenied(false);
        break;

      default:
        break;
    }
  }

  public void setCurrentIndex(int currentIndex) {

    // Goes through the view model rather than the pager, so the currentPage observer performs the
    // switch.
    viewModel.checkBottom(currentIndex);

  }

  private void showSystemNavigationBar() {
    try {
      if (Build.VERSION.SDK_INT >= 23) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
      }
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is posted as an ACTIVITY_RESULT MessageEvent carrying the request code, result
    // code and intent, so any registered subscriber can react. HomeViewModel's own subscriber
    // ignores it, because it only looks for OPEN_CAMERA.
    EventBus.getDefault().post(new MessageEvent("ACTIVITY_RESULT",requestCode,resultCode,data));

  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * 第三方信息共享清单
   */
  @Override
  public void sdk() {
    // This callback and the three legal-page callbacks below delegate to the view model, which
    // ignores fast repeated clicks before opening a web page.
    viewModel.orderInventory();
  }

  /**
   * 个人信息获取明示清单
   */
  @Override
  public void self() {
    viewModel.personInventory();
  }

  /**
   * 隐私政策
   */
  @Override
  public void privateLL() {
    viewModel.privateClick();
  }

  /**
   * 用户服务协议
   */
  @Override
  public void protocol() {
    viewModel.protocolClick();
  }

  /**
   * 意见反馈
   */
  @Override
  public void feedBack() {
    viewModel.startActivity(FeedBackActivity.class);
  }

  @Override
  public void showOrHidePop(boolean isShow) {
    // Mirrors the popup's shown state into the bound popuVisible field.
    viewModel.popuVisible.set(isShow);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {

    // Worked case: with time at 0, a press at 5000 ms shows the toast. A second press at 5600 ms
    // is 600 ms later, so finish runs. time is updated after every press, so a press 1500 ms after
    // the previous one starts the window again.
    if (System.currentTimeMillis() - time > 1000) {  // 如果两次按键时间间隔大于1000毫秒，则不退出
      ToastUitl.show("再返回一次退出应用", 3);
    } else {
      this.finish();
    }
    time = System.currentTimeMillis();
  }

  @Override
  public void reportPermission(List<String> list, boolean isNevert) {
    // The report is chosen by the same recorded entrance; smart reuses the template report and
    // puzzle has its own.
    switch (permissionType) {
      case PERMISSION_TYPE_RETOUCH_ENTRANCE:
        // the retouch entrance reports the template result twice
        PermissionReport.reportTemplate(list, isNevert);
        PermissionReport.reportTemplate(list, isNevert);
        break;
      case PERMISSION_TYPE_PUZZLE_ENTRANCE:
        PermissionReport.reportPuzzle(list, isNevert);
        break;
      case PERMISSION_TYPE_SMART:
        PermissionReport.reportTemplate(list, isNevert);
        break;

      default:
        break;
    }
  }
}
