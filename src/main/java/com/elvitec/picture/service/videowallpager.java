/*
 * Runs a live wallpaper that plays the video file stored under MP4_PATH, muted and looping. Each
 * engine creates its player when its surface appears, starts or pauses it as visibility changes,
 * and releases it when the surface goes.
 */
package com.elvitec.picture.service;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import app.support.PrefKeys;

import com.agg.next.common.commonutils.PrefsUtil;

import java.io.IOException;

/**
 * The app's live wallpaper (PrefKeys.VIDEO_WALLPAPER_SERVICE_NAME): plays the video wallpaper whose
 * file the wallpaper detail stored under MP4_PATH, muted and in a loop, while it is visible.
 */
public class videowallpager extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            String path = PrefsUtil.getInstance().getString(PrefKeys.MP4_PATH);
            // With no stored path no player is made, and later visibility changes do nothing.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(path);
                player.setLooping(true);
                player.setVolume(0f, 0f);
                // prepare blocks until the file is ready, so start follows it directly.
                player.prepare();
                player.start();
            } catch (IOException | IllegalStateException e) {
                // On failure the player is released and set to null, so later callbacks skip it.
                release();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (player == null) {
                return;
            }
            if (visible) {
                player.start();
            } else {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Frees the decoder when the surface goes. A later surface creates a new player.
            release();
        }

        private void release() {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
