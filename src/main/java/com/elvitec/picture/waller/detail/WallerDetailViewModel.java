/*
 * Holds the detail pages and the actions on the current one. init stores the ids and, when there
 * is a connection, startData loads the label's wallpapers into the adapter. The ViewPager2
 * callback keeps currentPosition in step, so current() returns the shown entity, or null. Saving
 * and setting both start with download, which fetches the file into WALLER_DIR once and reuses it
 * afterwards. Saving then copies the file into the media store; setting hands a picture to
 * WallpaperManager, or passes a video's path to the live wallpaper service through the picker.
 * downloading and setWallerIng keep these actions from overlapping, and the success notice hides
 * itself after SUCCESS_SHOW_TIME.
 */
package com.elvitec.picture.waller.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import app.support.PrefKeys;
import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.open.thirdparty.bigdata.UMengAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 壁纸详情: the wallpapers of a label as pages, starting at the chosen one. The current page can be
 * saved to the album, or set as lock screen or home screen wallpaper (a video one through the
 * live wallpaper service).
 */
public class WallerDetailViewModel extends BaseViewModel {
    /**
     * Entity type of a video wallpaper; localFile and the page adapter treat any other type as a
     * picture.
     */
    public static final int TYPE_VIDEO = 2;
    /** How long the "done" notice stays. */
    public static final long SUCCESS_SHOW_TIME = 1500;

    /**
     * Ids from the intent, both sent with every load.
     */
    public int wallerId;
    public int labelId;
    /**
     * Index of the page shown; reset to 0 on each load and moved by pageListener.
     */
    public int currentPosition;
    /**
     * A single adapter serves the view model's whole life; each load replaces its data, not the
     * adapter itself.
     */
    public ObservableField<WallerDetailAdapter> wallerAdapter = new ObservableField<>(new WallerDetailAdapter(R.layout.waller_detail_item_layout, this));
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> noNet = new ObservableField<>(false);
    /**
     * Retry from the no-network widget: with a connection it hides the view and loads again,
     * otherwise it toasts and keeps the view.
     */
    public ObservableField<NotNetWidget.RefreshListener> noNetListener = new ObservableField<>(() -> {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            startData();
        }
    });
    /** The download to the album runs; its percentage is process. */
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public ObservableField<Integer> process = new ObservableField<>(0);
    /** A wallpaper is being set. */
    public ObservableField<Boolean> setWallerIng = new ObservableField<>(false);
    /**
     * The success notice and its text, shown by showSuccess and hidden again after
     * SUCCESS_SHOW_TIME ms.
     */
    public ObservableField<Boolean> successLoading = new ObservableField<>(false);
    public ObservableField<String> successContentName = new ObservableField<>("");
    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener = new ObservableField<>();
    /** The name of the page now shown, for the title. */
    public SingleLiveEvent<String> pageTitle = new SingleLiveEvent<>();
    /** An intent the screen starts (the live wallpaper picker). */
    public SingleLiveEvent<Intent> startIntent = new SingleLiveEvent<>();
    /**
     * Created by the first download that needs the network, then reused by later ones.
     */
    public OkHttpClient client;
    /**
     * Main-thread handler for the delayed hiding of the success notice; onDestroy clears it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public WallerDetailViewModel(@NonNull Application application) {
        super(application);
        pageListener.set(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                WallerDetailEntity entity = current();
                if (entity != null) {
                    // Sends the new page's name to the activity as the title.
                    pageTitle.postValue(entity.getName());
                }
            }
        });
    }

    public void init(int labelId, int wallerId) {
        this.labelId = labelId;
        this.wallerId = wallerId;
        // With no connection nothing loads until the user retries through noNetListener.
        if (!NetWorkUtils.hasNetWork()) {
            noNet.set(true);
        } else {
            noNet.set(false);
            startData();
        }
    }

    /** The label's wallpapers, the chosen one first, then its neighbours. */
    @SuppressLint("CheckResult")
    public void startData() {
        loadingVisible.set(true);
        DataService.getInstance().wallerDetail(1, labelId, wallerId).compose(ResultTransformers.handleResult()).subscribe(entities -> {
            loadingVisible.set(false);
            // New data starts on the first page, so the position and the title are reset along
            // with it.
            currentPosition = 0;
            wallerAdapter.get().setNewInstance(entities);
            if (!entities.isEmpty()) {
                pageTitle.postValue(entities.get(0).getName());
            }
        }, throwable -> {
            loadingVisible.set(false);
            // Only network and HTTP errors show the retry view; any other failure shows its
            // message as a toast and leaves the screen as it was.
            if (throwable instanceof ApiException
                    && (((ApiException) throwable).getCode() == ApiException.NETWORK_ERROR || ((ApiException) throwable).getCode() == ApiException.HTTP_ERROR)) {
                noNet.set(true);
            } else {
                ToastUitl.show(throwable.getMessage(), 3);
            }
        });
    }

    public WallerDetailEntity current() {
        WallerDetailAdapter adapter = wallerAdapter.get();
        // Returns null when nothing is loaded or the position is outside the list, for example
        // position 3 in a 3-item list; callers then do nothing.
        if (adapter == null || currentPosition < 0 || currentPosition >= adapter.getData().size()) {
            return null;
        }
        return adapter.getData().get(currentPosition);
    }

    private boolean busy() {
        // Either action running blocks both; Boolean.TRUE.equals also treats a null field as not
        // busy.
        return Boolean.TRUE.equals(downloading.get()) || Boolean.TRUE.equals(setWallerIng.get());
    }

    /** Saves the current wallpaper (picture or video) to the album. */
    @SuppressLint("CheckResult")
    public void downloadToGallery() {
        WallerDetailEntity entity = current();
        // Taps are ignored when no page is shown or another action is running.
        if (entity == null || busy()) {
            return;
        }
        UMengAgent.onEventOneKeyCount("wallpaper_download_click", "waller_id", String.valueOf(entity.getId()));
        downloading.set(true);
        // Progress restarts at 0 for each save.
        process.set(0);
        download(entity).observeOn(AndroidSchedulers.mainThread()).subscribe(step -> {
            // Each percentage the fetch emits updates the progress.
            if (step instanceof Integer) {
                process.set((Integer) step);
            }
        }, throwable -> {
            // A failed fetch, from the network or the disk, shows the network error toast.
            downloading.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
        }, () -> {
            // The copy into the album starts only after the fetch completes and runs on the io
            // thread, since it reads and writes the whole file.
            Observable.fromCallable(() -> saveToAlbum(entity, localFile(entity)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uri -> {
                        downloading.set(false);
                        // downloading stays true until the copy ends, so no other action can start
                        // in between.
                        showSuccess("已保存到相册");
                    }, throwable -> {
                        downloading.set(false);
                        ToastUitl.show("保存失败", 3);
                    });
        });
    }

    /** As lock screen wallpaper. */
    public void userLock() {
        // FLAG_LOCK and FLAG_SYSTEM choose which screen setStream changes; a video wallpaper does
        // not use the flag.
        setWallpaper(WallpaperManager.FLAG_LOCK);
    }

    /** As home screen wallpaper. */
    public void useLauncher() {
        setWallpaper(WallpaperManager.FLAG_SYSTEM);
    }

    @SuppressLint("CheckResult")
    public void setWallpaper(int which) {
        WallerDetailEntity entity = current();
        if (entity == null || busy()) {
            return;
        }
        // Any flag other than FLAG_LOCK is logged as the home screen.
        UMengAgent.onEventOneKeyCount(which == WallpaperManager.FLAG_LOCK ? "wallpaper_lock_click" : "wallpaper_launcher_click",
                "waller_id", String.valueOf(entity.getId()));
        setWallerIng.set(true);
        // ignoreElements drops the progress values. The callable runs only after the fetch
        // completes, and localFile gives it the same path that download wrote.
        download(entity).ignoreElements().andThen(Observable.fromCallable(() -> {
            File file = localFile(entity);
            // A video is not set here; its file is passed on to startLiveWallpaper.
            if (entity.getType() == TYPE_VIDEO) {
                return file;
            }
            // A null crop hint uses the whole picture, and try-with-resources closes the file even
            // if setStream throws.
            try (InputStream in = new FileInputStream(file)) {
                WallpaperManager.getInstance(getApplication()).setStream(in, null, true, which);
            }
            return file;
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            setWallerIng.set(false);
            if (entity.getType() == TYPE_VIDEO) {
                // setWallerIng is cleared before the picker opens, so the user can start another
                // action while it is shown.
                startLiveWallpaper(file);
            } else {
                showSuccess("设置成功");
            }
        }, throwable -> {
            setWallerIng.set(false);
            ToastUitl.show("设置失败", 3);
        });
    }

    /**
     * A video wallpaper is played by the app's live wallpaper service, which reads the video's
     * path from MP4_PATH; the system's picker lets the user confirm it.
     */
    public void startLiveWallpaper(File video) {
        // The path is stored before the intent is posted, so it is in place when the picker starts
        // the service.
        PrefsUtil.getInstance().putString(PrefKeys.MP4_PATH, video.getAbsolutePath());
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // Names the service in this app's package as the live wallpaper the picker offers.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(getApplication().getPackageName(), PrefKeys.VIDEO_WALLPAPER_SERVICE_NAME));
        startIntent.postValue(intent);
    }

    private void showSuccess(String text) {
        successContentName.set(text);
        successLoading.set(true);
        // Each call queues its own hide. If a second notice comes 1000 ms after the first, the
        // first timer hides it at 1500 ms, only 500 ms after it appeared.
        handler.postDelayed(() -> successLoading.set(false), SUCCESS_SHOW_TIME);
    }

    /** Where the wallpaper's file is kept: WALLER_DIR/<id>.<png|jpg|mp4>. */
    public File localFile(WallerDetailEntity entity) {
        String url = entity.getType() == TYPE_VIDEO ? entity.getVideoUrl() : entity.getImageUrl();
        // A picture's extension comes from the end of its URL, ignoring case: a URL ending in .PNG
        // gives .png, while one ending in .webp, or a null URL, gives .jpg.
        String ext = entity.getType() == TYPE_VIDEO ? ".mp4" : (url != null && url.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
        // The name depends only on the id and the type, so the same wallpaper always maps to the
        // same file, which download relies on as its cache.
        return new File(PrefKeys.WALLER_DIR, entity.getId() + ext);
    }

    /**
     * Fetches the wallpaper's file into WALLER_DIR (on the io thread), emitting the percentage done;
     * a file fetched before is used again.
     */
    public Observable<Object> download(WallerDetailEntity entity) {
        return Observable.create(emitter -> {
            File file = localFile(entity);
            // Any non-empty file under the final name counts as complete, since a fetch still in
            // progress writes to the .part file instead.
            if (file.exists() && file.length() > 0) {
                emitter.onNext(100);
                emitter.onComplete();
                return;
            }
            if (client == null) {
                client = new OkHttpClient();
            }
            String url = entity.getType() == TYPE_VIDEO ? entity.getVideoUrl() : entity.getImageUrl();
            File dir = file.getParentFile();
            // If mkdirs fails and the folder is still missing, the fetch fails.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // Bytes go to the .part file and are renamed only after the whole body is read, so a
            // failed fetch never leaves a file that the cache check above would accept.
            File part = new File(file.getPath() + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                // contentLength is -1 when the size is unknown; then no progress is emitted until
                // the final 100.
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // The multiplication is done in long before dividing, so large files
                            // do not overflow; for example, 3,000,000 of 12,000,000 bytes gives
                            // 25.
                            emitter.onNext((int) (done * 100 / total));
                        }
                    }
                }
            }
            // Moves the finished .part file to the final name; if the rename fails, the fetch
            // fails and the cached file is not created.
            if (!part.renameTo(file)) {
                throw new IOException("cannot keep " + file);
            }
            // A successful fetch always ends with 100, even when the size was unknown.
            emitter.onNext(100);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /** Adds the file to the device's media store (pictures or videos) and returns its address there. */
    public Uri saveToAlbum(WallerDetailEntity entity, File file) throws IOException {
        boolean video = entity.getType() == TYPE_VIDEO;
        String name = file.getName();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The MIME type follows the file name that localFile set; any picture not ending in .png
        // is stored as JPEG.
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : name.endsWith(".png") ? "image/png" : "image/jpeg");
        // RELATIVE_PATH is only set on Android 10 (Q) and later, where the column exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + "/waller");
        }
        ContentResolver resolver = getApplication().getContentResolver();
        // insert returns null when the media store declines the entry; that is turned into an
        // IOException so the save fails with a toast.
        Uri uri = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("media store refused " + name);
        }
        // try-with-resources closes in first before out; a null out is not closed and is reported
        // inside the block.
        try (OutputStream out = resolver.openOutputStream(uri); InputStream in = new FileInputStream(file)) {
            if (out == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return uri;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending hide, so it cannot run after the view model is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
