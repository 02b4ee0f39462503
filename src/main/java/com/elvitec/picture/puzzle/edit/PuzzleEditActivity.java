/*
 * Hosts the puzzle editor: it reads the chosen pictures and entry value from the launching intent
 * and hands them to PuzzleEditViewModel. It then mirrors that view model's LiveData into the grid
 * puzzle view as pictures, layouts, spacing and the current image position. A save signal resets
 * either the long or the grid view before the view model captures a drawing cache of the matching
 * layout. Back navigation goes through a two-button confirmation dialog, and the hidden status bar
 * styling is reapplied on start, on resume and on the dialog's give-up choice.
 */
package com.elvitec.picture.puzzle.edit;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.databinding.PuzzleEditBinding2;
import app.support.ui.puzzle.listener.BackDialogListener;

import com.agg.next.common.commonutils.AppUtils;
import com.gyf.immersionbar.BarHide;
import com.angogo.framework.BaseActivity;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.Type;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import java.io.File;
import java.util.List;

public class PuzzleEditActivity extends BaseActivity<PuzzleEditBinding2, PuzzleEditViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Clears settings held by an existing immersion bar before the layout is set;
        // resetStatusBar applies fresh ones from initParam.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_puzzle_edit_layout;
    }

    @Override
    public int initVariableId() {
        return 25;
    }

    @Override
    public void initParam() {
        super.initParam();
        resetStatusBar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            List pic = (List) bundle.getSerializable("PUZZLE_DATA");
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            // Both extras must be present and the picture list non-empty; otherwise neither view
            // model call runs.
            if (entranceEntity != null && pic != null && pic.size() > 0) {
                int jumpEntrance = entranceEntity.getJumpEntrance();
                // The report is recorded with the entry value before setData hands over the same
                // list.
                viewModel.insertReport(jumpEntrance, pic);
                viewModel.setData(pic);
            }
        }
    }

    /**
     * 重置状态栏样式
     */
    public void resetStatusBar() {
        // Hides the status bar while giving the placeholder status view a transparent colour and
        // dark font. It is also called from onResume and the give-up choice so the same styling
        // holds after those steps.
        immersionBar
                .statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    public void initViewObservable() {
        viewModel.savePic.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLong) {
                // True selects the long puzzle: the long view is reset and the bottom layout is
                // captured with false. Otherwise the grid view is reset and the toolbar layout is
                // captured with true. The save event is logged only when jumpEntrance equals 4.
                if (isLong) {
                    if (viewModel.jumpEntrance == 4) {
                        UMengAgent.onEvent("homepage_puzzlelongpage_save");
                    }
                    // The reset runs before the capture, so the view is already in its reset state
                    // when the cache is built.
                    binding.longPuzzleView.reset();
                    viewModel.buildDrawingCache(binding.bottomLayout, false);
                } else {
                    if (viewModel.jumpEntrance == 4) {
                        UMengAgent.onEvent("homepage_puzzlemodpage_save");
                    }
                    binding.puzzleView.reset();
                    viewModel.buildDrawingCache(binding.toolbarLayout, true);
                }
            }
        });

        /**
         * 设置原图集合的数据
         */
        viewModel.picDataSize.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> picDataSize) {
                binding.puzzleView.setPics(picDataSize);
            }
        });
        /**
         * 是否添加边框
         */
        viewModel.inset.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean inset) {
                // Triggers a redraw only; the inset value itself is not passed to the view here.
                binding.puzzleView.invalidate();
            }
        });

        /**
         * 切换不同的图片
         */
        viewModel.position.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                binding.puzzleView.setPosition(position);
            }
        });

        /**
         * 布局推荐
         */
        viewModel.imageItem.observe(this, new Observer<Type>() {
            @Override
            public void onChanged(final Type type) {
                binding.puzzleView.setPathCoordinate(type.getPic(), type.getWidthSpace(), type.getHeight());
                // The decor view is asked to lay out again after the new path coordinates are set,
                // so the window is remeasured for the chosen layout.
                getWindow().getDecorView().requestLayout();
            }
        });

        /**
         * 是否填充边框    true是填充边框  false不是
         */
        viewModel.resetBorder.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFull) {
                // Spacing is 1.0 when the border is filled and 0.0 otherwise. initPath runs after
                // setSpace and before invalidate, so the redraw uses the rebuilt paths.
                if (isFull) {
                    binding.puzzleView.setSpace(1.0f);
                } else {
                    binding.puzzleView.setSpace(0.0f);
                }
                binding.puzzleView.initPath();
                binding.puzzleView.invalidate();

            }
        });

        /**
         * 显示返回确认弹窗
         */
        viewModel.finish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFinish) {
                UMengAgent.onEvent("all_editpage_back");
                // This dialog takes its button handling from BackDialogListener, while the
                // back-press dialog below supplies its own. The show event depends on whether the
                // long puzzle is visible.
                Dialog dialog = new TwoBottomDialog(PuzzleEditActivity.this)
                        .setTwoBottomListener(new BackDialogListener(PuzzleEditActivity.this))
                        .setContent(AppUtils.getString(getApplicationContext(), com.elvitec.picture.R.string.text_save_picture_continue))
                        .setLeftContent(AppUtils.getString(getApplicationContext(), com.elvitec.picture.R.string.text_give_up))
                        .setRightContent(AppUtils.getString(getApplicationContext(), com.elvitec.picture.R.string.text_retouch));
                if (viewModel.longPuzzleVisible.get()) {
                    UMengAgent.onEvent("ctpj_editpage_backpop_show");
                } else {
                    UMengAgent.onEvent("puzzle_editpage_wlshow");
                }
                dialog.show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back press logs a generic event and then a mode-specific one, and shows the dialog
        // instead of calling super. Back alone therefore never closes the activity; only the
        // retouch button calls finish here.
        UMengAgent.onEvent("all_editpage_back");
        if (viewModel.longPuzzleVisible.get()) {
            UMengAgent.onEvent("puzzle_ctpj_back");
        } else {
            UMengAgent.onEvent("puzzle_editpage_back");
        }
        Dialog dialog = new TwoBottomDialog(PuzzleEditActivity.this)
                .setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                    @Override
                    public void giveUp() {
                        if (viewModel.longPuzzleVisible.get()) {
                            UMengAgent.onEvent("ctpj_editpage_backpop_cancel");
                        } else {
                            UMengAgent.onEvent("puzzle_editpage_wlcancel");
                        }
                        // Give up keeps the user in the editor and restores the hidden status bar
                        // styling.
                        resetStatusBar();
                    }

                    @Override
                    public void retouch() {
                        if (viewModel.longPuzzleVisible.get()) {
                            UMengAgent.onEvent("ctpj_editpage_backpop_click");
                        } else {
                            UMengAgent.onEvent("puzzle_editpage_wlsure");
                        }
                        // 放弃本次拼图，重新拼图
                        setResult(258);
                        // Result code 258 is set before finish, so the caller receives it when
                        // this activity closes.
                        finish();
                    }
                })
                .setContent(AppUtils.getString(getApplicationContext(), com.elvitec.picture.R.string.text_save_picture_continue))
                .setLeftContent(AppUtils.getString(getApplicationContext(), com.elvitec.picture.R.string.text_give_up))
                .setRightContent(AppUtils.getString(getApplicationContext(), com.elvitec.picture.R.string.text_retouch));
        if (viewModel.longPuzzleVisible.get()) {
            UMengAgent.onEvent("ctpj_editpage_backpop_show");
        } else {
            UMengAgent.onEvent("puzzle_editpage_wlshow");
        }
        dialog.show();
    }

    /**
     * 销毁相关资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both puzzle views, the long one as well as the grid one, after the base
        // teardown.
        binding.puzzleView.release();
        binding.longPuzzleView.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the full-screen status bar styling each time the activity returns to the
        // foreground.
        resetStatusBar();
    }
}
