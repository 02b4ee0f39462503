/*
 * Prepares editing material for one item and reports results through two listener interfaces. The
 * item is either a template (LabelSourceEntity) or a single source image (SourceEntity). startGl
 * picks a path from the template's detail type. getLocationEntity reuses an unpacked template
 * folder whose location.json parses, and otherwise downloads the zip, unpacks it on an IO thread
 * and reads location.json on the main thread. finalChange turns the parsed LocationEntity into a
 * filter path, sticker entity or texture file. startSourceGl reuses or downloads one image, and
 * fileChange hands it on as a filter or sticker; without the matching entity and listener, calls
 * return with no work.
 */
package com.elvitec.picture.edit.single;

import android.text.TextUtils;

import app.support.PrefKeys;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.agg.next.common.commonutils.ZipUtils;
import com.angogo.framework.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elvitec.picture.R;
import com.elvitec.picture.download.DownloadInfo;
import com.elvitec.picture.download.DownloadManager;
import com.elvitec.picture.download.DownloadResponseHandler;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SourceEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class PictureEditSingle {

    /**
     * Source material types, matched against SourceEntity.getMaterialType in startSourceGl.
     */
    public static final int TYPE_SOURCE_FILTER = 1;
    public static final int TYPE_SOURCE_STICKER = 2;

    /**
     * Template detail types, matched against getDetailType in startGl and carried through to
     * finalChange.
     */
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_STICKER = 2;
    public static final int TYPE_TEXT_STICKER = 3;
    public static final int TYPE_TEXTURE = 4;

    /**
     * Only the field for the chosen constructor is set; the other stays null, so only the matching
     * start method does anything.
     */
    public LabelSourceEntity labelSourceEntity;
    public SourceEntity sourceEntity;

    public OnPictureEditSingleListener listener;
    public OnSourceListener sourceListener;

    public PictureEditSingle(LabelSourceEntity labelSourceEntity) {
        this.labelSourceEntity = labelSourceEntity;
    }

    public PictureEditSingle(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    /**
     * Returns silently when the listener, entity or file is missing; the filter case passes id,
     * original label id and material name in a fresh LabelSourceEntity.
     */
    private void fileChange(File file, int type) {
        if (sourceListener == null) {
            return;
        }
        if (sourceEntity == null) {
            return;
        }
        if (!AppUtils.existsFile(file)) {
            return;
        }
        switch (type) {
            case TYPE_SOURCE_FILTER:
                LabelSourceEntity entity = new LabelSourceEntity();
                entity.setId(sourceEntity.getId());
                entity.setOriginalLabelId(sourceEntity.getOriginalLabelId());
                entity.setMaterialName(sourceEntity.getMaterialName());
                sourceListener.sourceFilter(file.getAbsolutePath(), entity);
                break;
            case TYPE_SOURCE_STICKER:
                sourceListener.sourceSticker(file);
                break;
        }

    }

    /**
     * parentPath is set to the folder before dispatch, so sticker listeners get the folder with
     * the entity. A filter named warm in folder /t/A yields /t/A/warm plus the lastName suffix. A
     * missing lut or texture, or the text sticker type, gives no callback.
     */
    private void finalChange(File file, LocationEntity entity, int type) {
        if (entity == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        String name = "";
        entity.setParentPath(file.getAbsolutePath());
        switch (type) {
            case TYPE_FILTER:
                if (entity.getLut() == null) {
                    return;
                }
                name = entity.getLut().getLutName();
                listener.detailUpdateFilter(file.getAbsolutePath() + "/" + name + lastName());
                break;
            case TYPE_STICKER:
                listener.detailUpdateSticker(entity);
                break;
            case TYPE_TEXT_STICKER:
                break;
            case TYPE_TEXTURE:
                if (entity.getTexture() == null) {
                    return;
                }
                name = entity.getTexture().getShaderName();
                listener.detailUpdateTexture(new File(file.getAbsolutePath() + "/" + name + lastName()));
                break;
        }
    }

    private void startUpdateFilter() {
        getLocationEntity(TYPE_FILTER);
    }

    private void startUpdateSticker() {
        getLocationEntity(TYPE_STICKER);
    }

    private void startUpdateTextSticker() {
        getLocationEntity(TYPE_TEXT_STICKER);
    }

    private void startUpdateTexture() {
        getLocationEntity(TYPE_TEXTURE);
    }

    /**
     * Every exit before the download starts returns without calling detailDownStart or
     * detailDownFinish.
     */
    public void getLocationEntity(int type) {
        if (labelSourceEntity == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        //文字贴纸需要特殊处理
        if (type == TYPE_TEXT_STICKER && labelSourceEntity.getTemplateComposition() != null) {
            listener.detailUpdateTextSticker("双击更换");
            return;
        }
        //文件夹必须存在
        AppUtils.mkdir(PrefKeys.TEMPLATE_DIR);
        if (TextUtils.isEmpty(labelSourceEntity.getDownloadUrl())) {
            return;
        }
        // The template name is appended directly to TEMPLATE_DIR to form the folder path, which is
        // also the unzip target.
        File file = new File(PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
        // Rejects template names that resolve outside TEMPLATE_DIR, such as ones containing ../,
        // before any read or download.
        if (!isInsideDir(new File(PrefKeys.TEMPLATE_DIR), file)) {
            return;
        }
        // Network is checked only when the folder is missing, so an unpacked template works
        // offline.
        if (!AppUtils.existsFile(file)) {
            if (showNetError()) {
                return;
            }
        }
        if (AppUtils.existsFile(file)) {
            File location = new File(file.getAbsolutePath(), "location.json");
            if (AppUtils.existsFile(location)){
                // A parsed location.json ends the call even if Gson returns null, since
                // finalChange ignores a null entity; a read or parse error falls through to a
                // fresh download.
                try (FileReader reader = new FileReader(location)) {
                    LocationEntity locationEntity = new Gson().fromJson(reader, LocationEntity.class);

                    finalChange(file, locationEntity, type);
                    return;
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Failure, unzip errors and a successful read all end with detailDownFinish.
        listener.detailDownStart();
        // The zip is saved beside the folder as name + .zip and unzipped into the folder.
        DownloadManager.getInstance(BaseApplication.getInstance()).download(labelSourceEntity.getDownloadUrl(), PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName() + ".zip", new DownloadResponseHandler() {
            @Override
            public void onCancel(DownloadInfo downloadInfo) {
            }

            @Override
            public void onFinish(File downloadFile, int position, boolean autoInstall) {
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFinish-110-", "the download file", downloadFile.getAbsolutePath());

                //开始解压
                //创建被观察者
                Observable
                        .create(new ObservableOnSubscribe<String>() {

                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Throwable {

                                // Unzipping runs on the IO thread; an exception here reaches the
                                // error consumer instead of accept.
                                e.onNext(ZipUtils.UnZipFolder(downloadFile.getAbsolutePath(), PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName()));
                            }
                        })
                        .subscribeOn(Schedulers.io()) //将被观察者分发事件的发送 放在子线程 执行
                        .observeOn(AndroidSchedulers.mainThread()) //将观察者 接收 & 响应事件的执行 放在主线程
                        //3. 观察者订阅被观察者（观察者此时才开始接收事件）
                        .subscribe(new Consumer<String>() {

                            @Override
                            public void accept(String o) throws Throwable {
                                //6. 接收事件
                                File file = new File(PrefKeys.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
                                if (AppUtils.existsFile(file)) {
                                    File location = new File(file.getAbsolutePath(), "location.json");

                                    // A JsonParseException here is caught by RxJava's consumer
                                    // wrapper and routed to the error consumer, which still calls
                                    // detailDownFinish.
                                    try (FileReader reader = new FileReader(location)) {
                                        LocationEntity locationEntity = new Gson().fromJson(reader, LocationEntity.class);
                                        // The zip is kept beside the folder: the template panel
                                        // reuses the folder only when the zip's MD5 matches.

                                        finalChange(file, locationEntity, type);
                                        listener.detailDownFinish();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        listener.detailDownFinish();
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) {
                                listener.detailDownFinish();
                                //7. 接收错误
                                Logger.exi(Logger.ljl, "PictureEditSingle-onFinish-178-", "解压", throwable.getMessage());
                            }
                        });

            }

            @Override
            public void onFailure(String errorMsg) {
                // Download failures end the progress state before logging.
                listener.detailDownFinish();
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFailure-127-", "the error_msg", errorMsg);
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int percent) {
            }
        }, 0, false);
    }

    /**
     * Same cache-or-download flow as templates, for one image named by the source id under
     * SINGLE_DIR.
     */
    public void getSourceEntity(int type) {
        if (sourceEntity == null) {
            return;
        }
        if (sourceListener == null) {
            return;
        }
        if (TextUtils.isEmpty(sourceEntity.getDetailUrl())) {
            return;
        }

        //文件夹必须存在
        AppUtils.mkdir(PrefKeys.SINGLE_DIR);
        // The cached file name is the id plus the resource suffix used by lastName.
        File sourceFile = new File(PrefKeys.SINGLE_DIR + sourceEntity.getId() + AppUtils.getString(BaseApplication.getInstance(), R.string.text_png_last));
        if (!AppUtils.existsFile(sourceFile)) {
            if (showNetError()) {
                return;
            }
        }
        // A cached file is delivered at once with no start or finish callbacks.
        if (AppUtils.existsFile(sourceFile)) {
            fileChange(sourceFile, type);
        } else {

            if (sourceListener != null) {
                sourceListener.downStart();
            }

            DownloadManager.getInstance(BaseApplication.getInstance()).download(sourceEntity.getDetailUrl(), PrefKeys.SINGLE_DIR + sourceEntity.getId() + ".png", new DownloadResponseHandler() {
                @Override
                public void onCancel(DownloadInfo downloadInfo) {
                }

                @Override
                public void onFinish(File downloadFile, int position, boolean autoInstall) {

                    // fileChange checks sourceFile again and returns silently if it is absent;
                    // downFinish still runs.
                    fileChange(sourceFile, type);
                    if (sourceListener != null) {
                        sourceListener.downFinish();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    if (sourceListener != null) {
                        sourceListener.downFinish();
                    }
                    Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFailure-127-", "the error_msg", errorMsg);
                }

                @Override
                public void onPause(DownloadInfo downloadInfo) {
                }

                @Override
                public void onProgress(long currentBytes, long totalBytes, int percent) {
                }
            }, 0, false);
        }
    }

    public String lastName() {
        // Suffix appended to filter and texture names inside a template folder.
        return AppUtils.getString(BaseApplication.getInstance(), R.string.text_png_last);
    }

    /**
     * Walks up the target's canonical parents until one equals the canonical base: /t/A/../B
     * becomes /t/B, whose parent /t matches base /t, so it passes. The base itself fails, because
     * walking starts at the target's parent. Symlinks are resolved first, and an IOException
     * counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File target) {
        try {
            File base = baseDir.getCanonicalFile();
            File parent = target.getCanonicalFile().getParentFile();
            while (parent != null) {
                if (parent.equals(base)) {
                    return true;
                }
                parent = parent.getParentFile();
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    public void setOnPictureEditSingleListener(OnPictureEditSingleListener listener) {
        this.listener = listener;
    }

    public void setOnSourceListener(OnSourceListener sourceListener) {
        this.sourceListener = sourceListener;
    }

    /**
     * True means no network: a toast is shown and callers abort.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            //没网不处理
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    public void starSourceFilter() {
        getSourceEntity(TYPE_SOURCE_FILTER);
    }

    public void starSourceSticker() {
        getSourceEntity(TYPE_SOURCE_STICKER);
    }

    /**
     * Unknown detail types do nothing.
     */
    public void startGl() {
        if (labelSourceEntity == null) {
            return;
        }
        switch (labelSourceEntity.getDetailType()) {
            case TYPE_FILTER:
                startUpdateFilter();
                break;
            case TYPE_STICKER:
                startUpdateSticker();
                break;
            case TYPE_TEXT_STICKER:
                startUpdateTextSticker();
                break;
            case TYPE_TEXTURE:
                startUpdateTexture();
                break;
        }
    }

    public void startSourceGl() {
        if (sourceEntity == null) {
            return;
        }
        // Only the two source types are handled; any other material type does nothing.
        switch (sourceEntity.getMaterialType()) {
            case TYPE_SOURCE_FILTER:
                starSourceFilter();
                break;
            case TYPE_SOURCE_STICKER:
                starSourceSticker();
                break;
        }
    }

    /**
     * Template callbacks: download start and finish bracket a download, and the update methods
     * deliver the prepared material.
     */
    public interface OnPictureEditSingleListener {

        void detailDownStart();

        void detailDownFinish();

        void detailUpdateFilter(String path);

        void detailUpdateSticker(LocationEntity locationEntity);

        void detailUpdateTextSticker(String txt);

        void detailUpdateTexture(File path);

    }

    /**
     * Source callbacks: downStart and downFinish bracket only a real download, and sourceFilter or
     * sourceSticker deliver the image file.
     */
    public interface OnSourceListener {

        void downStart();


        void downFinish();

        void sourceFilter(String path, LabelSourceEntity entity);

        void sourceSticker(File file);

    }

}
