package com.elvitec.picture.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.elvitec.picture.entity.AlbumData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans the media store for albums (buckets) through the screen's LoaderManager.
 * <p>
 * The first entry is "全部图片" with every picture (displayName "全部图片", so GalleryViewModel.loadData
 * queries all jpeg/png); then one entry per bucket, newest bucket first, with the bucket's own name
 * as displayName (GalleryViewModel reloads the grid when the name changes and queries by it; a
 * bucket without a name gets "0", queried by its bucket id). Sort keys: 0 for all pictures, 1 for the
 * camera album, 2 for the others (the list is sorted stably by the caller).
 * The scan runs on {@link #resume()} (again on every resume, so pictures saved meanwhile appear)
 * and its result is delivered unless the scanner is paused or destroyed, or nothing changed.
 */
public class AlbumDataScanner implements LoaderManager.LoaderCallbacks<List<AlbumData>> {

    public static final int LOADER_ID = 1001;
    public static final String ALL_ALBUM = "全部图片";

    public Context context;
    public LoaderManager loaderManager;
    public MediaPickerParam param;
    public AlbumDataReceiver albumDataReceiver;
    public boolean paused;
    public boolean started;
    /** The albums and counts last handed to the receiver. */
    public String lastDelivered;

    public AlbumDataScanner(Context context, LoaderManager loaderManager, MediaPickerParam param) {
        this.context = context.getApplicationContext();
        this.loaderManager = loaderManager;
        this.param = param != null ? param : new MediaPickerParam();
    }

    public void setAlbumDataReceiver(AlbumDataReceiver albumDataReceiver) {
        this.albumDataReceiver = albumDataReceiver;
    }

    public void resume() {
        paused = false;
        if (!started) {
            started = true;
            loaderManager.initLoader(LOADER_ID, null, this);
        } else {
            loaderManager.restartLoader(LOADER_ID, null, this);
        }
    }

    public void pause() {
        paused = true;
    }

    public void destroy() {
        albumDataReceiver = null;
        loaderManager.destroyLoader(LOADER_ID);
    }

    @NonNull
    @Override
    public Loader<List<AlbumData>> onCreateLoader(int id, @Nullable Bundle args) {
        return new AlbumLoader(context, param);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<AlbumData>> loader, List<AlbumData> data) {
        if (paused || albumDataReceiver == null) {
            return;
        }
        // A rescan on resume reaches the receiver only when albums or counts changed, so the
        // album the user chose stays selected.
        StringBuilder signature = new StringBuilder();
        for (AlbumData album : data) {
            signature.append(album.getId()).append(':').append(album.getCount()).append(';');
        }
        if (signature.toString().equals(lastDelivered)) {
            return;
        }
        lastDelivered = signature.toString();
        albumDataReceiver.onAlbumDataObserve(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<AlbumData>> loader) {
        if (albumDataReceiver != null) {
            albumDataReceiver.onAlbumDataReset();
        }
    }

    /**
     * Groups the media rows by bucket and counts them.
     */
    public static List<AlbumData> scan(Context context, MediaPickerParam param) {
        Map<String, AlbumData> buckets = new LinkedHashMap<>();
        long total = 0;
        if (param.isShowImage()) {
            total += scanUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, buckets);
        }
        if (param.isShowVideo()) {
            total += scanUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, buckets);
        }
        List<AlbumData> albums = new ArrayList<>();
        if (total > 0) {
            albums.add(new AlbumData().setId("-1").setAlbumName(ALL_ALBUM).setDisplayName(ALL_ALBUM).setCount(total).setSort(0));
        }
        albums.addAll(buckets.values());
        return albums;
    }

    private static long scanUri(Context context, Uri uri, Map<String, AlbumData> buckets) {
        String[] columns = {MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        long count = 0;
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " desc")) {
            if (cursor == null) {
                return 0;
            }
            int idIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID);
            int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(idIndex);
                String bucketName = cursor.getString(nameIndex);
                if (bucketId == null) {
                    continue;
                }
                AlbumData album = buckets.get(bucketId);
                if (album == null) {
                    boolean camera = bucketName != null && bucketName.equalsIgnoreCase("Camera");
                    album = new AlbumData().setId(bucketId).setAlbumName(bucketName).setDisplayName(bucketName != null ? bucketName : "0").setSort(camera ? 1 : 2);
                    buckets.put(bucketId, album);
                }
                album.setCount(album.getCount() + 1);
                count++;
            }
        }
        return count;
    }

    public static class AlbumLoader extends AsyncTaskLoader<List<AlbumData>> {
        public MediaPickerParam param;

        public AlbumLoader(@NonNull Context context, MediaPickerParam param) {
            super(context);
            this.param = param;
        }

        @Override
        protected void onStartLoading() {
            forceLoad();
        }

        @Nullable
        @Override
        public List<AlbumData> loadInBackground() {
            return scan(getContext(), param);
        }
    }

    public interface AlbumDataReceiver {
        void onAlbumDataObserve(List<AlbumData> albumDataList);

        void onAlbumDataReset();
    }
}
