/*
 * Backs the home screen through bound fields and single-shot events that the host activity
 * observes. onCreate fills the three-entry function list, registers for EventBus messages, sends
 * startup reports, fetches the install channel at most hourly, refreshes the login token at most
 * once a day, picks the starting page and preloads ad slot configs; onDestroy unregisters from
 * EventBus. A function click sends analytics and then posts a permission event. The activity then
 * requests storage permission and calls back into startGallery, startSmartGallery,
 * startPuzzleGallery or a permission-denied starter. The legal-page methods open a web activity
 * with a URL taken from preferences, falling back to a string resource.
 */
package com.elvitec.picture.home;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ads.AdConfigManager;
import app.device.identity.UnionIdManager;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DateUtil;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.PictureApplication;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.VeilItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.FactionEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.function.FunctionListAdapter;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.elvitec.report.umeng.NewUserReport;
import com.umeng.message.PushAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeViewModel extends BaseViewModel {
  public ObservableField<RecyclerView.LayoutManager> manager =new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance()));
  /**
   * The adapter is given this view model; initHomeData fills it with entries during onCreate.
   */
  public ObservableField<FunctionListAdapter> adapter =new ObservableField<>(new FunctionListAdapter(R.layout.home_function_item_layout,this));

  public ObservableField<VeilItemDecoration> decoration =new ObservableField<>(new VeilItemDecoration(BaseApplication.getInstance()));
  /**
   * These three events each carry whether storage permission was already granted when posted; the
   * host activity starts a permission request for any of them.
   */
  public SingleLiveEvent<Boolean> puzzlePermission = new SingleLiveEvent<>();
  public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
  public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
  public ObservableField<Boolean> popuVisible = new ObservableField<>(false);
  public ObservableField<String> name = new ObservableField<>("易拼");
  public SingleLiveEvent<Boolean> showPop = new SingleLiveEvent<>();

  public SingleLiveEvent<Boolean> permissionCamera = new SingleLiveEvent<>();
  /** The home page to show: 0 discover, 1 category tabs, 2 my page (FragmentFactory). */
  public SingleLiveEvent<Integer> currentPage = new SingleLiveEvent<>();

  public HomeViewModel(@NonNull Application application) {
    super(application);
  }

  private void checkToken() {
    boolean isLogin = Login.getInstance().isLogin();
    long startTime = PrefsUtil.getInstance().getLong("CHECK_TOKEN_TIME", 0);
    // Refreshes at most once per calendar day while logged in. A stored 0 (never checked) or a
    // time from an earlier day triggers it. The current time is stored before the refresh call, so
    // a failed refresh is not retried until the next day.
    if (isLogin && (startTime == 0 || !DateUtil.isToday(startTime))) {
      PrefsUtil.getInstance().putLong("CHECK_TOKEN_TIME", System.currentTimeMillis());
      Login.getInstance().refreshToken(Login.getInstance().getRefreshToken());
    }
  }

  //显示弹窗
  public void showPopu() {
    showPop.postValue(true);
  }

  @SuppressLint("CheckResult")
  private void firstLinkTime() {
    long firstLastLinkTime = PrefsUtil.getInstance().getLong("last_get_source_channel_time", 0);
    boolean isMoreThanOneHour = DateUtil.moreAllThanHour(firstLastLinkTime, 1);
    // Fetches again when nothing has been stored yet or the last success is over an hour old, as
    // judged by DateUtil.moreAllThanHour.
    if (firstLastLinkTime == 0 || isMoreThanOneHour) {
      DataService.getInstance()
              .getInstallChannel(10)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(beanData -> {

                // The timestamp is stored only after a response with data, and errors are
                // swallowed, so a failed or empty fetch is retried on the next onCreate.
                if (null != beanData && beanData.getData() != null) {
                  HeadParams.getFirstLinkTime();
                  // An empty source channel leaves the previous header value and the stored copy
                  // untouched.
                  if (!TextUtils.isEmpty(beanData.getData().getSourceChannel())) {
                    HeadParams.setSourceChannel(beanData.getData().getSourceChannel());
                    PrefsUtil.getInstance().putString("sourceChannel", beanData.getData().getSourceChannel());
                  }
                  // The first link time is passed on as a string built by concatenation.
                  HeadParams.saveFirstLinkTime(beanData.getData().getFirstLinkTime() + "", false);
                  PrefsUtil.getInstance().putLong("last_get_source_channel_time", System.currentTimeMillis());
                }
              }, throwable -> {
              });
    }
  }



  private void requestUnionId() {
    UnionIdManager.requestUnionID();
  }



  @SuppressLint("CheckResult")
  @Override
  public void onCreate() {
    super.onCreate();
    initHomeData();
    // This registration is paired with the unregister in onDestroy; EventBus throws if the same
    // object is registered twice.
    EventBus.getDefault().register(this);
    NewUserReport.newUserInitReport();
    PushAgent.getInstance(getApplication()).onAppStart();
    requestUnionId();
    firstLinkTime();
    checkToken();
    initSwitch();
    preCodeConfig();
  }

  /**
   * 预加载广告位代码列表
   */
  private void preCodeConfig() {
    // Four ad slot configs are preloaded by name at startup.
    AdConfigManager.getInstance().preLoadAdConfig("pic_type_topad");
    AdConfigManager.getInstance().preLoadAdConfig("pic_choice_ad");
    AdConfigManager.getInstance().preLoadAdConfig("editfinish_recommend_ad");
    AdConfigManager.getInstance().preLoadAdConfig("photo_finish_topad");
  }


  public void initSwitch() {
    // The app-level switch picks the first page shown: 0 when it is true, otherwise 1. The value
    // is posted and reaches the pager through the activity's currentPage observer.
    if(PictureApplication.getFragmentSwitch()) {
      checkBottom(0);
    }else {
      checkBottom(1);
    }

  }



  //点击按钮
  public void itemClick(FactionEntity item, int position) {
    // Only the position is used, and it must follow the entry order built in initHomeData: 0 is
    // the puzzle icon, 1 is smart and 2 is the text-mark icon, which opens retouch.
    switch (position){
      case 0:
       openPuzzleGallery();
       break;
     case 1:
       openSmart();
       break;
     case 2:
      openGallery();
       break;
      default:
       break;

    }
  }



  public void checkBottom(int i1) {
    // postValue allows this to be called from any thread; the observer receives the value on the
    // main thread.
    currentPage.postValue(i1);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Matching is by substring, so any message containing OPEN_CAMERA starts the camera flow,
    // while the ACTIVITY_RESULT messages from HomeActivity pass through.
    if (event != null && event.getMessage() != null) {
      if(event.getMessage().contains("OPEN_CAMERA")){
       permissionCamera.postValue(true);
      }
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // The stored day value only moves forward, and only when a network is available. With a stored
    // 100 and today at 101, it writes 101; with no network it stays at 100 until a later destroy.
    if (PrefsUtil.getInstance() != null &&
            DateUtil.getTimeByDay() > PrefsUtil.getInstance().getInt("CLEAN_DAY_REPORT") && NetWorkUtils.hasNetWork()) {
      PrefsUtil.getInstance().putInt("CLEAN_DAY_REPORT", DateUtil.getTimeByDay());
    }

  }

  private void initHomeData() {
    List<FactionEntity> data = new ArrayList<>();
    data.add(new FactionEntity().setHomeRes(R.drawable.icon_home_puzzle));
    data.add(new FactionEntity().setHomeRes(R.drawable.icon_home_smart));
    data.add(new FactionEntity().setHomeRes(R.drawable.icon_text_mark));
    // setNewInstance replaces the adapter's data with these three entries, and their order defines
    // the positions itemClick handles.
    adapter.get().setNewInstance(data);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sent on every resume, including returns from the gallery and web pages.
    UMengAgent.onEvent("all_show_rq");
  }

  public void openGallery() {
    UMengAgent.onEvent("firstpage_use_xt");
    SCEntryReportUtils.reportClick("顶部修图按钮", "首页");
    NewUserReport.newUserRetouchButtonFunctionClickReport();
    UMengAgent.onEvent("all_function_click");
    UMengAgent.onEvent("homepage_loadtab_click");
    // Posts whether storage is already granted. HomeActivity then records the retouch entrance
    // and, once permission is available, calls startGallery.
    permission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());

  }

  public void openPuzzleGallery() {
    SCEntryReportUtils.reportClick("顶部拼图按钮", "首页");
    NewUserReport.newUserPuzzleButtonFunctionClickReport();
    UMengAgent.onEvent("all_function_click");
    UMengAgent.onEvent("homepage_puzzle_click");
    // Same flow for the puzzle entrance, which ends in startPuzzleGallery.
    puzzlePermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
  }

  public void openSmart() {
    SCEntryReportUtils.reportClick("顶部抠图按钮", "首页");
    NewUserReport.newUserSmartButtonFunctionClickReport();
    UMengAgent.onEvent("all_function_click");
    UMengAgent.onEvent("all_kt_use");
    UMengAgent.onEvent("homepage_kt_click");
    // Same flow for the smart entrance, which ends in startSmartGallery.
    smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
  }


  public void orderInventory() {
    // Debounce: a tap that comes too soon after a previous click does nothing.
    if (AppUtils.isFastClick()) {
      return;
    }
    String url = PrefsUtil.getInstance().getString("CLEAN_SDK_URL");
    // A missing or empty stored URL falls back to the bundled string resource.
    if (TextUtils.isEmpty(url)) {
      url = getApplication().getString(R.string.clean_user_order_url);
    }
    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
    // NEW_TASK is required because the activity is started from the application context rather
    // than from an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("webView", url);
    intent.putExtra("title", "第三方信息共享清单");
    getApplication().startActivity(intent);
  }

  public void personInventory() {
    // Same pattern as orderInventory, with the personal-information list URL key, fallback
    // resource and title.
    if (AppUtils.isFastClick()) {
      return;
    }
    String url = PrefsUtil.getInstance().getString("CLEAN_SELF_URL");
    if (TextUtils.isEmpty(url)) {
      url = getApplication().getString(R.string.clean_user_person_url);
    }
    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("webView", url);
    intent.putExtra("title", "个人信息获取明示清单");
    getApplication().startActivity(intent);
  }

  public void privateClick() {
    // Same pattern, using the privacy policy URL key and title.
    if (AppUtils.isFastClick()) {
      return;
    }
    String agreementUrl = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
    if (TextUtils.isEmpty(agreementUrl)) {
      agreementUrl = getApplication().getString(R.string.clean_user_yinshi_url);
    }

    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("webView", agreementUrl);
    intent.putExtra("title", "隐私政策");
    getApplication().startActivity(intent);
  }

  public void protocolClick() {
    // Same pattern, using the service agreement URL key and title.
    if (AppUtils.isFastClick()) {
      return;
    }
    String agreementUrl = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_SERVICE_URL");
    if (TextUtils.isEmpty(agreementUrl)) {
      agreementUrl = getApplication().getString(R.string.clean_user_xieyi_url);
    }

    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("webView", agreementUrl);
    intent.putExtra("title", "用户服务协议");
    getApplication().startActivity(intent);
  }


  public void startGallery() {
    Bundle bundle = new Bundle();
    // Retouch entrance. The smart gallery below opens the same activity with a different entrance
    // value and retouch set to false.
    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(3).setRetouch(true));
    startActivity(GalleryActivity.class, bundle);
  }

  public void startSmartGallery() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(11).setRetouch(false));
    startActivity(GalleryActivity.class, bundle);
  }

  public void startPuzzleGallery() {
    Bundle bundle = new Bundle();
    // Puzzle selection uses its own gallery activity and sets no retouch flag.
    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
    startActivity(PuzzleGalleryActivity.class, bundle);
  }



  public void startTemplatePermissionDenied(boolean isRetouch) {
    Bundle bundle = new Bundle();
    // Shared by the retouch (true) and smart (false) denial paths; apart from that flag, the
    // entrance data is identical.
    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(1).setJumpEntrance(3).setRetouch(isRetouch).setInsertSmartEdit(false));
    startActivity(PermissionDeniedActivity.class, bundle);
  }

  public void startPuzzlePermissionDenied() {
    Bundle bundle = new Bundle();
    // The puzzle denial path carries its own permission type together with the puzzle entrance
    // value.
    bundle.putSerializable("ENTRANCE_KEY",
        new EntranceEntity().setPermissionType(6)
            .setJumpEntrance(4));
    startActivity(PermissionDeniedActivity.class, bundle);
  }
}
