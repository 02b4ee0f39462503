/*
 * Holds the state of one download. The url, target path, caller's list position and install flag
 * are fixed at construction. The byte counts and status change while DownloadManager's worker runs
 * it, and in that code the status goes from waiting to downloading, then to finished or failed.
 */
package com.elvitec.picture.download;

/**
 * One download: where from, where to, the caller's list position and how far it got.
 */
public class DownloadInfo {

    /**
     * These are the values stored in status; DownloadManager sets 1 when work starts, and 2 or 3
     * when it ends.
     */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FAILED = 3;

    private final String url;
    private final String path;
    private final int position;
    private final boolean autoInstall;
    /**
     * Bytes written so far, starting at 0; the worker adds the size of each chunk it reads.
     */
    private long currentBytes;
    /**
     * Set from the response's content length, which is -1 when the server sends none, so anything
     * dividing by it must check first.
     */
    private long totalBytes;
    private int status = STATUS_WAITING;

    public DownloadInfo(String url, String path, int position, boolean autoInstall) {
        this.url = url;
        this.path = path;
        this.position = position;
        this.autoInstall = autoInstall;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
