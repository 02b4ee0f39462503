package com.elvitec.picture.edit.texture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.edit.listener.TextureListener;
import app.support.PrefKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.MaterialPanelViewModel;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;

/**
 * 纹理面板: labels (labelType 5) and their textures from the server. A texture's picture is kept
 * as TEXTURE_DIR/&lt;id&gt;.png; a tap downloads it when missing, then the editor blends it over the picture.
 */
public class TextureFragmentViewModel extends MaterialPanelViewModel {

    /** Label type of the texture labels on the server. */
    public static final int LABEL_TYPE_TEXTURE = 5;

    public ObservableField<TextureClassifyAdapter> classifyAdapter = new ObservableField<>(new TextureClassifyAdapter(R.layout.item_texture_classify_layout, this));
    public ObservableField<TextureEditAdapter> picAdapter = new ObservableField<>(new TextureEditAdapter(R.layout.item_texture_picture_layout, this));
    public TextureListener textureListener;

    public TextureFragmentViewModel(@NonNull Application application) {
        super(application, LABEL_TYPE_TEXTURE, PrefKeys.TEXTURE_DIR);
    }

    public void setOnTextureListener(TextureListener textureListener) {
        this.textureListener = textureListener;
    }

    @Override
    protected BaseQuickAdapter<LabelEntity, ?> classifyAdapter() {
        return classifyAdapter.get();
    }

    @Override
    protected BaseQuickAdapter<LabelSourceEntity, ?> picAdapter() {
        return picAdapter.get();
    }

    /**
     * Applies the texture: straight away when its picture is on disk, else after downloading
     * it. A tap while another texture downloads is ignored.
     */
    public void updateTexture(LabelSourceEntity entity, Integer position) {
        update(entity, position);
    }

    @Override
    protected void onApply(String path, LabelSourceEntity entity) {
        if (textureListener != null) {
            textureListener.updateTexture(path);
        }
    }

    /** Removes the texture from the picture. */
    public void clearTexture() {
        clear();
    }

    @Override
    protected void onClear() {
        if (textureListener != null) {
            textureListener.clearTexture();
        }
    }

    /** Closes the panel, keeping the texture. */
    public void closeFragment() {
        if (textureListener != null) {
            textureListener.closeTextureFragment();
        }
    }
}
