/*
 * Drives the collage gallery screen. It owns the three adapters with their layout managers, the
 * chosen album (displayName, displayId and its list index) and the picks, which live only in the
 * picker adapter's data. Choosing an album resets the selection flags and reloads that album's
 * pictures off the main thread, cancelling any earlier load. Every change to the picks ends in
 * onPicksChanged, which updates the counter and redraws the grid so the masks follow. Preview and
 * editor are started for a result, and the activity passes their answers back through setPicks.
 */
package com.elvitec.picture.puzzle.gallery;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.PrefsUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.GridSpaceItemDecoration;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.loader.AlbumDataScanner;
import com.elvitec.picture.loader.GalleryQuery;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.preview.PhotoPreviewActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The collage gallery: an album list, the album's pictures (newest first), and up to
 * {@link #MAX_PICK} picked pictures in a strip with a counter "(n/9)". With at least two picked,
 * "edit" opens the collage editor with their paths under PUZZLE_DATA, for a result, since the
 * editor answers {@link #RESULT_REDO} when the user gives up the collage.
 */
public class PuzzleGalleryViewModel extends BaseViewModel {

    public static final int MAX_PICK = 9;
    /**
     * The activity matches REQUEST_PREVIEW in onActivityResult; answers from the editor are
     * recognised there only by their result code.
     */
    public static final int REQUEST_PREVIEW = 257;
    public static final int REQUEST_EDIT = 259;
    /** The editor's answer for "give up this collage and pick again". */
    public static final int RESULT_REDO = 258;

    /**
     * The handler is static and shared, so onDestroy's removeCallbacksAndMessages(null) also drops
     * anything another instance posted.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Defaults to 4, the value that turns on the analytics events in setJumpEntrance and
     * insertEdit.
     */
    public int jumpEntrance = 4;
    /**
     * Index of the selected album in the album list, written by setAlbums and insertDetail.
     */
    public int position;
    /**
     * Name and id of the album whose pictures are loaded. setAlbums matches against them, and
     * insertDetail replaces them.
     */
    public String displayName = AlbumDataScanner.ALL_ALBUM;
    public String displayId = "-1";
    public Disposable disposable;

    /**
     * Whether the album drop-down is open; ivRes shows the matching up or down arrow.
     */
    public ObservableField<Boolean> itemVisible = new ObservableField<>(false);
    public ObservableField<Boolean> guiVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isExpanse = new ObservableField<>(false);
    public ObservableField<Integer> ivRes = new ObservableField<>(R.drawable.qutu_photo_own_arrow);
    public ObservableField<String> title = new ObservableField<>(AlbumDataScanner.ALL_ALBUM);
    public ObservableField<Integer> pickSize = new ObservableField<>(0);
    public ObservableField<RecyclerView.LayoutManager> listLayoutManager;
    public ObservableField<RecyclerView.LayoutManager> layoutManager;
    public ObservableField<RecyclerView.ItemDecoration> itemDecoration;
    public ObservableField<LinearLayoutManager> pickManager;
    public ObservableField<PuzzleHorizontalItemDecoration> pickItemDecoration;
    public ObservableField<PuzzleGalleryListAdapter> listAdapter;
    public ObservableField<PuzzleGalleryItemAdapter> galleryItemAdapter;
    public ObservableField<PuzzlePickerAdapter> pickAdapter;

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finishBack();
        }

        @Override
        public void centerClick() {
            // Toggles the album list, swapping the arrow icon with it; closing goes through
            // closeItem so the flag and the icon are reset together.
            if (itemVisible.get()) {
                closeItem();
            } else {
                ivRes.set(R.drawable.qutu_photo_up_arrow);
                itemVisible.set(true);
            }
        }

        @Override
        public void rightClick() {
        }
    });

    /** Checking the box keeps the current album as the preferred one, as in the single gallery. */
    public ObservableField<GalleryActionBar.CheckBoxListener> checkBoxListener = new ObservableField<>(check -> {
        // Stores the album title, not its id, and stores nothing when the title is empty.
        if (check && !TextUtils.isEmpty(title.get())) {
            PrefsUtil.getInstance().putString("SELECTED_PICTURE_KEY", title.get());
        }
    });

    public PuzzleGalleryViewModel(@NonNull Application application) {
        super(application);
        listLayoutManager = new ObservableField<>(new LinearLayoutManager(application));
        // Three columns with 5dp gaps. PuzzleGalleryItemAdapter sizes its cells from the same
        // numbers, so change them together.
        layoutManager = new ObservableField<>(new GridLayoutManager(application, 3));
        itemDecoration = new ObservableField<>(new GridSpaceItemDecoration(3, DisplayUtil.dip2px(application, 5), DisplayUtil.dip2px(application, 5)));
        pickManager = new ObservableField<>(new LinearLayoutManager(application, LinearLayoutManager.HORIZONTAL, false));
        pickItemDecoration = new ObservableField<>(new PuzzleHorizontalItemDecoration(DisplayUtil.dip2px(application, 6)));
        // Each adapter gets this view model so its item bindings can call back into it.
        listAdapter = new ObservableField<>(new PuzzleGalleryListAdapter(R.layout.item_puzzle_gallery_list_layout, this));
        galleryItemAdapter = new ObservableField<>(new PuzzleGalleryItemAdapter(R.layout.item_puzzle_gallery_layout, this));
        pickAdapter = new ObservableField<>(new PuzzlePickerAdapter(R.layout.item_puzzle_picker, this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The guide shows on the first visit only, for 2 seconds.
        if (!PrefsUtil.getInstance().getBoolean("PUZZLE_GALLERY_GUI", false)) {
            PrefsUtil.getInstance().putBoolean("PUZZLE_GALLERY_GUI", true);
            guiVisible.set(true);
            // Posted on the static handler, so onDestroy cancels the hide if the screen closes
            // within two seconds.
            handler.postDelayed(() -> guiVisible.set(false), 2000);
        }
        // Loads the starting album's pictures right away, without waiting for the album list from
        // the scanner.
        loadData();
    }

    public void setJumpEntrance(int jumpEntrance) {
        this.jumpEntrance = jumpEntrance;
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_puzzle_choicepic_show");
        }
    }

    /** The album list from the scanner; the first album (all pictures) is the selected one. */
    public void setAlbums(List<AlbumData> albums) {
        for (int i = 0; i < albums.size(); i++) {
            AlbumData album = albums.get(i);
            // An album is selected when its display name matches. If that name is "0", the id must
            // match too. For example, with displayName "0" and displayId "12", only the album with
            // id 12 is selected.
            boolean selected = album.getDisplayName().equals(displayName) && (!"0".equals(displayName) || album.getId().equals(displayId));
            album.setSelected(selected);
            if (selected) {
                position = i;
            }
        }
        // When no album matches, position keeps its old value and no album carries the flag.
        listAdapter.get().setNewInstance(albums);
    }

    /** Loads the current album's pictures. */
    public void loadData() {
        // Disposes a pending load first, so a slow query for the previous album cannot overwrite
        // the grid after a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The fields are copied into locals so the background query uses the album chosen now,
        // even if the fields change before it runs.
        String name = displayName;
        String id = displayId;
        // The query runs on the io scheduler and the list is applied on the main thread. Errors
        // are only printed, leaving the grid as it was.
        disposable = Observable.fromCallable(() -> GalleryQuery.query(getApplication(), name, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> galleryItemAdapter.get().setNewInstance(list), Throwable::printStackTrace);
    }

    public void closeItem() {
        ivRes.set(R.drawable.qutu_photo_own_arrow);
        itemVisible.set(false);
    }

    public void insertDetail(AlbumData albumData, Integer position) {
        if (albumData == null) {
            return;
        }
        // Flags are set by identity, so albumData must be an object from the adapter's current
        // list, or no album ends up selected.
        List<AlbumData> albums = listAdapter.get().getData();
        for (AlbumData album : albums) {
            album.setSelected(album == albumData);
        }
        listAdapter.get().notifyDataSetChanged();
        // A null position falls back to 0.
        this.position = position != null ? position : 0;
        title.set(albumData.getAlbumName());
        displayName = albumData.getDisplayName();
        displayId = albumData.getId();
        closeItem();
        loadData();
    }

    public List<GalleryInfoEntity> getPicks() {
        // Returns the picker adapter's own list, not a copy, so it always reflects adds and
        // removals made through the adapter.
        return pickAdapter.get().getData();
    }

    public boolean isPicked(GalleryInfoEntity info) {
        return indexOfPick(info) >= 0;
    }

    public int indexOfPick(GalleryInfoEntity info) {
        List<GalleryInfoEntity> picks = getPicks();
        for (int i = 0; i < picks.size(); i++) {
            // Picks are matched by image path, so two entities for the same file count as one
            // pick.
            if (picks.get(i).getImgPath().equals(info.getImgPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A tap on a picture: picks it, or unpicks it when it is already picked. A tenth picture is
     * refused with a notice.
     */
    public void picker(GalleryInfoEntity info, Integer position) {
        if (info == null || TextUtils.isEmpty(info.getImgPath())) {
            return;
        }
        // A tap on an already-picked picture removes it even when the limit is reached.
        int index = indexOfPick(info);
        if (index >= 0) {
            pickAdapter.get().removeAt(index);
        } else {
            // The limit is checked only when adding: with nine picked, a tap on a tenth shows the
            // notice and changes nothing.
            if (getPicks().size() >= MAX_PICK) {
                ToastUitl.show("最多只能选择" + MAX_PICK + "张图片", 3);
                return;
            }
            // The file must exist on disk at pick time; a missing file is refused with a
            // damaged-picture notice.
            if (!AppUtils.existsFile(new File(info.getImgPath()))) {
                ToastUitl.show("图片已损坏", 3);
                return;
            }
            pickAdapter.get().addData(info);
        }
        // Reached only after a removal or an add; the refused cases return before it, so nothing
        // is redrawn for them.
        onPicksChanged();
    }

    public void deletePick(GalleryInfoEntity info) {
        // Unlike picker this never adds: an entity that is not picked is ignored and nothing is
        // redrawn.
        if (info == null) {
            return;
        }
        int index = indexOfPick(info);
        if (index >= 0) {
            pickAdapter.get().removeAt(index);
            onPicksChanged();
        }
    }

    /** The selection as the preview left it. */
    public void setPicks(List<GalleryInfoEntity> picks) {
        // Copies the list so the adapter never holds the caller's list. An empty list, as sent for
        // the redo answer, clears every pick.
        pickAdapter.get().setNewInstance(new ArrayList<>(picks));
        onPicksChanged();
    }

    public void onPicksChanged() {
        pickSize.set(getPicks().size());
        // The whole grid is redrawn because any cell's mask may have changed.
        galleryItemAdapter.get().notifyDataSetChanged();
    }

    /**
     * The preview of the current album at the tapped picture, with the selection.
     */
    public void insertPreview(GalleryInfoEntity info, Integer position) {
        if (info == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the album filter and the tapped index in the EntranceEntity, and a copy of the
        // current picks under GALLERY_LIST_DATA, the key the activity reads back.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(jumpEntrance)
                .setPosition(position != null ? position : 0).setDisplayName(displayName).setDisplayId(displayId));
        bundle.putSerializable("GALLERY_LIST_DATA", new ArrayList<>(getPicks()));
        startActivity(PhotoPreviewActivity.class, bundle, REQUEST_PREVIEW);
    }

    /** Opens the collage editor with the picked pictures' paths. */
    public void insertEdit() {
        Bundle bundle = editBundle(jumpEntrance, getPicks());
        // editBundle returns null for fewer than two picks, and then the tip is shown instead of
        // opening the editor.
        if (bundle == null) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_puzzle_pick_tip), 3);
            return;
        }
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_puzzle_choicepic_start");
        }
        startActivity(PuzzleEditActivity.class, bundle, REQUEST_EDIT);
    }

    /** The editor's extras for these picks, or null when fewer than two are picked. */
    public static Bundle editBundle(int jumpEntrance, List<GalleryInfoEntity> picks) {
        // For example, one pick gives null, while three picks give a PUZZLE_DATA list of their
        // three paths in pick order.
        if (picks.size() < 2) {
            return null;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (GalleryInfoEntity info : picks) {
            paths.add(info.getImgPath());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("PUZZLE_DATA", paths);
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(jumpEntrance));
        return bundle;
    }

    public void finishBack() {
        // Back first closes the album list when it is open; only a back press with the list closed
        // finishes the screen.
        if (itemVisible.get()) {
            closeItem();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every callback on the shared handler, including a pending guide hide, and cancels
        // any album load still running.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
