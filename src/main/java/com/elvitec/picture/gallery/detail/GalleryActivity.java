/*
 * Runs the photo-picker screen. initParam reads the launch extras into the GalleryViewModel and
 * then starts an image-only album scan. The scan's sorted results fill the view model's album
 * adapter and name list. initViewObservable watches view-model LiveData to update the action bar,
 * show or remove two ad fragments, and return a chosen path to the caller. The album scanner
 * follows the activity lifecycle: it is paused in onPause, resumed in onResume and destroyed in
 * onDestroy. Each ad fragment is tracked both by a field and by a fragment tag, so removing one by
 * tag also clears its field.
 */
package com.elvitec.picture.gallery.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import app.support.ad.entity.AdEntity;
import app.support.ad.ui.fragment.AdDetailFragment;
import app.databinding.GalleryBinding;

import com.agg.next.common.commonutils.Logger;
import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.callback.AppBarStateChangeListener;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.loader.AlbumDataScanner;
import com.elvitec.picture.loader.MediaPickerParam;
import com.elvitec.picture.widget.dialog.PersonFaceDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryActivity extends BaseActivity<GalleryBinding, GalleryViewModel> {


    /**
     * Null until initAlbumController runs and again after onDestroy, which is why every lifecycle
     * method checks it before use.
     */
    public AlbumDataScanner mAlbumDataScanner;
    /**
     * Ad fragment placed in R.id.frame under FRAGMENT_NEW_TAG; removeFragment sets it back to null
     * so the next ad builds a new instance.
     */
    public AdDetailFragment doneAdFragment;
    public static final String FRAGMENT_NEW_TAG = "FRAGMENT_NEW_TAG";
    public static final String FRAGMENT_NEW_LIST_TAG = "FRAGMENT_NEW_LIST_TAG";
    /**
     * Ad fragment placed in R.id.frame_list under FRAGMENT_NEW_LIST_TAG, cleared by removeFragment
     * in the same way.
     */
    public AdDetailFragment listFragment;

    /**
     * Creates the scanner only once, and later calls do nothing while the field is set. The
     * parameters request images and no videos, and passing this activity's LoaderManager ties the
     * loading to this activity.
     */
    private void initAlbumController(@NonNull Context context) {
        if (mAlbumDataScanner == null) {
            MediaPickerParam param = new MediaPickerParam();
            param.setShowImage(true);
            param.setShowVideo(false);
            mAlbumDataScanner = new AlbumDataScanner(context, LoaderManager.getInstance(this), param);
            // 设置监听
            mAlbumDataScanner.setAlbumDataReceiver(new AlbumDataScanner.AlbumDataReceiver() {
                @Override
                public void onAlbumDataObserve(List<AlbumData> albumDataList) {
                    try {
                        // Sorts a new list rather than the one the scanner passed in, so the
                        // scanner's own list keeps its order.
                        List<AlbumData> sortList = new ArrayList<>(albumDataList);
                        // Orders albums by ascending getSort(); a null sort key throws, the catch
                        // below takes it, and the adapter keeps its old data.
                        Collections.sort(sortList, (albumData, albumData2) -> albumData.getSort().compareTo(albumData2.getSort()));
                        // The first album after sorting starts selected and the view model's
                        // position points at it; with an empty list nothing is selected and
                        // position is left unchanged.
                        if(sortList.size()>0){
                            AlbumData albumData = sortList.get(0);
                            albumData.setSelected(true);
                            viewModel.position = 0;
                        }
                        viewModel.listAdapter.get().setNewInstance(sortList);
                        // The album rows by name, in the same order, for the album checkbox.
                        List<AlbumInfoEntity> list = new ArrayList<>();
                        for (AlbumData albumData : sortList) {
                            list.add(new AlbumInfoEntity().setAlbumName(albumData.getAlbumName()));
                        }
                        viewModel.list = list;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAlbumDataReset() {
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gallery;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    /**
     * Removes the fragment found under tag, if there is one, and clears the matching field so the
     * show methods create a fresh fragment next time. commitAllowingStateLoss lets the removal run
     * even after state has been saved.
     */
    private void removeFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            if (tag.equals(FRAGMENT_NEW_TAG)) {
                doneAdFragment = null;
            } else if (tag.equals(FRAGMENT_NEW_LIST_TAG)) {
                listFragment = null;
            }
        }
    }

    private void showPersonFaceDialog() {
        new PersonFaceDialog(this).show();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Clears the stored denied-permission flag every time this screen's parameters are read.
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
        Bundle bundle = getIntent().getExtras();
        // The extras may wrap the real arguments in a nested Bundle under
        // BaseViewModel.ParameterField.BUNDLE; when that bundle is present it replaces the outer
        // one.
        Bundle bunle = bundle != null ? (Bundle) bundle.get(BaseViewModel.ParameterField.BUNDLE) : null;
        if (bunle != null) {
            bundle = bunle;
        }
        // An entrance entity configures the view model and triggers insertReport; without one,
        // only the picker-shown analytics event is sent.
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity == null) {
                return;
            }
            int  templateId = entranceEntity.getTemplateId();
            boolean  matter = entranceEntity.isMatter();
            int       labelId =  entranceEntity.getLabelId();
            int      jumpEntrance =  entranceEntity.getJumpEntrance();

            boolean             collect = entranceEntity.getCollect();
            boolean            retouch = entranceEntity.isRetouch();
            LabelSourceEntity.LocationEntity           locationEntity = entranceEntity.getLocationEntity();
            LabelSourceEntity           labelSourceEntity = entranceEntity.getLabelSourceEntity();


            viewModel.setSourceEntity(entranceEntity.getSourceEntity());
            viewModel.setException(entranceEntity.isException());
            viewModel.setTemplateType(entranceEntity.getTemplateType());
            viewModel.setIsCartoonFinish(entranceEntity.isFinish());
            viewModel.setIsVolcano(entranceEntity.isVolcano());
            viewModel.setTemplateInfo(locationEntity);
            viewModel.setLabelId(labelId);
            viewModel.setTemplateId(templateId);
            viewModel.setMatter(matter);
            viewModel.setRetouch(retouch);
            viewModel.setLabelSource(labelSourceEntity);
            viewModel.setIsDetail(entranceEntity.isDetail());
            viewModel.setTemplateName(entranceEntity.getTemplateName());
            // insertReport runs after every setter above, with the entrance's jump source and
            // collect flag.
            viewModel.insertReport(jumpEntrance, collect);
            // The person-face dialog opens only when the entrance is marked as an exception.
            if (entranceEntity.isException()) {
                showPersonFaceDialog();
            }

        } else {
            UMengAgent.onEvent("all_picchoice_show");
        }
        // isExpanse is set to false in the EXPANDED state and true in COLLAPSED; any other state
        // leaves it as it was.
        binding.firstAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    viewModel.isExpanse.set(false);
                    Logger.exi(Logger.ljl, "GalleryActivity-onStateChanged-204-", "展开");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    Logger.exi(Logger.ljl, "GalleryActivity-onStateChanged-204-", "折叠");
                    viewModel.isExpanse.set(true);
                }
            }
        });
        // The scanner is started last, after the view model has been configured from the entrance.
        initAlbumController(this);
    }

    @Override
    public void initViewObservable() {
        // Selecting the checkbox also calls setRlVisible(false); deselecting leaves that
        // visibility to the rlRightVisible observer.
        viewModel.checkSelected.observe(this, selected -> {
            binding.actionBar.setBoxSelected(selected);
            if(selected){
                binding.actionBar.setRlVisible(false);
            }
        });
        viewModel.rlRightVisible.observe(this, aBoolean -> binding.actionBar.setRlVisible(aBoolean));
        // An ad at position 0 goes to the top frame and an ad at any other position goes to the
        // list frame; a null ad is ignored.
        viewModel.adEntity.observe(this, adEntity -> {
            if (adEntity != null) {
                if (adEntity.getPosition() == 0) {
                    showGalleryItemFragment(adEntity);
                } else {
                    showListFragment(adEntity);
                }
            }
        });
        // Only the list ad is removed here; the top ad removes itself through its done listener.
        viewModel.removeListAd.observe(this, integer -> removeFragment(FRAGMENT_NEW_LIST_TAG));
        // Both path observers return the path under GALLERY_PATH with result code 86 and then
        // close the screen.
        viewModel.volcanoPath.observe(this, s -> {
            Intent intent = new Intent();
            intent.putExtra("GALLERY_PATH", s);
            setResult(86, intent);
            finish();
        });
        viewModel.cartoonFinishPath.observe(this, s -> {
            // The cartoon result page opened this gallery for a result, and takes the same code
            // as the cartoon screen.
            Intent intent = new Intent();
            intent.putExtra("GALLERY_PATH", s);
            setResult(86, intent);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling is replaced by the view
        // model's finishBack.
        viewModel.finishBack();
    }

    @Override
    public void onDestroy() {
        // Destroys the scanner before super.onDestroy and nulls the field, so a repeated call
        // skips it.
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.destroy();
            mAlbumDataScanner = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are passed to the scanner only once it exists.
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void showGalleryItemFragment(AdEntity itemData) {
        // An existing fragment is reused, so a later ad does not replace the data given to
        // newInstance when it was created.
        if (doneAdFragment == null) {
            doneAdFragment = AdDetailFragment.newInstance(itemData, "", 0);
        }
        // The done listener is reset on every call; it removes the fragment by tag and clears
        // doneAdFragment.
        doneAdFragment.setOnDoneAdListener(() -> removeFragment(FRAGMENT_NEW_TAG));
        // The first time, the fragment is added to R.id.frame under FRAGMENT_NEW_TAG; if it is
        // already added, it is only shown again.
        if (!doneAdFragment.isAdded()) {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame, doneAdFragment, FRAGMENT_NEW_TAG)
                    .commitAllowingStateLoss();
        } else {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .show(doneAdFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Same flow as showGalleryItemFragment, but for listFragment in R.id.frame_list under
     * FRAGMENT_NEW_LIST_TAG.
     */
    public void showListFragment(AdEntity itemData) {
        if (listFragment == null) {
            listFragment = AdDetailFragment.newInstance(itemData, "", 0);
        }
        listFragment.setOnDoneAdListener(() -> removeFragment(FRAGMENT_NEW_LIST_TAG));
        if (!listFragment.isAdded()) {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_list, listFragment, FRAGMENT_NEW_LIST_TAG)
                    .commitAllowingStateLoss();
        } else {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .show(listFragment)
                    .commitAllowingStateLoss();
        }
    }

}
