/*
 * Opens WallerDetailActivity for wallpaper 4101 of label 41 before each test, with ContentServer
 * running, and waits until the view model has a current wallpaper. The download test registers
 * MediaStoreStandIn under MediaStore.AUTHORITY, so the insert and the file write land in temp
 * files the test reads back. The wallpaper test checks what reaches the shadow WallpaperManager.
 * Waiting reuses WallerActivityTest.waitUntil.
 */
package com.elvitec.picture.waller;

import static com.elvitec.picture.waller.WallerActivityTest.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.WallerDetailBinding3;
import app.support.PrefKeys;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.waller.detail.WallerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contentserver.ContentServer;

/** 壁纸详情: download to the album, and set as home screen wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WallerDetailActivityTest {
    /**
     * Built anew in setUp for each test.
     */
    private WallerDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        // As the discover page's banner opens it.
        Intent intent = new Intent(BaseApplication.getInstance(), WallerDetailActivity.class);
        intent.putExtra(PrefKeys.WALLER_ID, 4101);
        intent.putExtra(PrefKeys.WALLER_LABEL_ID, 41);
        activity = Robolectric.buildActivity(WallerDetailActivity.class, intent).setup().get();
        // Clicks before this would find no wallpaper to act on.
        waitUntil(() -> activity.viewModel.current() != null);
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    @Test
    public void downloadWritesTheFileToTheAlbum() throws Exception {
        // Registered only in this test, so only the download writes go through it.
        MediaStoreStandIn media = Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);

        ((WallerDetailBinding3) activity.binding).downloadLayout.performClick();
        // Waits for both a written file and the end of downloading.
        waitUntil(() -> !media.files.isEmpty() && !activity.viewModel.downloading.get());

        // The kept copy is named after the wallpaper's id under PrefKeys.WALLER_DIR.
        File kept = new File(PrefKeys.WALLER_DIR, "4101.png");
        assertTrue(kept.exists());
        byte[] png = Files.readAllBytes(kept.toPath());
        // A PNG file starts with the byte 0x89 then "PNG".
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertEquals("4101.png", media.values.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/png", media.values.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The album file must hold the same bytes as the kept copy.
        assertArrayEquals(png, Files.readAllBytes(media.files.get(0).toPath()));
    }

    @Test
    public void setAsHomeScreenHandsWallpaperManagerThePicture() throws Exception {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Empty before the tap, so the check below shows the tap set it.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        ((WallerDetailBinding3) activity.binding).launcherLayout.performClick();
        waitUntil(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The home screen picture is expected at 540x960.
        assertEquals(540, home.getWidth());
        assertEquals(960, home.getHeight());
        // Only the home screen is set, not the lock screen.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNotNull(activity.viewModel.successContentName.get());
    }

    /** The device's media store, over a folder: an insert makes a row, writing it fills a file. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Parallel lists: insert i adds row i and file i, and its uri ends in id i + 1.
         */
        final List<ContentValues> values = new ArrayList<>();
        final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Nullable
        @Override
        public Uri insert(@NonNull Uri uri, @Nullable ContentValues row) {
            try {
                values.add(new ContentValues(row));
                // If the temp file can't be made the insert returns null; the row added just
                // before stays in values.
                files.add(File.createTempFile("media", ".bin"));
            } catch (IOException e) {
                return null;
            }
            // The id is the new size of files, so the first insert gets id 1.
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Nullable
        @Override
        public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
            // Turns the id back into an index: id 1 reads files[0].
            File file = files.get((int) ContentUris.parseId(uri) - 1);
            // parseMode turns the mode string, such as "w", into ParcelFileDescriptor flags.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Nullable
        @Override
        public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] args, @Nullable String sort) {
            // The remaining operations answer nothing: no cursor, no type and no rows changed.
            return null;
        }

        @Nullable
        @Override
        public String getType(@NonNull Uri uri) {
            return null;
        }

        @Override
        public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] args) {
            return 0;
        }

        @Override
        public int update(@NonNull Uri uri, @Nullable ContentValues row, @Nullable String selection, @Nullable String[] args) {
            return 0;
        }
    }
}
