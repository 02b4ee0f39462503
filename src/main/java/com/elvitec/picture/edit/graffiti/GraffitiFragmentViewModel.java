/*
 * Holds the state of a graffiti brush picker: a three-column grid of nine brush entries, the
 * selected position, the stroke intensity, and flags the layout binds to. initData builds the
 * entries on an io thread and hands them to the adapter on the main thread. Taps reach itemClick,
 * and seek bar and color ring events reach the two listener fields; each result goes to the
 * GraffitiListener set through setOnGraffitiItemCheckListener. current and intensity are shared by
 * itemClick and the seek bar callback, so a brush picked later keeps the last intensity, and an
 * intensity change targets the selected brush.
 */
package com.elvitec.picture.edit.graffiti;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import app.edit.listener.GraffitiListener;

import com.agg.next.common.commonutils.DisplayUtil;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.RingView;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration;
import com.elvitec.picture.entity.GraffitiEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @类描述：编辑涂鸦fragmentViewModel
 */

public class GraffitiFragmentViewModel extends BaseViewModel {

    /**
     * 涂鸦
     */
    public ObservableField<GridLayoutManager> manager = new ObservableField<>(new GridLayoutManager(getApplication(), 3, GridLayoutManager.VERTICAL, false));
    /**
     * Spacing decoration for the same grid: it gets the same column count as manager, 3, and an
     * 8dp gap converted to pixels.
     */
    public ObservableField<GraffitiGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new GraffitiGridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 8)));
    /**
     * The adapter is given this view model, and its data list is what itemClick and the seek bar
     * callback index into.
     */
    public ObservableField<GraffitiAdapter> adapter = new ObservableField<>(new GraffitiAdapter(R.layout.graffiti_item_layout, this));

    public ObservableField<Boolean> graffitiCount = new ObservableField<>(false);

    /**
     * Adapter position of the selected brush. -1 means nothing has been tapped yet, and then entry
     * 0, the pen created with setSelected(true), is treated as selected.
     */
    public int current = -1;

    /**
     * True for brush types other than 2 and false for type 2. It starts true because the default
     * pen is type 0.
     */
    public ObservableField<Boolean> graffitiSeekBarVisible = new ObservableField<>(true);

    /**
     * Intensity in the 0..1 range, computed as seek bar progress divided by INTENSITY_MAX and
     * starting at 0.30. It is passed with every brush selection.
     */
    public float intensity = 0.30f;
    public GraffitiListener listener;
    /**
     * Posted once per accepted item click: true when the chosen brush type is not 2, false for
     * type 2.
     */
    public SingleLiveEvent<Boolean> showColor = new SingleLiveEvent<>();
    public static final int INTENSITY_MAX = 100;

    /**
     * The lambda reads the listener field when a color is picked, not when it is built, so a
     * listener attached after construction is still used; with none attached the color is dropped.
     */
    public ObservableField<RingView.OnCheckColorListener> checkColorListener = new ObservableField<>((RingView.OnCheckColorListener) color -> {
        if (listener != null) {
            listener.onCheckColor(color);
        }
    });
    public ObservableField<NewSeekBarTab.OnSeekBarListener> sbGraNewListener = new ObservableField<>(progress -> {
        // The float factor forces float division, so progress 45 gives 0.45 instead of the integer
        // result 0. The value is stored even when no listener is set.
        intensity = (progress * 1.0f / INTENSITY_MAX) * 1.0f;
        if (listener != null) {
            List<GraffitiEntity> data = adapter.get().getData();
            int current1 = current;
            // Until a brush has been tapped, the change targets index 0, the pen that starts
            // selected.
            if (current == -1) {
                current1 = 0;
            }
            GraffitiEntity graffitiEntity = null;
            // The size check covers the time before initData's asynchronous list arrives; in that
            // case setIntensity receives a null entity.
            if (data != null && data.size() > current1) {
                graffitiEntity = data.get(current1);
            }
            listener.setIntensity(graffitiEntity, intensity);
        }
    });


    public GraffitiFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every item spans one of the three columns, so each row holds three brushes.
        manager.get().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        initData();
    }

    /**
     * Builds the nine entries on an io thread and replaces the adapter data on the main thread
     * with setNewInstance. Errors reach the empty error consumer and are dropped, so a failure
     * leaves the grid as it was.
     */
    private void initData(){
        graffitiSeekBarVisible.set(true);
        // The list is created outside the lambda and filled inside it. This works because the
        // variable itself is never reassigned.
        List<GraffitiEntity> data = new ArrayList<>();
        Observable.create((ObservableOnSubscribe<List<GraffitiEntity>>) emitter -> {

            // Pen and space use the same single paint resource; only their type, 0 or 1, tells
            // them apart. Every later entry is type 2 with several paint frames.
            GraffitiEntity pen = new GraffitiEntity().setThumbRes(R.drawable.default_thumb).setPaintRes(Arrays.asList(R.drawable.keli)).setType(0).setSelected(true);
            GraffitiEntity space = new GraffitiEntity().setThumbRes(R.drawable.space_thumb).setPaintRes(Arrays.asList(R.drawable.keli)).setType(1);
            GraffitiEntity baixin = new GraffitiEntity().setThumbRes(R.drawable.baixing_thumb).setPaintRes(Arrays.asList(R.drawable.baixin0,R.drawable.baixin1,R.drawable.baixin2,R.drawable.baixin3,R.drawable.baixin4,R.drawable.baixin5,R.drawable.baixin6,R.drawable.baixin7,R.drawable.baixin8,R.drawable.baixin9,R.drawable.baixin10, R.drawable.baixin11,R.drawable.baixin12)).setType(2);
            baixin.setThumbRes(R.drawable.baixing_thumb);
            GraffitiEntity aixin = new GraffitiEntity().setThumbRes(R.drawable.aixin_thumb).setPaintRes(Arrays.asList(R.drawable.aixin0,R.drawable.aixin1,R.drawable.aixin2,R.drawable.aixin3,R.drawable.aixin4,R.drawable.aixin5,R.drawable.aixin6,R.drawable.aixin7,R.drawable.aixin8,R.drawable.aixin9,R.drawable.aixin10,R.drawable.aixin11)).setType(2);
            GraffitiEntity hpssz = new GraffitiEntity().setThumbRes(R.drawable.hpssz_thumb).setPaintRes(Arrays.asList(R.drawable.hpssz0,R.drawable.hpssz1,R.drawable.hpssz2,R.drawable.hpssz3)).setType(2);
            GraffitiEntity qcsvr = new GraffitiEntity().setThumbRes(R.drawable.qcsvr_thumb).setPaintRes(Arrays.asList(R.drawable.qcsvr0,R.drawable.qcsvr1,R.drawable.qcsvr2,R.drawable.qcsvr3)).setType(2);
            GraffitiEntity fradz = new GraffitiEntity().setThumbRes(R.drawable.fradz_thumb).setPaintRes(Arrays.asList(R.drawable.fradz0,R.drawable.fradz1,R.drawable.fradz2,R.drawable.fradz3,R.drawable.fradz4,R.drawable.fradz5)).setType(2);
            GraffitiEntity vkzrf = new GraffitiEntity().setThumbRes(R.drawable.vkzrf_thumb).setPaintRes(Arrays.asList(R.drawable.vkzrf0,R.drawable.vkzrf1,R.drawable.vkzrf2,R.drawable.vkzrf3,R.drawable.vkzrf4,R.drawable.vkzrf5,R.drawable.vkzrf6,R.drawable.vkzrf7,R.drawable.vkzrf8,R.drawable.vkzrf9)).setType(2);
            GraffitiEntity ankang = new GraffitiEntity().setThumbRes(R.drawable.ankang_thumb).setPaintRes(Arrays.asList(R.drawable.ankang0,R.drawable.ankang1,R.drawable.ankang2,R.drawable.ankang3,R.drawable.ankang4,R.drawable.ankang5,R.drawable.ankang6,R.drawable.ankang7,R.drawable.ankang8,R.drawable.ankang9,R.drawable.ankang10,R.drawable.ankang11,R.drawable.ankang12,R.drawable.ankang13)).setType(2);
            // The order of the adds sets the adapter positions. Position 0 must stay the
            // pre-selected pen, because a current of -1 falls back to index 0.
            data.add(pen);
            data.add(space);
            data.add(baixin);
            data.add(aixin);
            data.add(hpssz);
            data.add(qcsvr);
            data.add(fradz);
            data.add(vkzrf);
            data.add(ankang);
            emitter.onNext(data);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(graffitiEntities -> this.adapter.get().setNewInstance(graffitiEntities), throwable -> {
                });
    }

    /**
     * Returns without logging or changing state when the same position is tapped again, the entity
     * is null, or no listener is set. Otherwise it sets the color and seek bar flags from the
     * type, moves the selected mark, redraws, stores the position, and passes the brush and the
     * current intensity to the listener.
     */
    public void itemClick(GraffitiEntity graffitiEntity, int current) {
        // While current is -1, a tap on position 0 does not count as a repeat, so the pen is
        // re-selected and reported even though it already shows as selected.
        if (current == this.current) {
            return;
        }
        if (graffitiEntity == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        //友盟统计
        UMengAgent.onEvent("editpage_tyb_detail");
        showColor.postValue(graffitiEntity.getType() != 2);
        if (graffitiEntity.getType() == 2) {
            graffitiSeekBarVisible.set(false);
        } else {
            graffitiSeekBarVisible.set(true);
        }
        // When current is -1, the comparison with the list size always passes, and index 0 is
        // cleared, because the pen was marked selected when it was created.
        if (adapter.get().getData().size() > this.current) {
            if (this.current == -1) {
                adapter.get().getData().get(0).setSelected(false);
            } else {
                adapter.get().getData().get(this.current).setSelected(false);
            }
        }
        graffitiEntity.setSelected(true);
        // A full refresh redraws both the previously selected row and the newly selected one.
        adapter.get().notifyDataSetChanged();
        // current is updated only after the old entry has been cleared, because the old value is
        // what locates it.
        this.current = current;
        listener.graffitiItemCheck(graffitiEntity, intensity);
    }

    /**
     * Logs the tap, then asks the listener to undo. Without a listener, only the event is logged.
     */
    public void resetPaint() {
        UMengAgent.onEvent("return_click");
        if (listener != null) {
            listener.undo();
        }
    }

    public void setOnGraffitiItemCheckListener(GraffitiListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the listener to close the graffiti panel; nothing happens while no listener is set.
     */
    public void packUp(){
        if (listener != null){
            listener.closeGraffiti();
        }
    }
}
