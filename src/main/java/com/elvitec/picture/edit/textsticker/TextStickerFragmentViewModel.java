/*
 * Backs the text-sticker panel: it owns the five-column font grid, the selected grid position, and
 * the TextWatcher bound to the panel's EditText, and it forwards text, typeface and close events
 * to a TextStickerListener. The font list is shown from a local cache first and then replaced by
 * the network result, which is saved back to the same cache key. Tapping a font either loads a
 * downloaded .ttf at once or downloads it and applies it when done. The adapter calls back into
 * downloadTTF, and textSelectPosition (-1 for none) ties a selection to its download.
 */
package com.elvitec.picture.edit.textsticker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import app.support.PrefKeys;
import app.edit.listener.TextStickerListener;
import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DataCacheUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.NetWorkUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.download.DownloadInfo;
import com.elvitec.picture.download.DownloadManager;
import com.elvitec.picture.download.DownloadResponseHandler;
import com.elvitec.picture.entity.TextEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class TextStickerFragmentViewModel extends BaseViewModel {

    public ObservableField<GridLayoutManager> textStickerGridRcvManager;
    public ObservableField<ImgStickerGridSpaceItemDecoration> textStickerGridDecoration;
    public ObservableField<TextStickerGideAdapter> textStickerGridRcvAdapter;
    public ObservableField<Integer> textSelectPosition;
    public SingleLiveEvent<Boolean> closeFragment;

    public TextStickerListener listener;

    public TextStickerFragmentViewModel(@NonNull Application application) {
        super(application);
        // Five columns, matching the five-column decoration and the cell-size formula in
        // TextStickerGideAdapter.
        textStickerGridRcvManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
        textStickerGridDecoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(
                5, DisplayUtil.dip2px(getApplication(), 12), DisplayUtil.dip2px(getApplication(), 11)));
        textStickerGridRcvAdapter = new ObservableField<>(new TextStickerGideAdapter(R.layout.text_sticker_grid_item_layout, this));

        closeFragment = new SingleLiveEvent<>();
        textSelectPosition = new ObservableField<>(-1);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        textStickerGridRcvAdapter.get().setHasStableIds(true);
        getTextTTfData(true);
    }

    /**
     * With showNetNoData true, the cached list is read on an io thread and shown on the main
     * thread, then replaced by the fresh fontList result, which is cached and clears the
     * selection. If the cache step fails, the method calls itself with false and loads from the
     * network only. Network errors are ignored in both paths, so the grid keeps whatever it
     * already shows.
     */
    @SuppressLint("CheckResult")
    public void getTextTTfData(boolean showNetNoData) {
        textSelectPosition.set(-1);
        if (showNetNoData) {
            Observable.create(emitter -> {
                List<TextEntity> list = (List<TextEntity>) DataCacheUtils.loadListCache(getApplication(), "TEXT_LIST_DATA");
                emitter.onNext(list);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                List<TextEntity> list = (List<TextEntity>) result;
                                textStickerGridRcvAdapter.get().setNewInstance(list);
                                DataService.getInstance().fontList(1)
                                        .compose(ResultTransformers.handleResult())
                                        .subscribe(listData -> {
                                            DataCacheUtils.saveListCache(getApplication(), listData, "TEXT_LIST_DATA");
                                            textSelectPosition.set(-1);
                                            textStickerGridRcvAdapter.get().setNewInstance(listData);
                                        }, e -> {

                                        });
                            },
                            e -> {
                                getTextTTfData(false);
                            });
        } else {
            DataService.getInstance().fontList(1)
                    .compose(ResultTransformers.handleResult())
                    .subscribe(list -> {
                        DataCacheUtils.saveListCache(getApplication(), list, "TEXT_LIST_DATA");
                        textStickerGridRcvAdapter.get().setNewInstance(list);
                    }, e -> {
                    });
        }
    }


    public ObservableField<TextWatcher> editListener = new ObservableField<>(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Logger.exi(Logger.ljl,  "TextStickerFragmentViewModel-afterTextChanged-136-", "the listener is", listener == null);
            // An empty or null text is replaced with a fixed placeholder string before it reaches
            // the listener, so the sticker never receives an empty string.
            String content = (s == null || TextUtils.isEmpty(s.toString())) ? "双击修改" : s.toString();
            if (listener != null) {
                listener.replaceTextContent(content);
            }
        }
    });

    public void closeTextSticker() {
        // Posts to closeFragment, which makes the fragment hide the keyboard, then notifies the
        // listener.
        closeFragment.postValue(true);
        if (listener!=null){
            listener.closeTextStickerFragment();
        }

    }


    public void downloadTTF(TextEntity textEntity, int position) {
        // Tapping the font that is already selected does nothing.
        if (position == textSelectPosition.get()) {
            return;
        }
        // Only fonts that still need downloading check the network; with no connection a toast is
        // shown and the selection stays as it was.
        if (!textEntity.getDownload()) {
            if (showNetError()) {
                return;
            }
        }
        // Moves the selected flag from the old entity to the new one and redraws the whole grid.
        textEntity.setSelected(true);
        if (textSelectPosition.get() != -1) {
            textStickerGridRcvAdapter.get().getData().get(textSelectPosition.get()).setSelected(false);
        }
        textSelectPosition.set(position);
        textStickerGridRcvAdapter.get().notifyDataSetChanged();

        if (textEntity.getDownload()) {
            try {
                // An already-downloaded font is loaded from FONT_DIR as name.ttf; any load failure
                // is only printed.
                Typeface typeface = Typeface.createFromFile(new File(PrefKeys.FONT_DIR, textEntity.getName() + ".ttf"));
                if (listener != null) {
                    listener.replaceTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.mkdir(PrefKeys.FONT_DIR);
            final String path = PrefKeys.FONT_DIR + textEntity.getName() + AppUtils.getString(getApplication(), R.string.text_ttf_last);
            int type = 2;
            download(type, textEntity.getDownloadUrl(), path, position);
        }
    }

    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    /**
     * When the download finishes, type 2 redraws the grid and builds the typeface. It is applied
     * only if position is still the selected one, so a download that ends after the user picked
     * another font does not override that choice.
     */
    public void download(final int type, String url, String path, int position) {
        DownloadManager.getInstance(getApplication()).download(url, path, new DownloadResponseHandler() {
            @Override
            public void onFinish(File file, int groupPosition, boolean autoInstall) {
                if (type == 2) {
                    textStickerGridRcvAdapter.get().notifyDataSetChanged();
                    Typeface typeface = Typeface.createFromFile(file);
                    if (listener != null && position == textSelectPosition.get()) {
                        listener.replaceTypeface(typeface);
                    }
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int groupPosition) {

            }

            @Override
            public void onFailure(String error_msg) {

            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {

            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }
        }, position, false);
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }
}
