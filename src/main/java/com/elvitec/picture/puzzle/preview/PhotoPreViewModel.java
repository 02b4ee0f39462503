/*
 * Backs the collage preview screen, which pages through one album, toggles the shown picture in
 * and out of a selection of picks, and opens the collage editor. setData stores the album
 * entrance, seeds the pick strip and loads the album off the main thread. setPictures then fills
 * the pager and jumps to the entrance position. The pick adapter's own list is the selection:
 * picker, delete and updateCurrent read it through getPicks. After each change, pickSize, the
 * title and the pick mark are set again so they match the shown page.
 */
package com.elvitec.picture.puzzle.preview;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.loader.GalleryQuery;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The collage gallery's preview: pages through the album, picks or unpicks the shown picture (up
 * to nine), shows the picks in a strip where a tap removes one, and opens the collage editor as
 * the gallery does. Going back hands the selection to the gallery.
 */
public class PhotoPreViewModel extends BaseViewModel {

    /**
     * Replaced by setData when a non-null entity arrives. Its position chooses the first page and
     * its jump entrance goes into the editor bundle.
     */
    public EntranceEntity entrance = new EntranceEntity();
    /**
     * Holds the album query so onDestroy can cancel it.
     */
    public Disposable disposable;

    public ObservableField<MyImageAdapter> vPagerAdapter = new ObservableField<>(new MyImageAdapter());
    /**
     * Zero-based index into the pager adapter. The title shows it plus one.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Mirrors getPicks().size() and is set again after every add or remove.
     */
    public ObservableField<Integer> pickSize = new ObservableField<>(0);
    /**
     * The adapter's data is the selection itself, so the strip and getPicks never disagree.
     * Passing this lets each strip item call delete.
     */
    public ObservableField<PreviewPickerAdapter> pickAdapter = new ObservableField<>(new PreviewPickerAdapter(R.layout.item_preview_picker, this));
    /**
     * Created in the constructor because the layout manager needs the Application context.
     */
    public ObservableField<LinearLayoutManager> pickManager;
    /**
     * Also built in the constructor, with 6dp converted to pixels for the gap between strip items.
     */
    public ObservableField<PuzzleHorizontalItemDecoration> pickItemDecoration;
    /** Whether the shown picture is picked (the pick mark). */
    public MutableLiveData<Boolean> currentPicked = new MutableLiveData<>(false);
    /** Back: the screen returns the selection to the gallery. */
    public SingleLiveEvent<Boolean> back = new SingleLiveEvent<>();

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            // Only the left button acts. The screen observes back and returns the picks.
            back.setValue(true);
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
        }
    });

    public ObservableField<ViewPager.OnPageChangeListener> vPageListener = new ObservableField<>(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Keeps the index, title and pick mark in step with swiping.
            currentIndex.set(position);
            updateCurrent();
        }
    });

    public PhotoPreViewModel(@NonNull Application application) {
        super(application);
        pickManager = new ObservableField<>(new LinearLayoutManager(application, LinearLayoutManager.HORIZONTAL, false));
        pickItemDecoration = new ObservableField<>(new PuzzleHorizontalItemDecoration(DisplayUtil.dip2px(application, 6)));
    }

    /**
     * The album (entrance displayName/displayId) opened at the entrance position, and the gallery's
     * picks.
     */
    public void setData(EntranceEntity entity, List<GalleryInfoEntity> picks) {
        // A null entity keeps the default entrance rather than clearing it.
        if (entity != null) {
            entrance = entity;
        }
        if (picks != null) {
            // The adapter gets its own list, so picks added or removed here do not touch the
            // caller's list.
            pickAdapter.get().setNewInstance(new ArrayList<>(picks));
        }
        pickSize.set(getPicks().size());
        // Captures the entrance as it is now for the background callable.
        EntranceEntity album = entrance;
        // The query runs on the io scheduler and its result reaches setPictures on the main
        // thread. An error is only printed, which leaves the pager empty.
        disposable = Observable.fromCallable(() -> GalleryQuery.query(getApplication(), album.getDisplayName(), album.getDisplayId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setPictures, Throwable::printStackTrace);
    }

    public void setPictures(List<GalleryInfoEntity> list) {
        vPagerAdapter.get().setData(list);
        // Clamps the entrance position to the list. Position 7 with 5 pictures gives 4, and an
        // empty list gives max(0, -1) = 0.
        currentIndex.set(Math.max(0, Math.min(entrance.getPosition(), list.size() - 1)));
        updateCurrent();
    }

    public List<GalleryInfoEntity> getPicks() {
        return pickAdapter.get().getData();
    }

    /**
     * Matches by image path, not identity, so a pick from the gallery equals the same picture from
     * the fresh album query. Returns -1 when the picture is not picked.
     */
    public int indexOfPick(GalleryInfoEntity info) {
        List<GalleryInfoEntity> picks = getPicks();
        for (int i = 0; i < picks.size(); i++) {
            if (picks.get(i).getImgPath().equals(info.getImgPath())) {
                return i;
            }
        }
        return -1;
    }

    public void updateCurrent() {
        int count = vPagerAdapter.get().getCount();
        // With index 2 and 10 pictures the title is "3/10". It is empty when there are no
        // pictures.
        title.set(count == 0 ? "" : (currentIndex.get() + 1) + "/" + count);
        GalleryInfoEntity info = vPagerAdapter.get().getItem(currentIndex.get());
        // A null item (the code allows one, for example before the album loads) clears the mark.
        currentPicked.setValue(info != null && indexOfPick(info) >= 0);
    }

    /** Picks the shown picture, or unpicks it. */
    public void picker() {
        GalleryInfoEntity info = vPagerAdapter.get().getItem(currentIndex.get());
        if (info == null || TextUtils.isEmpty(info.getImgPath())) {
            return;
        }
        int index = indexOfPick(info);
        // Removing comes first, so with nine picks an already picked picture can still be unpicked
        // even though the limit is reached.
        if (index >= 0) {
            pickAdapter.get().removeAt(index);
        } else {
            // The limit is checked before the file, so a full selection shows only the limit
            // toast.
            if (getPicks().size() >= PuzzleGalleryViewModel.MAX_PICK) {
                ToastUitl.show("最多只能选择" + PuzzleGalleryViewModel.MAX_PICK + "张图片", 3);
                return;
            }
            // Only a picture whose file still exists on disk is added.
            if (!AppUtils.existsFile(new File(info.getImgPath()))) {
                ToastUitl.show("图片已损坏", 3);
                return;
            }
            pickAdapter.get().addData(info);
        }
        pickSize.set(getPicks().size());
        updateCurrent();
    }

    /** A tap in the strip removes that picture. */
    public void delete(GalleryInfoEntity info, Integer position) {
        if (info == null) {
            return;
        }
        // Looks the picture up by path, so a tap on a picture that is no longer picked does
        // nothing.
        int index = indexOfPick(info);
        if (index >= 0) {
            pickAdapter.get().removeAt(index);
            pickSize.set(getPicks().size());
            updateCurrent();
        }
    }

    public void insertEdit() {
        // A null bundle means the picks are not accepted by the editor, and the tip toast is shown
        // instead.
        Bundle bundle = PuzzleGalleryViewModel.editBundle(entrance.getJumpEntrance(), getPicks());
        if (bundle == null) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_puzzle_pick_tip), 3);
            return;
        }
        // REQUEST_EDIT routes the editor's answer to the activity's onActivityResult.
        startActivity(PuzzleEditActivity.class, bundle, PuzzleGalleryViewModel.REQUEST_EDIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops setPictures from running after the screen is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
