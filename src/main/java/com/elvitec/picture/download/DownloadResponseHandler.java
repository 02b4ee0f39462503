package com.elvitec.picture.download;

import java.io.File;

/**
 * Callbacks of one download, all on the main thread.
 */
public interface DownloadResponseHandler {

    /**
     * @param position the list position given to DownloadManager.download
     */
    void onProgress(long currentBytes, long totalBytes, int position);

    void onFailure(String errorMsg);

    /**
     * @param downloadFile the file written at the requested path
     * @param position     the list position given to DownloadManager.download
     * @param autoInstall  the flag given to DownloadManager.download
     */
    void onFinish(File downloadFile, int position, boolean autoInstall);

    void onCancel(DownloadInfo downloadInfo);

    void onPause(DownloadInfo downloadInfo);
}
