/*
 * Drives a template picker made of a horizontal row of labels and a horizontal list of templates
 * for the selected label. getClassifyCacheData shows the labels and templates cached on disk
 * first, then startLoad fetches the labels and getTemplateData fetches the templates, reusing
 * lists already held in hashSourceMap. When a template is chosen, updateTemplate either reuses an
 * unpacked folder under PrefKeys.TEMPLATE_DIR whose kept zip passes the MD5 check, or calls
 * download, which verifies, unzips and parses location.json. The parsed LocationEntity then goes
 * to the TemplateListener. The shared state is hashMap (label id to selected position),
 * currentLabelId and lastLabelId, and the downing flag, which blocks new selections while a
 * template is being fetched.
 */
package com.elvitec.picture.edit.template;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.data.api.transformer.ResultTransformers;
import app.support.PrefKeys;
import app.edit.listener.TemplateListener;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DataCacheUtils;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.MD5Util;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.agg.next.common.commonutils.ZipUtils;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.google.gson.Gson;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.download.DownloadInfo;
import com.elvitec.picture.download.DownloadManager;
import com.elvitec.picture.download.DownloadResponseHandler;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

public class TemplateFragmentViewModel extends com.angogo.framework.BaseViewModel {

    /**
     * Adapter, layout manager and decoration for the label row; classifySelectPosition is the
     * index of the selected label in the adapter's data, starting at 0.
     */
    public ObservableField<TemplateClassifyAdapter> classifyAdapter = new ObservableField<>(new TemplateClassifyAdapter(R.layout.item_classify_layout, this));
    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<>(new ClassifyItemDecoration(getApplication()));
    public ObservableField<Integer> classifySelectPosition = new ObservableField<>(0);

    /**
     * The template list for the current label, laid out horizontally in onCreate.
     */
    public ObservableField<TemplateEditAdapter> picAdapter = new ObservableField<>(new TemplateEditAdapter(R.layout.item_picture_layout, this));
    public ObservableField<CenterLayoutManager> manager = new ObservableField<>(new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField<>(new HorizontalItemDecoration(getApplication(), true));
    /**
     * Posted by updateTemplate with the tapped position and the insert flag, so the view can
     * scroll the template list.
     */
    public SingleLiveEvent<ManagerEntity> scrollerManager = new SingleLiveEvent<>();
    /**
     * Set in onCreate from the "modbq_second_switch" preference, which defaults to true.
     */
    public ObservableField<Boolean> secondVisible = new ObservableField<>();

    /**
     * The template last passed to updateTemplate, or null after clearWill; clearTemplate uses it
     * to decide whether a confirmation is needed.
     */
    public LabelSourceEntity labelSourceEntity;
    public TemplateListener templatesListener;
    /**
     * Sent as the page index to labelSourceList together with pageSize.
     */
    public int index;
    /**
     * Maps a label id to the position of its selected template in that label's list;
     * updateTemplate may store null for a label it deselects.
     */
    public ObservableField<LinkedHashMap<Integer, Integer>> hashMap = new ObservableField<>(new LinkedHashMap<>());
    /**
     * In-memory lists per label id, filled by getTemplateData and checked before any cache or
     * network load.
     */
    public ObservableField<LinkedHashMap<Integer, List<LabelSourceEntity>>> hashSourceMap = new ObservableField<>(new LinkedHashMap<>());
    /**
     * currentLabelId is the label whose templates are shown (-1 before any); lastLabelId is the
     * label of the last applied template, used to deselect it after a label switch.
     */
    public ObservableField<Integer> currentLabelId = new ObservableField<>(-1);
    public ObservableField<Integer> lastLabelId = new ObservableField<>(-1);
    /**
     * Set by clearWill once a selected item was actually unmarked, so the next clearTemplate
     * clears at once without asking.
     */
    public boolean isClear;
    public int jumpEntrance;
    public boolean collect;

    public static final int pageSize = 10;
    /**
     * Posted true when clearTemplate wants the view to confirm before clearing.
     */
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();
    public ObservableField<RecyclerView.OnScrollListener> scrollListener;
    public static Handler handler = new Handler();
    /**
     * True from a drag start until the list goes idle, so onScrolled reports the swipe event only
     * for scrolls the user began.
     */
    public boolean manualDraging;
    /**
     * True while a selection is being applied or downloaded; updateTemplate returns immediately
     * while it is set.
     */
    public boolean downing;

    public TemplateFragmentViewModel(@NonNull Application application) {
        super(application);
        scrollListener = new ObservableField<RecyclerView.OnScrollListener>(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onScrollStateChanged-362-", "newState" + newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        manualDraging = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        manualDraging = true;
                        break;
                    // Settling leaves the flag alone, so a fling that follows a drag still counts
                    // as manual.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (manualDraging) {
                    UMengAgent.onEvent("all_editpage_slipsuo");
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void reportDownload(int classifyId, int picId) {
        // The report result and any error are both ignored.
        DataService.getInstance().reportDownload(1, classifyId, picId)
                .compose(ResultTransformers.handleResult())
                .subscribe(movieEntities -> {
                }, throwable -> {
                });
    }

    /**
     * Shows the templates of label id, taking the in-memory list first; otherwise it shows the
     * disk cache and then asks getTemplateData for fresh data.
     */
    public void getListCacheData(int id, int localPicId, boolean updateTemplate) {
        // -1 means no position is remembered for this label.
        int selectPosition = this.hashMap.get().get(id) != null ? this.hashMap.get().get((Integer) id) : -1;
        currentLabelId.set(id);
        List<LabelSourceEntity> urls = hashSourceMap.get().get(id);
        if (urls != null && hashSourceMap.get().get(id).size() > 0) {
            List<LabelSourceEntity> url = hashSourceMap.get().get(id);
            if (url != null) {
                // Only re-stores the remembered position when it lies inside the list; with 3
                // items and a remembered 5, hashMap is left as it was.
                for (int i = 0; i < url.size(); i++) {
                    if (selectPosition == i) {
                        hashMap.get().put(id, i);
                        break;
                    }
                }
            }
            picAdapter.get().setNewInstance(url);
            return;
        }
        // Written by getTemplateData under the same key after each network load.
        List<LabelSourceEntity> cacheData = DataCacheUtils.loadListCache(getApplication(), "TEMPLATE_LIST_CACHE" + id);
        // Both -1 and 0 mean no template to preselect, so the position is searched only for a real
        // id.
        if (localPicId != -1 && localPicId != 0) {
            if (cacheData != null) {
                for (int i = 0; i < cacheData.size(); i++) {
                    if (cacheData.get(i).getId() == localPicId) {
                        hashMap.get().put(id, i);
                        break;
                    }
                }
            }
        }
        picAdapter.get().setNewInstance(cacheData);
        // Passes isCache true, so getTemplateData only refreshes the list and never applies a
        // template on this path.
        getTemplateData(id, localPicId, updateTemplate, true);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        boolean isVisable = PrefsUtil.getInstance().getBoolean("modbq_second_switch", true);
        Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onCreate-106-", isVisable);
        secondVisible.set(isVisable);
        // Any exception here is only printed, which can leave the later steps, such as creating
        // the directory, undone.
        try {
            classifyManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            manager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            picAdapter.get().setHasStableIds(true);
            classifyAdapter.get().setHasStableIds(true);
            mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the template directory if missing; the result of mkdirs is not checked.
     */
    private void mkdir() {
        File file = new File(PrefKeys.TEMPLATE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Fetches the labels, picks the one to select and then loads its templates; a failed request
     * is ignored.
     */
    @SuppressLint("CheckResult")
    public void startLoad(int position, int localPicId, int localClassifyId) {
        DataService.getInstance().labelList(1, 1, Login.getInstance().getAccessToken(), false)
                .compose(ResultTransformers.handleResult())
                .subscribe(labelBeans -> {
                    int classifyId = localClassifyId;
                    if (labelBeans == null || labelBeans.size() <= 0) {
                        return;
                    }
                    int selectPosition = 0;
                    // Example: for label ids [7, 9, 12] and localClassifyId 9, selectPosition
                    // becomes 1; for -1 and position 2, label 12 is chosen below.
                    for (int i = 0; i < labelBeans.size(); i++) {
                        if (labelBeans.get(i).getId() == classifyId) {
                            classifySelectPosition.set(i);
                            selectPosition = i;
                            break;
                        }
                    }
                    if (classifyId == -1) {
                        selectPosition = position;
                        classifySelectPosition.set(position);
                        classifyId = labelBeans.get(position).getId();
                    } else if (labelBeans.get(selectPosition).getId() != classifyId) {
                        // An unknown label id (0 when the editor was opened without one) shows
                        // the first label.
                        classifySelectPosition.set(selectPosition);
                        classifyId = labelBeans.get(selectPosition).getId();
                    }
                    // Cached so the next getClassifyCacheData can show the labels before this
                    // request returns.
                    DataCacheUtils.saveListCache(getApplication(), labelBeans, "TEMPLATE_CLASSIFY_CACHE");
                    labelBeans.get(selectPosition).setSelected(true);
                    classifyAdapter.get().setNewInstance(labelBeans);
                    // isCache false and updateTemplate true, so the remembered or preselected
                    // template of this label is applied once its list is known.
                    getTemplateData(classifyId, localPicId, true, false);
                }, throwable -> {
                });
    }

    /**
     * Loads the templates of classifyId from memory or the network and, unless isCache is set,
     * applies the template at the remembered or matched position.
     */
    private void getTemplateData(int classifyId, int localPicId, boolean updateTemplate, boolean isCache) {
        currentLabelId.set(classifyId);
        // A one-element array lets the subscriber lambda below change the position, since captured
        // locals must be effectively final.
        int[] selectPosition = {-1};
        if (hashMap.get().get(classifyId) != null) {
            selectPosition[0] = hashMap.get().get(classifyId);
        }
        List<LabelSourceEntity> cacheData = hashSourceMap.get().get(classifyId);
        // In-memory branch: no request is made, and the position is kept only when it is inside
        // the list.
        if (cacheData != null && cacheData.size() > 0) {
            int currentPos = -1;
            if (cacheData != null) {
                for (int i = 0; i < cacheData.size(); i++) {
                    if (i == selectPosition[0]) {
                        hashMap.get().put(classifyId, i);
                        currentPos = i;
                        break;
                    }
                }
            }
            picAdapter.get().setNewInstance(cacheData);
            // A template is applied only when a valid position was found and the call did not come
            // from a cache display.
            if (updateTemplate && !isCache && currentPos >= 0) {
                updateTemplate(cacheData.get(currentPos), currentPos, updateTemplate);
            }
            return;
        }
        // Requests one page of templates for the label; errors are ignored and the shown list
        // stays as it was.
        DataService.getInstance().labelSourceList(1, classifyId, index, pageSize, true, 1, false)
                .compose(ResultTransformers.handleResult())
                .subscribe(labelSourceEntities -> {
                    // A matching localPicId overrides the remembered position; with ids [3, 8, 11]
                    // and localPicId 8 the position becomes 1.
                    if (localPicId != -1) {
                        if (labelSourceEntities != null) {
                            for (int i = 0; i < labelSourceEntities.size(); i++) {
                                if (labelSourceEntities.get(i).getId() == localPicId) {
                                    hashMap.get().put(classifyId, i);
                                    selectPosition[0] = i;
                                    break;
                                }
                            }
                        }
                    }
                    if (selectPosition[0] != -1) {
                        if (labelSourceEntities == null || labelSourceEntities.size() <= 0) {

                        } else if (selectPosition[0] >= labelSourceEntities.size()) {

                        }
                    }
                    DataCacheUtils.saveListCache(getApplication(), labelSourceEntities, "TEMPLATE_LIST_CACHE" + classifyId);

                    hashSourceMap.get().put(classifyId, labelSourceEntities);
                    // A late answer for a label that is no longer selected only fills the caches.
                    if (currentLabelId.get() != classifyId) {
                        return;
                    }
                    picAdapter.get().setNewInstance(labelSourceEntities);

                    // The bounds check keeps a remembered position from a longer earlier list from
                    // indexing past this one.
                    if (updateTemplate && !isCache && selectPosition[0] >= 0 && labelSourceEntities != null
                            && selectPosition[0] < labelSourceEntities.size()) {
                        updateTemplate(labelSourceEntities.get(selectPosition[0]), selectPosition[0], updateTemplate);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reports the download, marks the item as downloading and fetches the zip to TEMPLATE_DIR plus
     * the template name plus ".zip".
     */
    private void download(LabelSourceEntity labelSourceEntity, int position) {
        // Captured now so the completion bookkeeping goes to the label the download started in,
        // even if the user has switched labels since.
        Integer labelId = currentLabelId.get();
        reportDownload(labelSourceEntity.getOriginalLabelId(), labelSourceEntity.getId());
        labelSourceEntity.setTemplateDownloading(true);
        picAdapter.get().notifyItemChanged(position);
        DownloadManager.getInstance(getApplication())
                .download(labelSourceEntity.getDownloadUrl(), PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName() + ".zip",
                        new DownloadResponseHandler() {
                            @Override
                            public void onFailure(String errorMsg) {
                                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFailure-127-", "the error_msg", errorMsg);
                                // The panel takes taps again after a failed download.
                                labelSourceEntity.setTemplateDownloading(false);
                                downing = false;
                                picAdapter.get().notifyItemChanged(position);
                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes, int currentIndex) {
                                // Only logs the percentage; for 512 of 1024 bytes it logs 50.
                                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onProgress-105-", "the progress is", currentBytes * 1f / totalBytes * 100);
                            }

                            @Override
                            public void onCancel(DownloadInfo downloadInfo) {

                            }

                            @Override
                            public void onPause(DownloadInfo downloadInfo) {

                            }

                            @Override
                            public void onFinish(File downloadFile, int status, boolean autoInstall) {
                                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFinish-110-", "the download file", downloadFile.getAbsolutePath());
                                // The check runs only when the template has an MD5; a mismatch or
                                // an unreadable hash deletes the zip and resets the flags through
                                // handler.
                                String packageMd5 = labelSourceEntity.getPackageMd5();
                                String downloadMd5 = MD5Util.getFileMD5String(downloadFile);
                                if (!TextUtils.isEmpty(packageMd5) && (TextUtils.isEmpty(downloadMd5) || !packageMd5.equalsIgnoreCase(downloadMd5))) {
                                    AppUtils.deleteFile(downloadFile);
                                    handler.post(() -> {
                                        labelSourceEntity.setTemplateDownloading(false);
                                        downing = false;
                                        picAdapter.get().notifyItemChanged(position);
                                    });
                                    return;
                                }
                                // Unzip off the main thread, then apply the template on the main thread
                                Observable.create(emitter -> {
                                    // The unzip result is emitted only to trigger the subscriber;
                                    // its value is not read.
                                    emitter.onNext(ZipUtils.UnZipFolder(downloadFile.getAbsolutePath(), PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName()));
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                            // The selected state is set 200 ms later, after the
                                            // listener call below, and the row is refreshed only
                                            // if its label is still shown.
                                            handler.postDelayed(() -> {
                                                labelSourceEntity.setTemplateDownloading(false);
                                                lastLabelId.set(labelId);
                                                hashMap.get().put(labelId, position);
                                                labelSourceEntity.setTemplateSelected(true);
                                                if (labelId.equals(currentLabelId.get())) {
                                                    picAdapter.get().notifyItemChanged(position);
                                                }
                                            }, 200);
                                            // location.json in the unpacked folder is parsed into
                                            // a LocationEntity whose parent path lets the listener
                                            // resolve the template's files.
                                            File filePath = new File(PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
                                            if (AppUtils.existsFile(filePath)) {
                                                File file = new File(filePath.getAbsolutePath(), "location.json");
                                                try (FileReader reader = new FileReader(file)) {
                                                    LocationEntity locationEntity = new Gson().fromJson(reader, LocationEntity.class);
                                                    locationEntity.setParentPath(filePath.getAbsolutePath());
                                                    if (templatesListener != null) {
                                                        templatesListener.updateTemplate(locationEntity, labelSourceEntity);
                                                    }
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // Cleared after the listener call, so other selections
                                            // stay blocked until the template has been handed
                                            // over; an IOException is only printed.
                                            downing = false;
                                        }, throwable -> {
                                            // Unzip errors end here, clearing the downloading
                                            // state so the item can be tapped again.
                                            Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFinish-549-", "throwable", throwable.getMessage());
                                            labelSourceEntity.setTemplateDownloading(false);
                                            downing = false;
                                            picAdapter.get().notifyItemChanged(position);
                                        });
                            }
                        }, 0, false);
    }

    /**
     * Both the folder and the zip path, once canonical, must start with the canonical template
     * directory plus a separator. A name like "a/../../b" resolves above the directory and gives
     * false, as does any IOException.
     */
    private static boolean isInsideTemplateDir(String templateName) {
        try {
            String base = new File(PrefKeys.TEMPLATE_DIR).getCanonicalPath() + File.separator;
            return new File(PrefKeys.TEMPLATE_DIR + templateName).getCanonicalPath().startsWith(base)
                    && new File(PrefKeys.TEMPLATE_DIR + templateName + ".zip").getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public void setOnTemplateListener(TemplateListener listener) {
        this.templatesListener = listener;
    }

    /**
     * Logs the cancel tap, plus a second event when jumpEntrance is 5 or collect is set; it clears
     * at once if nothing is chosen or a clear already happened, and otherwise asks the view to
     * confirm.
     */
    public void clearTemplate() {
        UMengAgent.onEvent("all_editpage_cancelclick");
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("samestyle_editpage_cancel");
        }
        if (isClear || labelSourceEntity == null) {
            clearWill();
        } else {
            showRetouch.postValue(true);
        }
    }

    /**
     * Unmarks the stored template and the item remembered for the current label, then drops every
     * remembered position and tells the listener.
     */
    public void clearWill() {
        if (labelSourceEntity != null) {
            labelSourceEntity.setTemplateSelected(false);
            picAdapter.get().notifyDataSetChanged();
        }
        labelSourceEntity = null;
        List<LabelSourceEntity> data = picAdapter.get().getData();
        Integer selectPosition = hashMap.get().get(currentLabelId.get());
        if (selectPosition != null && data != null && data.size() > selectPosition) {
            data.get(selectPosition).setTemplateSelected(false);
            picAdapter.get().notifyItemChanged(selectPosition);
            isClear = true;
        }
        // Positions for all labels are dropped, so no label keeps a selection after clearing.
        hashMap.get().clear();
        if (templatesListener != null) {
            templatesListener.clearTemplate();
        }
    }

    /**
     * Entry point: stores the analytics context, shows cached labels and templates at once, then
     * refreshes them from the network through startLoad.
     */
    public void getClassifyCacheData(int classifyId, int picId, int jumpEntrance, boolean collect) {
        this.collect = collect;
        this.jumpEntrance = jumpEntrance;
        List<LabelEntity> cacheData = DataCacheUtils.loadListCache(getApplication(), "TEMPLATE_CLASSIFY_CACHE");
        if (classifyId != -1) {
            if (cacheData != null) {
                for (int i = 0; i < cacheData.size(); i++) {
                    if (cacheData.get(i).getId() == classifyId) {
                        classifySelectPosition.set(i);
                        break;
                    }
                }
            }
        }
        // If classifyId is -1 or not in the cache, classifySelectPosition keeps its previous
        // value; with it at 2 and only 2 cached labels, nothing is preselected here.
        if (cacheData != null && cacheData.size() > classifySelectPosition.get()) {
            cacheData.get(classifySelectPosition.get()).setSelected(true);
            getListCacheData(cacheData.get(classifySelectPosition.get()).getId(), picId, true);
        }
        classifyAdapter.get().setNewInstance(cacheData);
        // The original classifyId is passed on, so startLoad selects by id again once fresh labels
        // arrive.
        startLoad(classifySelectPosition.get(), picId, classifyId);
    }

    /**
     * Applies a template: rejects null, URL-less or out-of-directory entries, reuses a verified
     * local copy, or otherwise downloads it.
     */
    public void updateTemplate(LabelSourceEntity labelSourceEntity, int currentPosition, boolean updateTemplate) {
        if (downing) {
            return;
        }
        // Stored before the checks, so a null argument also clears the stored template.
        this.labelSourceEntity = labelSourceEntity;
        if (labelSourceEntity == null || TextUtils.isEmpty(labelSourceEntity.getDownloadUrl())) {
            return;
        }
        if (!isInsideTemplateDir(labelSourceEntity.getTemplateName())) {
            return;
        }
        // Posted before the network check, so the list scrolls to the item even when offline.
        scrollerManager.postValue(new ManagerEntity().setPosition(currentPosition).setInsert(updateTemplate));
        File filePath = new File(PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
        // A missing folder with no network shows a toast and stops; an existing folder can be
        // applied offline.
        if (!AppUtils.existsFile(filePath) && showNetError()) {
            return;
        }
        Integer selectPosition = hashMap.get().get(currentLabelId.get());
        // Continues when forced, when nothing is remembered, or for a new position; tapping the
        // remembered item 4 again with updateTemplate false does nothing more.
        if (updateTemplate || selectPosition == null || selectPosition != currentPosition) {
            downing = true;
            // After a label switch, the item selected under the previous label is unmarked in its
            // stored list and its entry is set to null.
            if (!currentLabelId.get().equals(lastLabelId.get()) && lastLabelId.get() != -1) {
                if (hashMap.get().get(lastLabelId.get()) != null) {
                    List<LabelSourceEntity> listSourceCacheData = hashSourceMap.get().get(lastLabelId.get());
                    if (listSourceCacheData != null && listSourceCacheData.size() > hashMap.get().get(lastLabelId.get())) {
                        listSourceCacheData.get(hashMap.get().get(lastLabelId.get())).setTemplateSelected(false);
                    }
                    hashMap.get().put(lastLabelId.get(), null);
                }
            }
            // Unmarks the item previously selected in the shown list before the new one is marked.
            if (selectPosition != null) {
                List<LabelSourceEntity> data = picAdapter.get().getData();
                if (data != null && data.size() > selectPosition) {
                    data.get(selectPosition).setTemplateSelected(false);
                    picAdapter.get().notifyItemChanged(selectPosition);
                }
            }
            if (AppUtils.existsFile(filePath)) {
                File file = new File(PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName() + ".zip");
                String source = labelSourceEntity.getPackageMd5();
                String fileMd5 = MD5Util.getFileMD5String(file);
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-updateTemplate-470-", "packageMd5", source);
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-updateTemplate-470-", "fileMD5String", fileMd5);
                // Reuse the unpacked template only if the kept zip matches the expected MD5
                if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(fileMd5) && TextUtils.equals(fileMd5.toLowerCase(), source.toLowerCase())) {
                    File mLocationFile = new File(filePath.getAbsolutePath(), "location.json");
                    if (AppUtils.existsFile(mLocationFile)) {
                        try (FileReader reader = new FileReader(mLocationFile)) {
                            LocationEntity locationEntity = new Gson().fromJson(reader, LocationEntity.class);
                            locationEntity.setParentPath(filePath.getAbsolutePath());
                            if (templatesListener != null) {
                                templatesListener.updateTemplate(locationEntity, labelSourceEntity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    downing = false;
                    // Selection bookkeeping is updated even when location.json is missing or
                    // unreadable.
                    lastLabelId.set(currentLabelId.get());
                    hashMap.get().put(currentLabelId.get(), currentPosition);
                    labelSourceEntity.setTemplateSelected(true);
                    picAdapter.get().notifyItemChanged(currentPosition);
                } else {
                    // A missing or mismatched zip means the unpacked folder cannot be trusted as
                    // current, so both are removed and fetched again.
                    AppUtils.deleteFile(filePath);
                    AppUtils.deleteFile(file);
                    download(labelSourceEntity, currentPosition);
                }
            } else {
                download(labelSourceEntity, currentPosition);
            }
        }
    }

    /**
     * Returns true, after a toast shown for 3, when there is no network.
     */
    public boolean showNetError() {
        boolean isConnected = NetWorkUtils.hasNetWork();
        if (!isConnected) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    /**
     * Asks the listener to close the template panel.
     */
    public void packUp() {
        if (this.templatesListener != null) {
            templatesListener.closeTemplate();
        }
    }

    /**
     * Ignores a tap on the selected label; otherwise it moves the selected flag, logs the tab name
     * and shows that label's templates with no preselection and nothing applied.
     */
    public void switchClassifyTag(LabelEntity labelEntity, int position) {
        if (position == classifySelectPosition.get()) {
            return;
        }
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name", labelEntity.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");
        labelEntity.setSelected(true);
        classifyAdapter.get().getData().get(classifySelectPosition.get()).setSelected(false);
        classifySelectPosition.set(position);
        classifyAdapter.get().notifyDataSetChanged();
        getListCacheData(labelEntity.getId(), -1, false);
    }

    /**
     * Payload of scrollerManager; the setters return this so updateTemplate can build it in one
     * expression.
     */
    public class ManagerEntity {
        public boolean insert;
        public int position;

        public ManagerEntity setInsert(boolean insert) {
            this.insert = insert;
            return this;
        }

        public ManagerEntity setPosition(int position) {
            this.position = position;
            return this;
        }
    }
}
