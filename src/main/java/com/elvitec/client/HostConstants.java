package com.elvitec.client;

/**
 * Base URLs of the servers the app talks to, by host number (1 = app API, 2 = module switches, 7 = Weibo open API,
 * 10 = install channel). All of them come from one setting, the system property
 * {@value #SERVER_PROPERTY}, which the start command and the tests point at the content server
 * on this machine (stubs: ContentServer.start()).
 */
public class HostConstants {

    public static final String SERVER_PROPERTY = "picture.server.url";

    /** Used when the setting is missing: the content server's default port on this machine. */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    public static String getHost(int hostPort) {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }
}
