/*
 * Drives a picture-picking screen: it pages images out of the MediaStore on an io thread, groups
 * them into albums by parent folder, and hands each page to the grid adapter on the main thread.
 * loadData runs one pass of up to 50 readable images. setData appends that pass and calls loadData
 * again for the same album until readCount reaches the cursor's row count. startAfresh,
 * insertDetail and onResume reset readCount, stop and the adapter to begin again. Choosing an
 * image builds an EntranceEntity and opens an editing, cutout or preview screen, or posts the path
 * as an event, while ads are fetched for the current adCode and retried through the
 * ad_success_notice subscription whenever next is set. Delayed and posted steps run on one static
 * Handler shared by every instance.
 */
package com.elvitec.picture.gallery.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agg.ad.AggAdManager;
import app.agg.ad.model.AdSuccessEvent;
import app.agg.ad.model.AggAd;
import app.support.PrefKeys;
import app.support.ad.AdControllerHelper;
import app.support.ad.AdHelper;
import app.support.ad.entity.AdEntity;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DateUtil;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.agg.next.common.rxbus.RxManager;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.GridSpaceItemDecoration;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.gallery.list.GalleryListAdapter;
import com.elvitec.picture.gallery.preview.GalleryPreviewActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class GalleryViewModel extends BaseViewModel
{
    /**
     * Row count of the latest cursor, written on the io thread in loadData and reset to 0 at the
     * start of each loadData call; setData keeps paging while readCount is below it.
     */
    public int count;
    /** Cursor rows the current album's passes have gone through, undecodable ones included. */
    public int readCount;
    /**
     * name is the album key that loadData compares with its argument, and a different non-null
     * value triggers startAfresh. adCode starts as the selection-page code and is switched to the
     * list code while the album list is open.
     */
    public String name, adCode, titleName;
    /**
     * stop must be true for the loading loop to read rows; startAfresh sets it true, and
     * insertDetail and onDestroy set it false. next marks an ad fetch that found nothing, so the
     * next ad_success_notice retries through nextAd.
     */
    public boolean border, retouch, next, stop, detail, volcano, cartoonFinish;
    /**
     * templateId starts at 0 and labelId at -1, and insertPictureEdit treats both 0 and -1 as
     * unset. position is the index of the highlighted album in listAdapter, which insertDetail
     * unselects before highlighting the new one.
     */
    public int templateId = 0, labelId = -1, jumpEntrance, position;
    public SourceEntity sourceEntity;
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Read by the check box listener and checkRightVisible, each of which guards against null and
     * a too-short list before indexing with checkListItem.
     */
    public List<AlbumInfoEntity> list;
    public List<GalleryInfoEntity> latelyList;
    /**
     * album, allList and latelyList are cleared at the start of each loadData call and refilled on
     * the io thread, so after a pass they hold only that pass's images; the grid adapter is what
     * accumulates across pages.
     */
    public CopyOnWriteArrayList<AlbumInfoEntity> album;
    public CopyOnWriteArrayList<GalleryInfoEntity> allList;
    public ObservableField<Boolean> itemVisible, lubaning, guiVisible, smartWarmVisible;
    public ObservableField<RecyclerView.LayoutManager> layoutManager, listLayoutManager;
    public SingleLiveEvent<Boolean> rlRightVisible, checkSelected;
    public SingleLiveEvent<String> volcanoPath;
    public SingleLiveEvent<String> cartoonFinishPath;
    public ObservableField<GalleryListAdapter> listAdapter;
    public ObservableField<GalleryItemAdapter> galleryItemAdapter;

    /**
     * Starts true and turns false once setRatio has a template crop; its value is copied into each
     * GalleryInfoEntity built in loadData.
     */
    public boolean isEmpty;
    public ObservableField<Integer> ivRes;
    public ObservableField<Boolean> isExpanse;
    public boolean collect, isInit, matter;
    public SingleLiveEvent<Boolean> removeListAd;
    /**
     * The running load; insertDetail, onResume and onDestroy dispose it before starting over or
     * tearing down.
     */
    public Disposable disposable;
    public RxManager mRxManager;
    /**
     * Template crop ratios, rounded to two decimals by setRatio and copied into each item; while
     * both are 0 and a location entity is set, getWhRatio computes them before loading.
     */
    public double whRatio, hwRatio;
    /**
     * Created when the class is initialized, on that thread's looper, and shared by all instances;
     * onDestroy removes every pending callback on it.
     */
    public static Handler handler = new Handler();
    public TempGalleryData tempGalleryData;
    public LabelSourceEntity labelSource;
    public LabelSourceEntity.LocationEntity locationEntity;
    public String templateName;
    public int templateType;
    public ObservableField<RecyclerView.ItemDecoration> itemDecoration;
    public ObservableField<GalleryActionBar.CheckBoxListener> checkBoxListener;
    /**
     * Index of the album chosen through insertDetail; the value -1 disables both the check box
     * listener and checkRightVisible.
     */
    public int checkListItem;
    public boolean exception;
    public SingleLiveEvent<AdEntity> adEntity;

    /**
     * Builds the bindable state: a vertical list for albums, a three-column grid with 5 dp gaps
     * for images, and the events the screen observes. stop starts true so the first load reads
     * rows, and adCode starts at the selection-page code.
     */
    public GalleryViewModel(@NonNull Application application)
    {
        super(application);
        itemVisible = new ObservableField<>(false);
        listLayoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
        listAdapter = new ObservableField<>(new GalleryListAdapter(R.layout.item_gallery_list_layout, this));
        galleryItemAdapter = new ObservableField<>(new GalleryItemAdapter(R.layout.item_gallery_layout, this));
        layoutManager = new ObservableField<>(new GridLayoutManager(getApplication(), 3));
        itemDecoration = new ObservableField<>(new GridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 5), DisplayUtil.dip2px(getApplication(), 5)));
        stop = true;
        lubaning = new ObservableField<>(false);
        ivRes = new ObservableField<>(R.drawable.qutu_photo_own_arrow);
        checkSelected = new SingleLiveEvent<>();
        guiVisible = new ObservableField<>(false);
        rlRightVisible = new SingleLiveEvent<>();
        smartWarmVisible = new ObservableField<>(false);
        isEmpty = true;
        isExpanse = new ObservableField<>(false);
        removeListAd = new SingleLiveEvent<>();
        volcanoPath = new SingleLiveEvent<>();
        cartoonFinishPath = new SingleLiveEvent<>();
        position = 0;
        checkListItem = 0;
        checkBoxListener = new ObservableField<>(new GalleryActionBar.CheckBoxListener()
        {
            @Override public void checkBox(boolean check)
            {
                // Only a checked box with a usable index stores the album name under
                // SELECTED_PICTURE_KEY and redraws the album list; unchecking changes nothing.
                if (check && checkListItem != -1)
                {
                    if (list != null && list.size() > checkListItem)
                    {
                        AlbumInfoEntity info = list.get(checkListItem);
                        PrefsUtil.getInstance().putString("SELECTED_PICTURE_KEY", info.getAlbumName());
                        listAdapter.get().notifyDataSetChanged();
                    }
                }
            }
        });
        name = "";
        titleName = "";
        adCode = "pic_choice_ad";
        next = false;
        adEntity = new SingleLiveEvent<>();
    }

    public void setLabelSource(LabelSourceEntity labelSource)
    {
        this.labelSource = labelSource;
    }

    /**
     * The center click toggles the album list. Opening it swaps adCode to the list code before
     * fetching, so the lookup and requestAd(1) target the list ad. Closing it runs
     * checkRightVisible and then closeGalleryList, which restores the selection-page code.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener()
    {
        @Override public void leftClick()
        {
            finishBack();
        }

        @Override public void centerClick()
        {
            // Entrance-specific events are sent before the general one, and at most one of these
            // three fires.
            if (jumpEntrance == 3) UMengAgent.onEvent("leadin_choicepage_picpagetopclick");
            else if (jumpEntrance == 5 || collect) UMengAgent.onEvent("label_samestlyechoicepic_topclick");
            else if (jumpEntrance == 11) UMengAgent.onEvent("homepage_kt_picchoicetopclick");
            UMengAgent.onEvent("all_picchoice_topclick");
            if (itemVisible.get())
            {
                checkRightVisible();
                closeGalleryList();
            }
            else
            {
                ivRes.set(R.drawable.qutu_photo_up_arrow);
                itemVisible.set(true);
                rlRightVisible.postValue(false);
                adCode = "pic_type_topad";
                AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, true, false, false, true);
                // When no ad is ready for the list code, AdHelper is asked to handle showing it
                // from the controller info; requestAd then asks for a fresh ad in either case.
                if (aggAd == null)
                {
                    AdControllerInfo info = AdControllerHelper.getInstance().getAdControllerInfoList(adCode);
                    AdHelper.getInstance().dealShowAD(info, adCode, true);
                }
                requestAd(1);
            }
        }

        @Override public void rightClick()
        {

        }
    });

    /**
     * Posts true to rlRightVisible only when the album at checkListItem does not contain the
     * stored selected name, which is read with a default when nothing is stored; in every other
     * case nothing is posted.
     */
    private void checkRightVisible()
    {
        if (checkListItem != -1)
        {
            if (list != null && list.size() > checkListItem)
            {
                AlbumInfoEntity info = list.get(checkListItem);
                String name = PrefsUtil.getInstance().getString("SELECTED_PICTURE_KEY", "相机照片");
                if (info != null && !info.getAlbumName().contains(name))
                {
                    rlRightVisible.postValue(true);
                }
            }
        }
    }

    /**
     * Shared by the center click, finishBack and closeItem. The ad code must be restored here so
     * that later fetches and nextAd target the selection page again.
     */
    private void closeGalleryList()
    {
        ivRes.set(R.drawable.qutu_photo_own_arrow);
        itemVisible.set(false);
        adCode = "pic_choice_ad";
        removeListAd.postValue(true);
    }

    public void closeItem()
    {
        closeGalleryList();
        checkRightVisible();
    }

    /**
     * type 0 means the selection page and 1 the album list; it changes only the log text and the
     * position on the posted AdEntity. If the ad, its underlying ad or the controller info is
     * missing, next is set so that the ad_success_notice handler retries later.
     */
    private void fetThirdAdData(int type)
    {
        AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, true, false, true, false);
        AdControllerInfo adControllerInfo = AdControllerHelper.getInstance().getAdControllerInfoList(adCode);
        if (type == 0) Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel fetThirdAdData 图片选择页 aggAd " + aggAd);
        else Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel fetThirdAdData 图片列表页 aggAd " + aggAd);
        Logger.exi(Logger.ljl, "GalleryViewModel-fetThirdAdData-251-", "GalleryViewModel fetThirdAdData 图片选择页 aggAd " + aggAd);
        if (aggAd == null || aggAd.getOriginAd() == null || adControllerInfo == null) { next = true; return; }
        AdControllerInfo.DetailBean bean = null;
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) bean = adControllerInfo.getDetail();
        // When the controller has no detail, a DetailBean is assembled from the ad's own
        // parameters: code, id, source and a single switch entry holding its ads id.
        if (bean == null)
        {
            bean = new AdControllerInfo.DetailBean();
            if (aggAd != null && aggAd.getAdParam() != null)
            {
                bean.setAdsCode(adCode);
                bean.setId(aggAd.getAdParam().getId());
                bean.setResource(aggAd.getAdParam().getSource());
                List<AdControllerInfo.DetailBean.CommonSwitchBean> list = new ArrayList<>();
                AdControllerInfo.DetailBean.CommonSwitchBean commonSwitch = new AdControllerInfo.DetailBean.CommonSwitchBean();
                commonSwitch.setAdsId(aggAd.getAdParam().getAdsId());
                list.add(commonSwitch);
                bean.setCommonSwitch(list);
                bean.setResource(aggAd.getAdParam().getSource());
            }
        }
        Logger.exi(Logger.ljl, "GalleryViewModel fetThirdAdData 图片选择页 showFragment " + bean);
        if (type == 0) Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel fetThirdAdData 图片选择页 showFragment " + bean);
        else Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel fetThirdAdData 图片列表页 showFragment " + bean);
        showFragment(aggAd, bean, type);
    }

    /**
     * Listens for ad request success. Only when an earlier fetch left next set does it clear the
     * flag and try again through nextAd, so successes with nothing pending are ignored.
     */
    private void initSubscribe(String adCode)
    {
        mRxManager.on("ad_success_notice", new Consumer<AdSuccessEvent>()
        {
            @Override public void accept(AdSuccessEvent event) throws Exception
            {
                Logger.i(Logger.TAG, Logger.ZYTAG, "AutoLoadAdView-accept-159-广告请求成功 AD_REQUEST_SUCCESS:  " + event.getAdsId());
                Logger.exi(Logger.ljl, "GalleryViewModel-accept-752-", "发起请求成功", next);
                if (next) { next = false; nextAd(null); }
            }
        });
    }

    private void mkdir()
    {
        File fileTemp = new File(PrefKeys.TEMPLATE_DIR);
        if (!fileTemp.exists()) fileTemp.mkdirs();
    }

    /**
     * Asks for a new ad under the current adCode, then posts the fetch to the handler so it runs
     * after this call returns. A fetch that still finds nothing leaves next set for the
     * subscription.
     */
    public void requestAd(int type)
    {
        AdHelper.getInstance().requestAd(adCode);
        handler.post(() -> fetThirdAdData(type));
    }

    /**
     * isShow wins over change. Entrances 11 and 12 use the null-report calls without template
     * fields. For the others, entrance 10 marks isEdit, and entrances 1, 3, 5 and 15 take a label
     * from detail, then collect, then a default. Entrance 14 has its own label, and any other
     * entrance reports an empty one.
     */
    private void scReport(boolean isShow, boolean change)
    {
        boolean isEdit;
        String labelName;
        if (jumpEntrance == 11 || jumpEntrance == 12)
        {
            if (isShow) SCEntryReportUtils.reportNullShow("ktChoicePageShow");
            else if (change) SCEntryReportUtils.reportNullClick("ktChoicePageChange");
            else SCEntryReportUtils.reportNullClick("ktChoicePageClick");
        }
        else
        {
            isEdit = false;
            labelName = "";
            if (jumpEntrance == 10) isEdit = true;
            if (jumpEntrance == 3 || jumpEntrance == 5 ||
                jumpEntrance == 1 || jumpEntrance == 15)
            {
                if (detail) labelName = "详情页";
                else if (collect) labelName = "收藏页";
                else labelName = "模板页";
            }
            else if (jumpEntrance == 14) labelName = "发现页";
            if (isShow) SCEntryReportUtils.reportCoreShow("PicChoicePageShow", templateName, templateId, labelId, isEdit, labelName);
            else if (change) SCEntryReportUtils.reportPicChoicePageChangeClick("PicChoicePageChange", templateName, templateId, labelId, isEdit, labelName);
            else SCEntryReportUtils.reportCorePicChoicePageClick("PicChoicePageClick", templateName, templateId, labelId, isEdit, labelName);
        }
    }

    /**
     * The guide shows only once: the pref is written before it is shown, so later creations skip
     * it, and it hides after 2000 ms. mRxManager must exist before initSubscribe registers on it,
     * and the subscription is in place before requestAd(0) runs.
     */
    @Override
    public void onCreate()
    {
        super.onCreate();
        if (!PrefsUtil.getInstance().getBoolean("GALLERY_GUI", false))
        {
            PrefsUtil.getInstance().putBoolean("GALLERY_GUI", true);
            guiVisible.set(true);
            if (handler != null) handler.postDelayed(() -> guiVisible.set(false), 2000);
        }
        mRxManager = new RxManager();
        initSubscribe(adCode);
        requestAd(0);
    }

    /**
     * Waits 500 ms, then checks again for an ad under the current adCode. If one exists, the full
     * fetch runs with type 1 when the album list is open and 0 otherwise; if not, next is set
     * again to wait for the following success.
     */
    public void nextAd(View view)
    {
        handler.postDelayed(() -> {
            AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, false, false, false, false);
            Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel nextAd aggAd " + aggAd);
            if (aggAd != null)
            {
                int type = 0;
                if (itemVisible.get()) type = 1;
                fetThirdAdData(type);
            }
            else next = true;
        }, 500);
    }

    private void showFragment(AggAd aggAd, AdControllerInfo.DetailBean adControllerInfo, int type)
    {
        AdEntity entity = new AdEntity().setAggAd(aggAd).setDetailBean(adControllerInfo).setPosition(type);
        adEntity.postValue(entity);
    }

    /**
     * Back first closes an open album list. Only when the list is closed does it send the back
     * events and finish the screen.
     */
    public void finishBack()
    {
        if (itemVisible.get())
        {
            closeGalleryList();
            checkRightVisible();
        }
        else
        {
            if (jumpEntrance == 5 || collect) UMengAgent.onEvent("samestyle_choicepic_back");
            else if (jumpEntrance == 3) UMengAgent.onEvent("leadin_choicepage_back");
            UMengAgent.onEvent("all_choicepic_back");
            finish();
        }
    }

    /**
     * Makes sure the template directory exists, then loads directly when there is no template
     * location or the ratios are already known; otherwise setRatio computes them first and then
     * loads. Since onResume calls this on every showing, the ratios are worked out only once.
     */
    public void getWhRatio()
    {
        mkdir();
        if (locationEntity == null || whRatio != 0 || hwRatio != 0) loadGallery();
        else setRatio();
    }

    public void setIsVolcano(boolean volcano)
    {
        this.volcano = volcano;
    }

    public void setException(boolean exception)
    {
        this.exception = exception;
    }

    public void setIsCartoonFinish(boolean cartoon)
    {
        // Decides between cartoonFinishPath and volcanoPath when an image is chosen in volcano
        // mode, and is also passed on to the preview.
        cartoonFinish = cartoon;
    }

    private void setRatio()
    {
        if (locationEntity == null) return;
        // If either crop side is zero, divide throws; the catch prints the error and loadGallery
        // is not reached.
        try
        {
            isEmpty = false;
            // The local named height holds the crop width and width holds the crop height, so
            // whRatio is cropWidth divided by cropHeight.
            BigDecimal height = new BigDecimal(locationEntity.getCropWidth());
            BigDecimal width = new BigDecimal(locationEntity.getCropHeight());
            // For a 1080 by 1920 crop, whRatio is 0.56 and hwRatio is 1.78, each rounded half up
            // to two places.
            BigDecimal ratioWH = height.divide(width, 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal ratio = width.divide(height, 2, BigDecimal.ROUND_HALF_UP);
            border = locationEntity.isBorder();
            whRatio = ratioWH.doubleValue();
            hwRatio = ratio.doubleValue();
            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-747-", "height is", width);
            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-748-", "width", height);
            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-747-", "ratio is", whRatio, "hwratio=", hwRatio);
            loadGallery();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * An empty name falls back to the all-pictures label, which loadData matches with contains to
     * query every JPEG and PNG image; -1 is passed as the id because that query does not use it.
     */
    public void loadGallery()
    {
        if (TextUtils.isEmpty(name))
        {
            name = "全部图片";
            titleName = "全部图片";
        }
        loadData(name, titleName, "-1");
    }

    /**
     * 打开选中图片的编辑或抠图页
     */
    @SuppressLint("CheckResult")public void insertPictureEdit(GalleryInfoEntity info)
    {
        // A missing item, an empty path or an absent file is rejected with a toast before any
        // event is sent or any screen is opened.
        if (info == null || TextUtils.isEmpty(info.getImgPath()) || !AppUtils.existsFile(new File(info.getImgPath())))
        {
            ToastUitl.show("图片已损坏", 3);
            return;
        }
        UMengAgent.onEvent("all_edit_choicepic_nopinclick");
        UMengAgent.onEvent("all_choice_picclicknopin");
        UMengAgent.onEvent("all_edit_choicepic_click");
        if (jumpEntrance == 3) UMengAgent.onEvent("homepage_loadpic_click");
        else if (jumpEntrance == 6) UMengAgent.onEvent("homepage_banner_loadpic_click");
        else if (jumpEntrance == 10)
            UMengAgent.onEvent("editfinish_choice_goon");
        else if (jumpEntrance == 5) UMengAgent.onEvent("samestyle_choicepic_click");
        else if (jumpEntrance == 11) UMengAgent.onEvent("homepage_kt_picchoiceclick");
        // The same-style event fires only when both the template and label ids are set, with 0 and
        // -1 counting as unset.
        if (templateId != 0 && templateId != -1 && labelId != 0 && labelId != -1)
            UMengAgent.onEvent("label_samestlyechoicepic_click");
        Bundle bundle = new Bundle();
        // lubaning is raised before the 100 ms delay. Every path inside the delayed task clears
        // it: the size rejection at once, and the others 200 ms after they finish.
        lubaning.set(true);
        if (handler != null && info.getImgPath() != null)
        {
            handler.postDelayed(() -> {
                EntranceEntity entity = new EntranceEntity().setPath(info.getImgPath()).setTemplateId(templateId)
                        .setMatter(matter).setLabelId(labelId).setJumpEntrance(jumpEntrance).setCollect(collect)
                        .setLabelSource(labelSource).setTemplateName(templateName).setTemplateType(templateType)
                        .setIsDetail(detail).setVolcano(volcano).setSourceEntity(sourceEntity).setRetouch(retouch);
                // The entity is built inside the delayed task, so it reflects the field values at
                // that moment, not at the tap.
                bundle.putSerializable("ENTRANCE_KEY", entity);
                // Volcano mode opens no screen; it posts the path on cartoonFinishPath or
                // volcanoPath, chosen by cartoonFinish.
                if (volcano)
                {
                    if (templateType == 10) UMengAgent.onEvent("carfacepage_pic_click");
                    else if (templateType == 9) UMengAgent.onEvent("funbqpage_pic_click");
                    if (cartoonFinish) cartoonFinishPath.postValue(info.getImgPath());
                    else volcanoPath.postValue(info.getImgPath());
                }
                else
                {
                    scReport(false, false);
                    if (retouch)
                    {
                        // The retouch editor accepts height-to-width ratios from 0.36 through
                        // 2.77, and 0, meaning a side was unknown, also passes. A 1080 by 4000
                        // image gives 3.70 and is refused, while 3000 by 4000 gives 1.33 and opens
                        // the editor.
                        if ((info.getBitMapHwRatio() > 0 && info.getBitMapHwRatio() < 0.36f) || (info.getBitMapHwRatio() > 0 && info.getBitMapHwRatio() > 2.77))
                        {
                            lubaning.set(false);
                            ToastUitl.show("不支持该图片尺寸或类型", 3);
                            return;
                        }
                        startActivity(PictureEditActivity.class, bundle);
                    }
                    else startActivity(SmartCutoutActivity.class, bundle);
                }
                handler.postDelayed(() -> lubaning.set(false), 200);
            }, 100);
        }
    }

    /**
     * Marks the chosen album in the list, records its index in position and checkListItem, shows
     * its name as the title and closes the list before reloading. The running load is disposed,
     * and the report is sent as a change.
     */
    public void insertDetail(AlbumData albumData, int position)
    {
        if (albumData == null) return;
        if (listAdapter.get().getData() != null && listAdapter.get().getData().size() > this.position)
            listAdapter.get().getData().get(this.position).setSelected(false);
        albumData.setSelected(true);
        if (handler != null) handler.post(new Runnable()
        {
            @Override public void run()
            {
                listAdapter.get().notifyDataSetChanged();
            }
        });
        this.position = position;
        // Setting stop to false ends the loop of any load still running on the io thread before
        // the new album is queried. The delayed loadData below clears name first, so it starts
        // the album afresh and sets it true again.
        stop = false;
        checkListItem = position;
        title.set(albumData.getAlbumName());
        closeGalleryList();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        scReport(false, true);
        // Nulling name makes loadData's name check fail for any non-null display name, so the
        // adapter is cleared even when the same album is picked again.
        handler.postDelayed(() -> { name = null; loadData(albumData.getDisplayName(), albumData.getAlbumName(), albumData.getId()); }, 150);
    }

    /**
     * Runs one pass. The lists and count are reset here on the calling thread, the query and row
     * loop run on an io thread, and the result returns on the main thread. Only a name different
     * from the current one calls startAfresh, so a repeat call from setData continues from
     * readCount.
     */
    public void loadData(String name1, String title, String id)
    {
        if (name1 != null && !name1.equals(name)) startAfresh();
        titleName = title;
        name = name1;
        if (tempGalleryData == null) tempGalleryData = new TempGalleryData();
        if (album == null) album = new CopyOnWriteArrayList<AlbumInfoEntity>();
        if (allList == null) allList = new CopyOnWriteArrayList<GalleryInfoEntity>();
        if (latelyList == null) latelyList = new ArrayList<>();
        album.clear();
        allList.clear();
        latelyList.clear();
        count = 0;
        disposable = Observable.create(new ObservableOnSubscribe<CopyOnWriteArrayList<GalleryInfoEntity>>()
        {
            @Override public void subscribe(ObservableEmitter<CopyOnWriteArrayList<GalleryInfoEntity>> emitter) throws Exception
            {
                String colums[] = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DISPLAY_NAME};
                String[] selectionArgs = {name1};
                String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
                Cursor cursor = null;
                // The name 0 selects by bucket id, a name holding either all-pictures label
                // selects every JPEG or PNG, and any other name selects by bucket display name.
                // All three queries sort by newest modification first.
                if (name1.equals("0"))
                {
                    String[] temp = {id};
                    cursor = BaseApplication.getInstance().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, colums, MediaStore.Images.Media.BUCKET_ID + "=?", temp, sortOrder);
                }
                else if (name1.contains("所有图片") || name1.contains("全部图片"))
                    cursor = BaseApplication.getInstance().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, colums, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png"}, sortOrder);
                else
                    cursor = BaseApplication.getInstance().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, colums, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", selectionArgs, sortOrder);
                if (cursor != null) try
                {
                    File file = null;
                    // count is the total number of rows the query returned, including rows later
                    // skipped as non-images. setData compares it with readCount to decide whether
                    // to load another page.
                    count = cursor.getCount();
                    // With readCount 0 this moves to -1, before the first row, so moveToNext reads
                    // row 0. After a pass that stopped at row 57, readCount is 58, the cursor goes
                    // to 57, and the next pass starts at row 58.
                    cursor.moveToPosition(readCount - 1);
                    int num = 0;
                    // Resumes the cursor after the last row read, skipped ones included, so each
                    // pass continues after what is already shown. The loop reads at most 50 usable
                    // images per pass and ends early once stop turns false or the load is disposed.
                    while (cursor.moveToNext() && stop && !emitter.isDisposed() && num < 50)
                    {
                        // Set before the image check, so rows that fail it are counted too and are
                        // not read again.
                        readCount = cursor.getPosition() + 1;
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (!isImageFile(path)) continue;
                        Logger.exi(Logger.ljl, "GalleryViewModel-loadData-239-", "加载中，加载中");
                        File fileItem = new File(path);
                        String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        file = new File(path).getParentFile();
                        int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                        int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                        int degree = BitmapHelper.readPictureDegree(path);
                        // When BitmapHelper reports 90 or 270 degrees, the stored width and height
                        // are swapped so the ratios describe the picture as displayed.
                        if (degree == 90 || degree == 270)
                        {
                            width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                            height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                        }
                        BigDecimal wBD = new BigDecimal(width);
                        BigDecimal hBD = new BigDecimal(height);
                        BigDecimal wh = new BigDecimal(0);
                        BigDecimal hw = new BigDecimal(0);
                        // Ratios are rounded half up to two decimals, and a zero side leaves its
                        // ratio at 0 instead of dividing; for example, 3000 by 4000 gives wh 0.75
                        // and hw 1.33.
                        if (hBD.intValue() != 0) wh = wBD.divide(hBD, 2, BigDecimal.ROUND_HALF_UP);
                        if (wBD.intValue() != 0) hw = hBD.divide(wBD, 2, BigDecimal.ROUND_HALF_UP);
                        Logger.exi(Logger.ljl, "GalleryViewModel-loadData-339-", "the mHWRatio is", hw.doubleValue());
                        Logger.exi(Logger.ljl, "GalleryViewModel-loadData-340-", "the mWHRatio is", wh.doubleValue());
                        GalleryInfoEntity info = new GalleryInfoEntity().setImgName(fileName).setImgPath(path).setBorder(border)
                                .setWhRatio(whRatio).setHwRatio(hwRatio).setBitMapHwRatio(hw.doubleValue()).setBitMapWhRatio(wh.doubleValue())
                                .setEmpty(isEmpty).setDisplayName(name1).setDisplayId(id);
                        boolean flag = false;
                        // Adds the item to the album whose folder path matches case-insensitively;
                        // when none matches, a new album is opened for that folder.
                        for (int i = 0; i < album.size(); i++)
                            if (album.get(i).getDirPath().toLowerCase().equals(file.getAbsolutePath().toLowerCase()))
                            {
                                album.get(i).getGalleryInfo().add(info);
                                flag = true;
                            }
                        if (!flag)
                        {
                            CopyOnWriteArrayList<GalleryInfoEntity> temp = new CopyOnWriteArrayList<GalleryInfoEntity>();
                            temp.add(info);
                            album.add(new AlbumInfoEntity().setAlbumName(file.getName()).setDirPath(file.getAbsolutePath()).setGalleryInfo(temp));
                        }
                        // Items modified at or after DateUtil.getStatetime() also go into the
                        // recent list.
                        if (fileItem.lastModified() >= DateUtil.getStatetime()) latelyList.add(info);
                        allList.add(info);
                        num++;
                    }
                    // file is set only for readable images, so these summary albums are added only
                    // when the pass found at least one. The all album goes first, and the recent
                    // one goes last and only if it is non-empty.
                    if (file != null)
                    {
                        album.add(0, new AlbumInfoEntity().setAlbumName("全部图片").setDirPath(file.getAbsolutePath()).setGalleryInfo(allList).setAll(true));
                        if (latelyList.size() > 0)
                            album.add(new AlbumInfoEntity().setAlbumName("最近图片").setDirPath(file.getAbsolutePath()).setGalleryInfo(latelyList).setAll(true));
                        tempGalleryData.setList(album);
                        tempGalleryData.setAll(true);
                    }
                    // allList is emitted even when it is empty, so setData still runs and sets the
                    // title.
                    emitter.onNext(allList);
                }
                finally
                {
                    // Closes the cursor whether the loop ends normally or throws.
                    cursor.close();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.functions.Consumer<CopyOnWriteArrayList<GalleryInfoEntity>>()
        {
            @Override public void accept(CopyOnWriteArrayList<GalleryInfoEntity> list) throws Exception
            {
                handler.post(() -> setData(list, name1, title, id));
            }
        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>()
        {
            // Errors from the query or the loop reach only this logging consumer, and no retry
            // follows.
            @Override public void accept(Throwable throwable) throws Exception
            {
                Logger.exi(Logger.ljl, "GalleryViewModel-loadData-412-", "the excption is", throwable.getMessage());
            }
        });
    }

    /** Empties the grid so that the next load reads the album from its first row. */
    private void startAfresh()
    {
        // readCount 0 makes the next cursor pass start at row 0, and stop true lets its loop run.
        galleryItemAdapter.get().getData().clear();
        readCount = 0;
        stop = true;
    }

    public static boolean isImageFile(String path)
    {
        // inJustDecodeBounds reads only the header, so no pixels are allocated. BitmapFactory sets
        // outWidth to -1 when the file cannot be decoded. A fresh Options object starting at -1 is
        // used on each call, so a file that cannot be opened also counts as no image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = -1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    /**
     * Returns whether at least one image exists in the bucket with this display name, not a count.
     * It reads only the first row, closes the cursor, and gives false for a null cursor.
     */
    public boolean getCameraPictureCount(String name)
    {
        String[] selectionArgs = {name};
        String colums[] = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME};
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        Cursor cursor = BaseApplication.getInstance().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, colums, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", selectionArgs, sortOrder);
        boolean has = cursor != null && cursor.moveToNext();
        if (cursor != null) cursor.close();
        return has;
    }

    /**
     * Guards only the handler.post in setData; the adapter update itself runs later inside the
     * posted task.
     */
    public final Object lock = new Object();

    /**
     * Appends each pass to the grid adapter rather than replacing its data, which is why
     * startAfresh has to clear the adapter before another album loads.
     */
    public void setData(List<GalleryInfoEntity> data, String name, String title, String id)
    {
        synchronized (lock)
        {
            handler.post(() -> {
                this.title.set(title);
                galleryItemAdapter.get().addData(data);
                // Paging step. While fewer rows than the cursor row count have been read, the
                // same name is loaded again. Because the name is unchanged, loadData does not
                // clear the adapter, and the next pass starts where this one ended.
                if (readCount < count) loadData(name, title, id);
            });
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            // Without storage permission, every template detail and gallery screen in the activity
            // stack is finished along with this one. Any exception while checking or loading also
            // finishes the screen.
            if (!PermissionSDK23Utils.isGrantedStoragePermission())
            {
                Stack<Activity> list = AppManager.getActivityStack();
                for (int i = 0; i < list.size(); i++)
                {
                    Activity activity = list.get(i);
                    if (activity instanceof TemplateDetailActivity || activity instanceof GalleryActivity) AppManager.getAppManager().finishActivity(activity);
                }
                finish();
            }
            else
            {
                // Each showing reloads the current album from its first row, replacing any load
                // still in progress.
                if (disposable != null && !disposable.isDisposed()) disposable.dispose();
                startAfresh();
                getWhRatio();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onDestroy()
    {
        // Because the handler is static, this drops every pending post on it, including delayed
        // loads, ad fetches and navigation. stop false and the dispose end any running pass, and
        // clearing mRxManager drops the ad subscription.
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        stop = false;
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        if (mRxManager != null) mRxManager.clear();
        isInit = false;
    }

    public void setMatter(boolean isMatter)
    {
        matter = isMatter;
    }

    /***
     * 进入预览页
     */
    public void insertPreview(GalleryInfoEntity info, int position)
    {
        // The entity carries the tapped position and the display id and name that loadData stamped
        // on each item, together with the same template and mode flags used for editing.
        if (info == null) return;
        if (jumpEntrance == 5 || collect) UMengAgent.onEvent("samestyle_choicepic_detailclick");
        else if (jumpEntrance == 3) UMengAgent.onEvent("load_choicepic_detailclick");
        Bundle bundle = new Bundle();
        EntranceEntity entity = new EntranceEntity().setPosition(position).setTemplateId(templateId).setMatter(matter)
                .setLabelId(labelId).setJumpEntrance(jumpEntrance).setCollect(collect).setRetouch(retouch).setVolcano(volcano).setTemplateType(templateType)
                .setIsCartoonFinish(cartoonFinish).setTemplateName(templateName).setIsDetail(detail).setLabelSource(labelSource).setSourceEntity(sourceEntity)
                .setDisplayId(info.getDisplayId()).setDisplayName(info.getDisplayName());
        bundle.putSerializable("ENTRANCE_KEY", entity);
        startActivity(GalleryPreviewActivity.class, bundle);
    }

    public void setTemplateId(int templateId)
    {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }

    public void setTemplateType(int templateType)
    {
        this.templateType = templateType;
    }

    public void setIsDetail(boolean detail)
    {
        this.detail = detail;
    }

    public void setTemplateInfo(LabelSourceEntity.LocationEntity info)
    {
        this.locationEntity = info;
    }

    public void setLabelId(int labelId)
    {
        this.labelId = labelId;
    }

    public void setSourceEntity(SourceEntity sourceEntity)
    {
        this.sourceEntity = sourceEntity;
    }

    public void insertReport(int jumpEntrance, boolean collect)
    {
        // Both fields are stored before scReport(true, false), which reads jumpEntrance and
        // collect to choose the show report.
        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        UMengAgent.onEvent("all_picchoice_show");
        if (jumpEntrance == 5 || collect) UMengAgent.onEvent("samestyle_choicepic_show");
        else if (jumpEntrance == 3) UMengAgent.onEvent("leadin_choicepage_show");
        else if (jumpEntrance == 11) UMengAgent.onEvent("homepage_kt_picchoice");
        scReport(true, false);
    }

    public boolean isEqual(String displayName, String fileName, String name, String fileType)
    {
        // displayName and fileName are lowercased where they are compared with name, but name and
        // fileType are used as given. For displayName IMG_01.JPG, fileName photo.jpg, name img and
        // fileType .jpg, the first clause holds and the result is true.
        return (displayName.toLowerCase().contains(name) && fileName.contains(fileType)) ||
               (fileName.toLowerCase().contains(name) && displayName.toLowerCase().contains(fileType));
    }

    public void setRetouch(boolean retouch)
    {
        this.retouch = retouch;
        // Computed from exception at call time, so setException must run first for it to take
        // effect.
        smartWarmVisible.set(retouch && !exception);
    }


}
