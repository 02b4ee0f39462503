/*
 * Shows a cartoon or meme result and lets the user make it again, save it, share it or leave.
 * setTopRotationListBean picks the kind: type 10 is a cartoon, sent to the jpcartoon endpoint with
 * a style; any other type goes to emoticonEdit. A photo goes through startDispose or
 * disposeCartoon, then upload, then disposeBase64 on success or deposeException on failure. The
 * results are tempPath, origenUrl and thumbPath, or a toast or a gallery reopen in no-face mode.
 * loading is true from the start of a request until a handler clears it, and it blocks back and
 * the style buttons. saved, reset by each new result, decides whether leaving asks first.
 */
package com.elvitec.picture.volcano.finish;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.FileSizeUtil;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.BaseResponse;
import com.angogo.network.exception.ApiException;
import com.cyranor.uitls.utils.BitmapUtils;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.volcano.CartoonException;
import com.elvitec.picture.volcano.CartoonViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.open.thirdparty.bigdata.UMengAgent;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.Observable;
import lib.data.api.transformer.ResultTransformers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 漫画脸/趣味表情结果页：显示结果，换风格，重新选图，保存，分享，评分，离开前挽留。
 */
public class CartoonFinishViewModel extends BaseViewModel {

    /** The cartoon styles of the style buttons (choiceManba 0, 1, 2). */
    public static final String[] CARTOON_STYLES = {"jpcartoon", "jpcartoon_head", "hkcartoon"};

    public SingleLiveEvent<Boolean> shareDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> pickPicture = new SingleLiveEvent<>();
    /**
     * Carries the shown result's style and is posted only after a cartoon is saved without
     * leaving.
     */
    public SingleLiveEvent<String> showCartoonDialog = new SingleLiveEvent<>();
    /**
     * Carries the file path of each new result once it is written.
     */
    public SingleLiveEvent<String> thumbPath = new SingleLiveEvent<>();
    /**
     * Posted when back is pressed while the shown result is unsaved.
     */
    public SingleLiveEvent<Boolean> showDetainmentDialog = new SingleLiveEvent<>();

    public ObservableField<Bitmap> imageThumbnail = new ObservableField<>();
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * True on a meme result: the binding then hides cartoonLayout, the row of cartoon styles
     * (choiceManba), and shows shareIcon. A cartoon (漫画脸) result offers the styles.
     */
    public ObservableField<Boolean> cartoon = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> downloadTile = new ObservableField<>("分享");
    public ObservableField<Integer> leftRes = new ObservableField<>(R.drawable.icon_manga);
    public ObservableField<Integer> centerRes = new ObservableField<>(R.drawable.icon_cartoon_head);
    public ObservableField<Integer> rightRes = new ObservableField<>(R.drawable.icon_gang_feng);
    public ObservableField<Integer> likeRes = new ObservableField<>(R.drawable.ic_plain_star);
    public ObservableField<Integer> downloadRes = new ObservableField<>(R.drawable.ic_plain_download);
    public ObservableField<Integer> pictureRes = new ObservableField<>(R.drawable.ic_plain_frame);
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            // Back is ignored while a request is in flight.
            if (!loading.get()) {
                finishBack();
            }
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
        }
    });

    /** The gallery was opened from here (a re-pick) since the page opened. */
    public boolean openGalleryEd;
    /**
     * Stays null until set; openGallery and startDispose do nothing while it is null.
     */
    public RotationEntity.TopRotationListBean topRotationListBean;
    public IWBAPI iwbapi;
    /** The server's copy of the uploaded photo; another style is made from it. */
    public String origenUrl;
    /** The result picture on the device. */
    public String tempPath;
    /** The style of the result shown. */
    public String cartoonType;
    /** The result shown has been saved to the album. */
    public boolean saved;
    /** The album copy of the last save. */
    public String savedPath;

    public CartoonFinishViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTopRotationListBean(RotationEntity.TopRotationListBean bean) {
        this.topRotationListBean = bean;
        if (bean != null) {
            // Example: type 10 gives cartoon false (style row shown), the title 漫画脸 and isCartoon
            // true. Any other type gives cartoon true and the title 趣味表情.
            cartoon.set(bean.getTemplateType() != 10);
            title.set(bean.getTemplateType() == 10 ? "漫画脸" : "趣味表情");
            // The bean's style is the starting style and is used for the first upload.
            cartoonType = bean.getCartoonType();
        }
    }

    /** The page's registered Weibo API: the result picture is shared through it. */
    public void setIWBAPI(IWBAPI iwbapi) {
        this.iwbapi = iwbapi;
        // The message is built and sent at once from tempPath as it stands at this call, so the
        // result path must already be set.
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.imageObject = new ImageObject();
        message.imageObject.imagePath = tempPath;
        iwbapi.shareMessage(message, false);
    }

    public void setOrigenUrl(String origenUrl) {
        this.origenUrl = origenUrl;
    }

    /** A new result is shown: it is not saved yet. */
    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
        // Resetting saved makes finishBack ask again for every new result, even if an earlier one
        // was saved.
        this.saved = false;
    }

    private boolean isCartoon() {
        // Decides both the upload endpoint and whether a save offers the style dialog. It is false
        // while no bean is set.
        return topRotationListBean != null && topRotationListBean.getTemplateType() == 10;
    }

    // ---- clicks

    public void shareDialog() {
        shareDialog.postValue(true);
    }

    /** Share chosen in the share dialog: the Weibo entry is set up by the page (setIWBAPI). */
    public void shareWeiBo() {
        // The analytics event is sent before the page is asked to share.
        UMengAgent.onEvent("carfacepage_finish_share");
        weiBo.postValue(true);
    }

    /** A style button: the same photo again in that cartoon style. */
    public void choiceManba(int index) {
        // An index outside 0..2 or a running request is ignored. Example: choiceManba(1) remakes
        // the photo as "jpcartoon_head".
        if (index < 0 || index >= CARTOON_STYLES.length || loading.get()) {
            return;
        }
        disposeCartoon(CARTOON_STYLES[index]);
    }

    public void rePick() {
        pickPicture.postValue(true);
    }

    /**
     * Saves the result to the album. With leave the page closes afterwards (the "save" of the
     * leave dialog); otherwise a cartoon offers its other styles (CartoonSaveDialog).
     */
    public void savePicture(boolean leave) {
        // Each early return leaves saved false, so leaving still asks.
        if (TextUtils.isEmpty(tempPath) || !new File(tempPath).exists()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(tempPath);
        if (bitmap == null) {
            return;
        }
        // savePic returns the album path; an empty path means the save failed.
        String path = BitmapHelper.savePic(getApplication(), bitmap);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Once saved is set, finishBack closes the page without the leave dialog.
        saved = true;
        savedPath = path;
        ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_cartoon_saved), 3);
        if (leave) {
            finish();
        } else if (isCartoon()) {
            showCartoonDialog.postValue(cartoonType);
        }
    }

    /** 去应用市场评分 */
    public void insertAppMark() {
        // Built from the app's own package name. NEW_TASK is needed because the activity is
        // started from the application context, not from an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplication().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getApplication().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUitl.show("未找到应用市场", 3);
        }
    }

    /** Back: an unsaved result asks first. */
    public void finishBack() {
        // Example: after a save, or before any result exists, back closes at once; otherwise the
        // leave dialog is posted.
        if (!saved && !TextUtils.isEmpty(tempPath)) {
            showDetainmentDialog.postValue(true);
        } else {
            finish();
        }
    }

    /** "返回首页" of the save dialog: back to the home page, which holds the discover page. */
    public void goFindPage() {
        // Home is started only when AppManager holds no HomeActivity, so a second home page is not
        // stacked; this page closes either way.
        if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
            startActivity(HomeActivity.class);
        }
        finish();
    }

    /** Opens the gallery for a new photo; it comes back in onActivityResult with GALLERY_PATH. */
    public void openGallery(boolean cartoonException) {
        // Without a bean there is no template type to pass, so nothing opens.
        if (topRotationListBean == null) {
            return;
        }
        // Records that a re-pick was started from this page.
        openGalleryEd = true;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(17)
                .setTemplateType(topRotationListBean.getTemplateType())
                .setCartoonException(cartoonException)
                .setVolcano(true));
        // Started with the request code, so the picked photo comes back as a result.
        startActivity(GalleryActivity.class, bundle, CartoonViewModel.REQUEST_CODE_SELECTED_PICTURE);
    }

    public void startVolcanoFinishPermissionDenied() {
        Bundle bundle = new Bundle();
        // Passes the current bean along with the same jump entrance that openGallery uses.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(12).setJumpEntrance(17)
                .setTopRotationListBean(topRotationListBean));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    // ---- making a result

    private boolean showNetError() {
        // A true result tells the caller to stop; the toast has already been shown.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    /**
     * A new photo: compressed once when it is 5 MB or more, then uploaded in the current style.
     */
    @SuppressLint("CheckResult")
    public void startDispose(String picturePath) {
        if (showNetError() || topRotationListBean == null || TextUtils.isEmpty(picturePath)) {
            return;
        }
        loading.set(true);
        // The size is measured with unit argument 3, and the result is compared with 5.
        if (FileSizeUtil.getFileOrFilesSize(picturePath, 3) >= 5) {
            // Rotation, decoding and compression run on the io thread, and the upload starts back
            // on the main thread. A failure only clears loading, with no toast.
            io.reactivex.rxjava3.core.Observable.fromCallable(() -> BitmapHelper.compressImage(BitmapFactory.decodeFile(BitmapHelper.rotationPicture(picturePath))))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(path -> upload(new File(path), cartoonType), e -> loading.set(false));
        } else {
            // Below the limit, the picked file itself is uploaded. deleteTemplateFile removes it
            // afterwards only if its path lies in the cache folder.
            upload(new File(picturePath), cartoonType);
        }
    }

    /**
     * The photo shown again in another cartoon style, made from the server's copy of it.
     */
    @SuppressLint("CheckResult")
    public void disposeCartoon(String type) {
        // origenUrl comes from an earlier result, so a style change does nothing before the first
        // result exists.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(origenUrl) || showNetError()) {
            return;
        }
        loading.set(true);
        // The blocking download runs on the io thread. Any failure shows the message starDispose
        // gives for NETWORK_ERROR.
        io.reactivex.rxjava3.core.Observable.fromCallable(() -> download(origenUrl))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(file -> upload(file, type), e -> {
                    loading.set(false);
                    ToastUitl.show(CartoonException.starDispose(ApiException.NETWORK_ERROR), 3);
                });
    }

    /** The file at url, copied into the cache folder. */
    private File download(String url) throws Exception {
        // The timestamp keeps successive downloads from overwriting each other. The root cache
        // location lets deleteTemplateFile remove the file after the upload.
        File file = new File(BitmapHelper.getRootCache(), "cartoon_" + System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx status or a missing body becomes an HTTP_ERROR carrying the status
                // code, which disposeCartoon reports as the network toast.
                throw new ApiException(ApiException.HTTP_ERROR, "download " + response.code());
            }
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the copy. The try blocks
                // close the stream, the file and the response.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file;
    }

    @SuppressLint("CheckResult")
    private void upload(File file, String type) {
        // A cartoon sends the chosen style. A meme sends the bean's service choice instead, and
        // the type is unused.
        Observable<BaseResponse<CartoonEntity>> request = isCartoon()
                ? DataService.getInstance().jpcartoon(1, file, type, null)
                : DataService.getInstance().emoticonEdit(1, file, topRotationListBean.getServiceChoice(), null);
        request.compose(ResultTransformers.handleResult())
                .subscribe(entity -> disposeBase64(entity, file, type), e -> deposeException((ApiException) e, file));
    }

    @SuppressLint("CheckResult")
    private void disposeBase64(CartoonEntity entity, File file, String type) {
        // The uploaded copy is deleted first on every success path, including an empty answer.
        deleteTemplateFile(file);
        // An empty image clears loading and leaves the shown result as it was.
        if (entity == null || TextUtils.isEmpty(entity.getImage())) {
            loading.set(false);
            return;
        }
        io.reactivex.rxjava3.core.Observable.fromCallable(() -> BitmapHelper.saveTemplatePic(BitmapUtils.base64ToBitmap(entity.getImage())))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    loading.set(false);
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    // Only a cartoon records the new style, so the save dialog names the style
                    // actually shown; a meme keeps the bean's type.
                    if (isCartoon()) {
                        cartoonType = type;
                    }
                    // The server's original URL is kept, so a later style change starts from it.
                    // setTempPath also marks the new result as unsaved.
                    setOrigenUrl(entity.getOriginalUrl());
                    setTempPath(path);
                    thumbPath.postValue(path);
                }, e -> loading.set(false));
    }

    private void deposeException(ApiException e, File file) {
        deleteTemplateFile(file);
        loading.set(false);
        // Without an exception there is no code to map, so only cleanup happens.
        if (e == null) {
            return;
        }
        // Example: code 4001 maps to null, so no toast is shown and the gallery reopens in no-face
        // mode; code 4002 shows its toast and stays here.
        String dispose = CartoonException.starDispose(e.getCode());
        if (!TextUtils.isEmpty(dispose)) {
            ToastUitl.show(dispose, 3);
            return;
        }
        openGallery(true);
    }

    /** Only copies in the cache folder are deleted, never a photo of the album. */
    private void deleteTemplateFile(File file) {
        String children = BitmapHelper.getRootCache();
        // The path must contain the cache folder's path, so a file outside it is never deleted.
        if (!TextUtils.isEmpty(children) && file != null && file.exists() && file.getAbsolutePath().contains(children)) {
            AppUtils.deleteFile(file);
        }
    }
}
