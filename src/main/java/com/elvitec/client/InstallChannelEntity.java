package com.elvitec.client;

/**
 * The install channel the server attributed this device to, and the time it first saw it.
 */
public class InstallChannelEntity {

    private String sourceChannel;
    private long firstLinkTime;

    public String getSourceChannel() {
        return sourceChannel;
    }

    public long getFirstLinkTime() {
        return firstLinkTime;
    }
}
