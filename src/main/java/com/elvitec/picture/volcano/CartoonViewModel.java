/*
 * Uploads a chosen picture to one of two remote services and routes the outcome. setType must run
 * first with the template bean, because startDispose and upload read it. startDispose checks the
 * network, sets loading, compresses pictures whose FileSizeUtil size is 5 or more on an io thread,
 * and upload then calls emoticonEdit or jpcartoon by template type. On success the returned base64
 * image is decoded and saved off the main thread, and the finish screen is opened with the saved
 * path. On failure the error code becomes a toast or reopens the gallery.
 */
package com.elvitec.picture.volcano;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.FileSizeUtil;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.network.exception.ApiException;
import com.cyranor.uitls.utils.BitmapUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import lib.data.api.transformer.ResultTransformers;

/**
 * 漫画脸-生成中
 */
public class CartoonViewModel extends BaseViewModel {


    /**
     * The request code is passed when openGallery starts GalleryActivity. The activity's
     * onActivityResult checks only the result code.
     */
    public static final int REQUEST_CODE_SELECTED_PICTURE = 85;
    public static final int RESULT_CODE_SELECTED_PICTURE = 86;

    /**
     * setType sets cartoon and title together. loading is true from startDispose until a service
     * or decode step ends, and the activity's back handling reads it.
     */
    public ObservableField<Boolean> cartoon = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public RotationEntity.TopRotationListBean topRotationListBean;

    public CartoonViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {

        @Override
        public void leftClick() {
            // The left action button finishes the screen even while loading, unlike the back key.
            finish();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });


    @SuppressLint("CheckResult")
    private void startCartoon(File file, String type) {

        //当前文件的大小
        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(file.getAbsolutePath(), 3);
        Logger.exi(Logger.ljl, "CartoonViewModel-startDispose-117-", "fileOrFilesSize", fileOrFilesSize);

        // type is the cartoon type from the template bean. Both the result handler and the error
        // handler delete the uploaded file before anything else.
        DataService.getInstance().jpcartoon(1, file, type, null)
                .compose(ResultTransformers.handleResult())
                .subscribe(entity -> disposeBase64(entity, file), e -> deposeException((ApiException) e, file));

    }

    @SuppressLint("CheckResult")
    private void startMeme(File file, int serviceChoice) {
                // serviceChoice comes from the template bean, and the results go through the same
                // handlers as startCartoon.
                DataService.getInstance().emoticonEdit(1, file, serviceChoice, null)
                .compose(ResultTransformers.handleResult())
                .subscribe(entity -> disposeBase64(entity, file), e -> deposeException((ApiException) e, file));
    }


    private void deposeException(ApiException e, File file) {
        // The file is deleted and loading is cleared before the null check, so even a null
        // exception ends the loading state.
        deleteTemplateFile(file);
        loading.set(false);
        if (e == null) {
            return;
        }
        // If the error code maps to a non-empty message, it is shown as a toast. Otherwise the
        // gallery is reopened with the exception flag set.
        String dispose = CartoonException.starDispose(e.getCode());
        if (!TextUtils.isEmpty(dispose)) {
            ToastUitl.show(dispose, 3);
            return;
        }
        openGallery(true);
    }


    //删除文件
    public void deleteTemplateFile(File file) {
        String children = BitmapHelper.getRootCache();
        // Only files under the template cache root are deleted. A picked picture outside that root
        // that was uploaded uncompressed is kept.
        if (!TextUtils.isEmpty(children) && file != null && file.exists() && file.getAbsolutePath().contains(children)) {
            AppUtils.deleteFile(file);
        }
    }

    //base64转bitmap
    public void disposeBase64(final CartoonEntity entity, File file) {
        deleteTemplateFile(file);
        // A response without an image only clears loading, with no toast and no gallery.
        if (entity == null || TextUtils.isEmpty(entity.getImage())) {
            loading.set(false);
            return;
        }
        // Decoding and saving run on an io thread. The path is handled on the main thread, where
        // the next screen is started.
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(BitmapHelper.saveTemplatePic(BitmapUtils.base64ToBitmap(entity.getImage()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    loading.set(false);
                    // If saving returns an empty path, the screen stays open with loading cleared.
                    if (!TextUtils.isEmpty(path)) {
                        Bundle bundle = new Bundle();
                        // The finish screen gets the saved path, the response's original url and
                        // the same template bean, and this screen then finishes.
                        bundle.putSerializable("ENTRANCE_KEY"
                                , new EntranceEntity().setPath(path)
                                        .setJumpEntrance(17)
                                        .setCartoonDisposePath(entity.getOriginalUrl())
                                        .setTopRotationListBean(topRotationListBean));
                        startActivity(CartoonFinishActivity.class, bundle);
                        finish();
                    }
                }, e -> loading.set(false));
    }


    public void openGallery(boolean cartoonException) {
        if (topRotationListBean == null) {
            return;
        }

        // Type 10 and type 9 each log their own analytics event, and other types log none.
        if (topRotationListBean.getTemplateType() == 10) {
            UMengAgent.onEvent("carfacepage_click");
        } else if (topRotationListBean.getTemplateType() == 9) {
            UMengAgent.onEvent("funbqpage_click");
        }

        Bundle bundle = new Bundle();

        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(17)
                .setTemplateType(topRotationListBean.getTemplateType())
                .setCartoonException(cartoonException)
                .setVolcano(true));
        // The path the gallery returns reaches startDispose through the activity's
        // onActivityResult.
        startActivity(GalleryActivity.class, bundle, REQUEST_CODE_SELECTED_PICTURE);
    }

    /**
     * The picture is rotated by rotationPicture, decoded and compressed on an io thread. The
     * copy's path then goes to upload on the main thread, and a failure only clears loading.
     */
    public void resizePicture(String picturePath) {
        // The picture is compressed once and the copy uploaded as it is; a copy still too large
        // is refused by the service (its error is shown).
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(BitmapHelper.compressImage(BitmapFactory.decodeFile(BitmapHelper.rotationPicture(picturePath)))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> upload(path), e -> loading.set(false));
    }

    public void setType(RotationEntity.TopRotationListBean bean) {
        // A null bean is stored as is but leaves cartoon and title unchanged.
        this.topRotationListBean = bean;

        if (bean != null) {
            int templateType = bean.getTemplateType();
            cartoon.set(templateType == 10);
            title.set(templateType == 10 ? "漫画脸" : "趣味表情");
        }

    }


    public boolean showNetError() {
        // Returns true after showing the network toast when there is no network, so the caller
        // stops.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    //走不同的请求
    public void startDispose(String picturePath) {
        if (showNetError()) {
            return;
        }
        if (topRotationListBean == null) {
            return;
        }


        //当前文件的大小
        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(picturePath, 3);
        // loading is set only after both guards pass, so with no network or no bean the back key
        // keeps working.
        loading.set(true);


        // For example, a size of 6 takes the resize path and uploads the compressed copy, while
        // 4.9 uploads the picked file itself.
        if (fileOrFilesSize >= 5) {//需要压缩
            resizePicture(picturePath);
        } else {
            upload(picturePath);
        }
    }

    private void upload(String picturePath) {
        // Every template type other than 10 goes to the emoticon service, not only type 9.
        if (topRotationListBean.getTemplateType() != 10) {
            int serviceChoice = topRotationListBean.getServiceChoice();
            File f = new File(picturePath);
            startMeme(f, serviceChoice);//趣味表情
        } else {
            String cartoonType = topRotationListBean.getCartoonType();
            File f = new File(picturePath);
            startCartoon(f, cartoonType);
        }
    }
}
