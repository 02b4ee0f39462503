/*
 * Holds the collage editor's state and turns picture lists into layouts. setData resolves the
 * inputs to existing files on an IO thread. showPictures then fills the thumbnail, layout and
 * long-mode lists and applies layout 0. Layouts are built from LAYOUT_SPECS as cell polygons in
 * unit coordinates. The screen listens to imageItem, position and resetBorder to redraw, and
 * answers savePic by passing the shown frame to buildDrawingCache. The disposable field holds
 * whichever subscription, load or save, was started last.
 */
package com.elvitec.picture.puzzle.edit;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterDecoration;
import com.elvitec.picture.decoration.TopDecoration;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.TopEntity;
import com.elvitec.picture.entity.Type;
import com.elvitec.picture.widget.LongPuzzleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The collage editor. Grid mode lays the 2 to 9 pictures out in one of the layouts for their
 * number (centre list), with or without white borders; long mode stitches them top to bottom or
 * side by side. Save renders the shown collage to a picture in the album and opens the finish page.
 */
public class PuzzleEditViewModel extends BaseViewModel {

    /**
     * The grid layouts per picture count (index 0 is two pictures). Each number is the cells of one
     * row; every spec is also used transposed (as columns), except a square grid, which stays
     * the same.
     */
    public static final int[][][] LAYOUT_SPECS = {
            {{2}},
            {{3}, {1, 2}, {2, 1}},
            {{2, 2}, {4}, {1, 3}, {3, 1}},
            {{2, 3}, {3, 2}, {1, 4}},
            {{3, 3}, {1, 2, 3}, {3, 2, 1}},
            {{3, 4}, {4, 3}, {2, 3, 2}},
            {{4, 4}, {3, 2, 3}, {2, 3, 3}},
            {{3, 3, 3}, {4, 1, 4}, {2, 3, 4}},
    };
    /** The gap between cells, as a fraction of the collage width, when borders are on. */
    public static final float WIDTH_SPACE = 0.02f;

    /**
     * Where the editor was opened from; 4 adds extra analytics events, and the value is passed on
     * to the finish page.
     */
    public int jumpEntrance;
    /**
     * The selected thumbnail index, -1 for none.
     */
    public int topPosition = -1;
    /**
     * Index into types of the applied layout.
     */
    public int layoutIndex;
    public List<File> files = new ArrayList<>();
    public List<Type> types = new ArrayList<>();
    public Disposable disposable;

    /**
     * One-shot events for the screen: savePic asks for a capture, imageItem carries the chosen
     * layout, position the selected cell, resetBorder the border state and finish closes the
     * editor.
     */
    public SingleLiveEvent<Boolean> savePic = new SingleLiveEvent<>();
    public SingleLiveEvent<List<File>> picDataSize = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> inset = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> position = new SingleLiveEvent<>();
    public SingleLiveEvent<Type> imageItem = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resetBorder = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finish = new SingleLiveEvent<>();

    public ObservableField<List<File>> picData = new ObservableField<>();
    public ObservableField<List<File>> longPicData = new ObservableField<>();
    public ObservableField<Integer> longMode = new ObservableField<>(LongPuzzleView.MODE_VERTICAL);
    public ObservableField<Boolean> hasBorder = new ObservableField<>(true);
    /**
     * True while a save runs; savePuzzle ignores taps meanwhile.
     */
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    /**
     * True while setData resolves files; cleared on success and on failure.
     */
    public ObservableField<Boolean> compress = new ObservableField<>(false);
    public ObservableField<Boolean> longPuzzleVisible = new ObservableField<>(false);
    public ObservableField<Boolean> tvSelector = new ObservableField<>(true);
    public ObservableField<Boolean> tvLongSelector = new ObservableField<>(false);
    public ObservableField<TopAdapter> topAdapter;
    public ObservableField<CenterAdapter> centerAdapter;
    public ObservableField<LongCenterAdapter> longCenterAdapter;
    public ObservableField<LinearLayoutManager> topLayoutManager;
    public ObservableField<LinearLayoutManager> centerLayoutManager;
    public ObservableField<LinearLayoutManager> longCenterLayoutManager;
    public ObservableField<TopDecoration> topDecoration;
    public ObservableField<CenterDecoration> centerDecoration;
    public ObservableField<CenterDecoration> longCenterDecoration;

    public PuzzleEditViewModel(@NonNull Application application) {
        super(application);
        int space = DisplayUtil.dip2px(application, 8);
        topAdapter = new ObservableField<>(new TopAdapter(R.layout.item_puzzle_top, this));
        centerAdapter = new ObservableField<>(new CenterAdapter(R.layout.item_puzzle_center, this));
        longCenterAdapter = new ObservableField<>(new LongCenterAdapter(R.layout.long_item_puzzle_center, this));
        topLayoutManager = new ObservableField<>(new LinearLayoutManager(application, LinearLayoutManager.HORIZONTAL, false));
        centerLayoutManager = new ObservableField<>(new LinearLayoutManager(application, LinearLayoutManager.HORIZONTAL, false));
        longCenterLayoutManager = new ObservableField<>(new LinearLayoutManager(application, LinearLayoutManager.HORIZONTAL, false));
        topDecoration = new ObservableField<>(new TopDecoration(space));
        centerDecoration = new ObservableField<>(new CenterDecoration(space));
        longCenterDecoration = new ObservableField<>(new CenterDecoration(space));
    }

    public void insertReport(int jumpEntrance, List list) {
        this.jumpEntrance = jumpEntrance;
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_puzzlemodpage_show");
        }
        // Event names carry the picture count: three pictures send puzzle_editpage_show_3, and a
        // null list sends the _0 suffix.
        UMengAgent.onEvent("puzzle_editpage_show_" + (list != null ? list.size() : 0));
    }

    /**
     * The pictures (paths, files or gallery entries). Missing files are left out; the first layout
     * for their number is applied.
     */
    public void setData(List list) {
        compress.set(true);
        // Files are checked on an IO thread because exists() touches storage. A null list throws
        // inside the callable and lands in the error handler, which only clears the progress flag.
        disposable = Observable.fromCallable(() -> {
            List<File> result = new ArrayList<>();
            for (Object item : list) {
                File file = null;
                if (item instanceof File) {
                    file = (File) item;
                } else if (item instanceof String) {
                    file = new File((String) item);
                } else if (item instanceof GalleryInfoEntity) {
                    file = new File(((GalleryInfoEntity) item).getImgPath());
                }
                // Items of other types are skipped, as are files that no longer exist, so files
                // can be shorter than the input.
                if (file != null && file.exists()) {
                    result.add(file);
                }
            }
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showPictures, throwable -> {
            compress.set(false);
            throwable.printStackTrace();
        });
    }

    public void showPictures(List<File> result) {
        compress.set(false);
        files = result;
        // Fewer than 2 or more than 9 files give no layouts, so the centre list is empty and no
        // layout is applied.
        types = layouts(files.size());
        List<TopEntity> centers = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            centers.add(new TopEntity().setRes(layoutIcon(files.size(), i)).setSelected(i == 0));
        }
        centerAdapter.get().setNewInstance(centers);
        List<TopEntity> longs = new ArrayList<>();
        longs.add(new TopEntity().setRes(R.drawable.puzzle_long_0).setSelected(true));
        longs.add(new TopEntity().setRes(R.drawable.puzzle_long_1).setSelected(false));
        longCenterAdapter.get().setNewInstance(longs);
        // The thumbnail list gets its own copy, while picData and longPicData share the files list
        // itself.
        topAdapter.get().setNewInstance(new ArrayList<>(files));
        picData.set(files);
        longPicData.set(files);
        if (!types.isEmpty()) {
            initCoordinateData(0);
        }
    }

    /** The grid layouts for {@code count} pictures, from {@link #LAYOUT_SPECS}. */
    public static List<Type> layouts(int count) {
        List<Type> list = new ArrayList<>();
        // Counts 2 to 9 map to LAYOUT_SPECS[0] to LAYOUT_SPECS[7]; any other count returns an
        // empty list.
        if (count < 2 || count > LAYOUT_SPECS.length + 1) {
            return list;
        }
        for (int[] spec : LAYOUT_SPECS[count - 2]) {
            list.add(new Type().setPic(cells(spec, false)).setWidthSpace(WIDTH_SPACE).setHeight(1f));
            // A spec is square when every row has as many cells as there are rows, as in {2, 2} or
            // {3, 3, 3}; its transpose is identical, so it is added once. Example: 4 pictures give
            // {2, 2} once plus {4}, {1, 3} and {3, 1} twice each, 7 layouts.
            boolean square = true;
            for (int columns : spec) {
                square &= columns == spec.length;
            }
            if (!square) {
                list.add(new Type().setPic(cells(spec, true)).setWidthSpace(WIDTH_SPACE).setHeight(1f));
            }
        }
        return list;
    }

    /** Cell polygons (x, y fractions, clockwise) of rows with spec[i] cells each, or of columns. */
    public static float[][] cells(int[] spec, boolean columns) {
        List<float[]> cells = new ArrayList<>();
        // Rows split the height evenly and each row splits the width evenly; columns mode swaps x
        // and y. Example: spec {1, 2} gives (0,0)-(1,0.5) for the top cell, then (0,0.5)-(0.5,1)
        // and (0.5,0.5)-(1,1) below, each as four corners starting top left.
        for (int row = 0; row < spec.length; row++) {
            float a0 = row / (float) spec.length;
            float a1 = (row + 1) / (float) spec.length;
            for (int i = 0; i < spec[row]; i++) {
                float b0 = i / (float) spec[row];
                float b1 = (i + 1) / (float) spec[row];
                cells.add(columns ? new float[]{a0, b0, a1, b0, a1, b1, a0, b1} : new float[]{b0, a0, b1, a0, b1, a1, b0, a1});
            }
        }
        return cells.toArray(new float[0][]);
    }

    /** The icon drawable of layout {@code index} for {@code count} pictures (puzzle_layout_count_index). */
    public int layoutIcon(int count, int index) {
        // Looked up by name at run time; getIdentifier returns 0 when no drawable of that name
        // exists, so puzzle_layout_4_6 must exist for the seventh layout of four pictures.
        return getApplication().getResources().getIdentifier("puzzle_layout_" + count + "_" + index, "drawable", getApplication().getPackageName());
    }

    /** A layout from the centre list. */
    public void initCoordinateData(Integer index) {
        // A null or out-of-range index is ignored, which also covers an empty types list.
        if (index == null || index < 0 || index >= types.size()) {
            return;
        }
        layoutIndex = index;
        List<TopEntity> centers = centerAdapter.get().getData();
        for (int i = 0; i < centers.size(); i++) {
            centers.get(i).setSelected(i == index);
        }
        centerAdapter.get().notifyDataSetChanged();
        // Emits the layout and then the current border state, so both reach the screen on every
        // layout change.
        imageItem.setValue(types.get(index));
        resetBorder.setValue(hasBorder.get());
    }

    /** A picture thumbnail: selects its cell, or none when tapped again. */
    public void checkTop(Integer index) {
        if (index == null) {
            return;
        }
        // Tapping the selected thumbnail again clears it: two taps on index 2 go from -1 to 2,
        // then back to -1.
        topPosition = topPosition == index ? -1 : index;
        topAdapter.get().notifyDataSetChanged();
        position.setValue(topPosition);
    }

    /** The long picture's direction from the long list: 0 top to bottom, 1 side by side. */
    public void chanceLong(Integer index) {
        if (index == null) {
            return;
        }
        List<TopEntity> longs = longCenterAdapter.get().getData();
        for (int i = 0; i < longs.size(); i++) {
            longs.get(i).setSelected(i == index);
        }
        longCenterAdapter.get().notifyDataSetChanged();
        // The list position itself becomes longMode, so entries 0 and 1 of the long list must stay
        // in that order.
        longMode.set(index);
    }

    public void checkBorder() {
        hasBorder.set(!hasBorder.get());
        // The new flag is emitted so the current layout is redrawn with or without gaps.
        resetBorder.setValue(hasBorder.get());
    }

    /** The grid ("拼图") tab. */
    public void checkBottomSort() {
        tvSelector.set(true);
        tvLongSelector.set(false);
        longPuzzleVisible.set(false);
    }

    /** The long picture ("长图") tab. */
    public void checkBottomLong() {
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_puzzlelongpage_show");
        }
        tvSelector.set(false);
        tvLongSelector.set(true);
        longPuzzleVisible.set(true);
    }

    public void finishBack() {
        finish.setValue(true);
    }

    /** Asks the screen to capture the shown collage (true: the long picture). */
    public void savePuzzle() {
        // Ignored while a save runs or when no picture was loaded.
        if (downloading.get() || files.isEmpty()) {
            return;
        }
        savePic.setValue(longPuzzleVisible.get());
    }

    /**
     * Renders {@code view} (the collage's frame) to a bitmap, saves it to the album and opens the
     * finish page. {@code puzzleType} is true for the grid collage, false for the long picture.
     */
    public void buildDrawingCache(View view, boolean puzzleType) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A frame not yet laid out has zero size, and createBitmap would throw on it.
        if (width <= 0 || height <= 0) {
            ToastUitl.show("保存失败", 3);
            return;
        }
        // A full-size ARGB_8888 copy at 4 bytes per pixel: a 1080x1920 frame takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so transparent areas, such as the gaps between cells, come out
        // white in the saved file.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // Set only after drawing, and cleared on both outcomes, so savePuzzle is blocked just
        // while the file is written.
        downloading.set(true);
        disposable = Observable.fromCallable(() -> BitmapHelper.savePic(getApplication(), bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    downloading.set(false);
                    if (TextUtils.isEmpty(path)) {
                        ToastUitl.show("保存失败", 3);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The grid collage gets insert type 1 and the long picture gets 2.
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(path).setPuzzleType(puzzleType)
                            .setInsertType(puzzleType ? 1 : 2).setJumpEntrance(jumpEntrance));
                    startActivity(FinishActivity.class, bundle);
                    // The editor closes once the finish page is started.
                    finish();
                }, throwable -> {
                    downloading.set(false);
                    ToastUitl.show("保存失败", 3);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever load or save was started last, so its callback does not run after
        // destroy.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
