/*
 * Binds each detail page and runs at most one MediaPlayer per page, kept in the page view's tag so
 * it can be found and released. convert first releases any player left from the page's previous
 * item. It then shows either the picture, or the video through playVideo, which waits for the
 * page's texture surface. The player is released again when the surface is destroyed or the holder
 * is recycled, so a reused page does not keep playing an old video.
 */
package com.elvitec.picture.waller.detail;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.WallerDetailBinding;

import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.entity.WallerDetailEntity;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

/**
 * The pages of the wallpaper detail (waller_detail_item_layout): a picture, or a video played
 * muted in a loop on the page's TextureVideoView with its thumbnail shown until it starts.
 */
public class WallerDetailAdapter extends BaseQuickAdapter<WallerDetailEntity, BaseViewHolder> {
    /**
     * Bound into every page as its model variable.
     */
    public WallerDetailViewModel model;

    public WallerDetailAdapter(@LayoutRes int layoutResId, WallerDetailViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WallerDetailEntity entity) {
        // getBinding finds a binding only because onCreateViewHolder binds each item view.
        WallerDetailBinding binding = (WallerDetailBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        // Releases before rebinding, because a recycled page may still hold the player of the item
        // it showed before.
        release(holder);
        if (entity.getType() == WallerDetailViewModel.TYPE_VIDEO) {
            binding.imageView.setVisibility(View.GONE);
            // The cover and spinner stay visible until the player is prepared, hiding the empty
            // surface.
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.textureVideoView.setVisibility(View.VISIBLE);
            binding.videoLoading.setVisibility(View.VISIBLE);
            ImageHelper.displayNormal(binding.coverImage, entity.getThumbnailUrl(), BaseApplication.getInstance());
            playVideo(holder, binding, entity.getVideoUrl());
        } else {
            // Picture pages hide every video view, so a page reused from a video item shows no
            // leftover cover or spinner.
            binding.textureVideoView.setVisibility(View.GONE);
            binding.coverImage.setVisibility(View.GONE);
            binding.videoLoading.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            ImageHelper.displayNormal(binding.imageView, entity.getImageUrl(), BaseApplication.getInstance());
        }
    }

    private void playVideo(BaseViewHolder holder, WallerDetailBinding binding, String url) {
        TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                // Creates a new player for each surface; the tag makes it reachable from release.
                MediaPlayer player = new MediaPlayer();
                holder.itemView.setTag(player);
                try {
                    // setSurface, setDataSource and prepareAsync can throw. On failure only the
                    // spinner is hidden and the cover stays. The player stays in the tag until
                    // release frees it.
                    player.setSurface(new Surface(texture));
                    player.setDataSource(url);
                    player.setLooping(true);
                    player.setVolume(0f, 0f);
                    // Runs once preparation ends; only then are the cover and spinner hidden and
                    // playback started.
                    player.setOnPreparedListener(mp -> {
                        binding.videoLoading.setVisibility(View.GONE);
                        binding.coverImage.setVisibility(View.GONE);
                        mp.start();
                    });
                    player.prepareAsync();
                } catch (IOException | IllegalStateException e) {
                    binding.videoLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                release(holder);
                // Returning true tells TextureView it may release the texture now, since the
                // player using it was just released.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        };
        // Sets the listener first, then handles a surface that already exists at once. A page
        // rebound while its surface is alive would otherwise never receive
        // onSurfaceTextureAvailable.
        binding.textureVideoView.setSurfaceTextureListener(listener);
        if (binding.textureVideoView.isAvailable()) {
            listener.onSurfaceTextureAvailable(binding.textureVideoView.getSurfaceTexture(),
                    binding.textureVideoView.getWidth(), binding.textureVideoView.getHeight());
        }
    }

    /** Stops the page's video, if it plays one. */
    private static void release(BaseViewHolder holder) {
        // Clearing the tag after release keeps a second call from touching an already released
        // player.
        Object tag = holder.itemView.getTag();
        if (tag instanceof MediaPlayer) {
            ((MediaPlayer) tag).release();
            holder.itemView.setTag(null);
        }
    }

    @Override
    public void onViewRecycled(@NotNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled page stops its video even if its surface is kept.
        release(holder);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the item view, so that convert's getBinding finds it.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
