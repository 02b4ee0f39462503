/*
 * Drives the page shown after the storage permission was refused. goSetting opens the app's system
 * settings. When the page resumes with the permission granted, onResume clears the stored denial
 * flag, opens what the original entrance wanted through goOn, and closes the page.
 */
package com.elvitec.picture.sdk23permission.permission;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseViewModel;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;

import app.support.PrefKeys;

/**
 * 权限说明页：提示去设置里打开存储权限；回到本页时若已授权，按原入口继续并关闭本页
 */
public class PermissionDeniedViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>("需要开启存储权限才能选择和保存图片，请在设置-权限中打开");
    public EntranceEntity entranceEntity;

    public PermissionDeniedViewModel(@NonNull Application application) {
        super(application);
    }

    public void setEntranceEntity(EntranceEntity entranceEntity) {
        this.entranceEntity = entranceEntity;
    }

    /** 打开本应用的系统设置页 */
    public void goSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getApplication().getPackageName(), null));
        // NEW_TASK is needed because the settings screen is started from the application context,
        // not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, including coming back from the settings screen.
        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
            // Clearing the flag lets PermissionJump show the system dialog again next time instead
            // of coming straight here.
            PrefsUtil.getInstance().putBoolean(PrefKeys.PERMISSION_DENIED, false);
            goOn();
            // The page closes even when goOn opens nothing, such as with a null entity.
            finish();
        }
    }

    /**
     * Opens what the flow would have opened with the permission, by the permission type its
     * caller set: 1 home retouch/cut-out, 4 category template (entrance 5) or cut-out (12),
     * 6 puzzle, 11 wallpaper, 12 cartoon; every other type (banner template 10, filter 15...)
     * opens the picture gallery with the entity as it came.
     */
    private void goOn() {
        EntranceEntity entity = entranceEntity;
        if (entity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (entity.getPermissionType()) {
            case 1:
                // A retouch entry opens the gallery with jump entrance 3, any other with 11.
                entity.setJumpEntrance(entity.isRetouch() ? 3 : 11);
                bundle.putSerializable("ENTRANCE_KEY", entity);
                startActivity(GalleryActivity.class, bundle);
                break;
            case 4:
                if (entity.getJumpEntrance() == 12) {
                    // Retouch is cleared before opening cut-out.
                    entity.setRetouch(false);
                    bundle.putSerializable("ENTRANCE_KEY", entity);
                    startActivity(SmartCutoutActivity.class, bundle);
                } else {
                    bundle.putSerializable("ENTRANCE_KEY", entity);
                    startActivity(GalleryActivity.class, bundle);
                }
                break;
            case 6:
                // The puzzle gallery always gets a fresh entity with jump entrance 4, not the
                // incoming one.
                bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
                startActivity(PuzzleGalleryActivity.class, bundle);
                break;
            case 11:
                // A wallpaper from a banner has its id; the wallpaper entrance has none.
                if (entity.getTemplateId() != 0) {
                    // A non-zero template id is passed on as the wallpaper id, with the label id,
                    // to the detail screen.
                    bundle.putInt("WALLER_ID", entity.getTemplateId());
                    bundle.putInt("WALLER_LABEL_ID", entity.getLabelId());
                    startActivity(WallerDetailActivity.class, bundle);
                } else {
                    startActivity(WallerActivity.class);
                }
                break;
            case 12:
                // Without a rotation bean nothing is opened, though the page still finishes.
                if (entity.getTopRotationListBean() != null) {
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTopRotationListBean(entity.getTopRotationListBean()));
                    startActivity(CartoonActivity.class, bundle);
                }
                break;
            default:
                bundle.putSerializable("ENTRANCE_KEY", entity);
                startActivity(GalleryActivity.class, bundle);
                break;
        }
    }
}
