/*
 * Builds Retrofit API proxies for numbered hosts, each backed by a new OkHttp client with fixed
 * timeouts, an on-disk HTTP cache and a chain of interceptors that add common query parameters and
 * headers. Callers go through the singleton's getDefault or create with a host number.
 * HostConstants maps that number to a base URL, and the number also picks the parameter set and
 * the channel rules. Every built Retrofit is stored in sRetrofitManager by host number, but only
 * host 18 is served from that map; other hosts get a new client on each call. The cache and the
 * cache-rewrite interceptor are shared by all clients of the instance, and okHttpClient holds the
 * one built last.
 */
package com.elvitec.client;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import lib.support.net.header.HeaderInterceptor;

import lib.data.api.interceptor.BasicParamsInterceptor;

import com.agg.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端
 */
public class RetrofitClient {
    /**
     * In seconds, used for each of the connect, write and read timeouts.
     */
    public static final int DEFAULT_TIME_OUT = 7;
    public Context context;

    /**
     * Online policy: max-age=0 treats any cached copy as already stale, so the response must come
     * from the network.
     */
    public static final String CACHE_CONTROL_AGE = "max-age=0";//失效
    /**
     * Two days in seconds: 60 * 60 * 24 * 2 = 172800.
     */
    public static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    /**
     * Offline policy: answer only from the cache, accepting entries up to two days stale; with no
     * such entry OkHttp fails the call with a 504 instead of using the network.
     */
    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile RetrofitClient retrofitClient = null;

    /**
     * Overwritten by every createOkHttpClient call, so it refers only to the most recently built
     * client.
     */
    public okhttp3.OkHttpClient okHttpClient = null;

    /** The HTTP cache that the Cache-Control headers below read and fill, one for every client. */
    public final Cache cache = new Cache(new File(BaseApplication.getInstance().getCacheDir(), "http"), 10 * 1024 * 1024);

    /**
     * Keyed by host number; a later create for the same host replaces the stored entry.
     */
    public static Map<Integer, Retrofit> sRetrofitManager = new HashMap<>();


    /**
     * The outer null check skips locking once the instance exists; the second check inside the
     * lock stops two racing threads from both constructing one.
     */
    public static RetrofitClient getInstance() {
        if (retrofitClient == null) {
            synchronized (RetrofitClient.class) {
                if (retrofitClient == null) {
                    retrofitClient = new RetrofitClient();
                }
            }
        }
        return retrofitClient;
    }

    /**
     * A stored Retrofit is reused only for host 18; any other host, or host 18 before its first
     * build, goes to create, which builds and stores a new one.
     */
    public <T> T getDefault(Class<T> service, int hostPort) {
        Retrofit retrofit = sRetrofitManager.get(hostPort);
        if (retrofit != null) {
            // 只有 18 号 host 复用已缓存的 Retrofit
            if (hostPort == 18) {
                return retrofit.create(service);
            }
        }
        return create(service, hostPort);
    }

    /**
     * Gson converts bodies and the RxJava2 adapter lets service methods return RxJava2 types; a
     * new OkHttp client is built on every call.
     */
    public <T> T create(final Class<T> service, int hostPort) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HostConstants.getHost(hostPort))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient(hostPort))
                .build();

        sRetrofitManager.put(hostPort, retrofit);

        if (service == null) {
            throw new RuntimeException("The Api InterfaceServer is null!");
        }

        return retrofit.create(service);
    }

    /**
     * Null values are left out of the form; addEncoded sends the value as given, so it must
     * already be URL-encoded.
     */
    public static void bodyAddEncode(FormBody.Builder builder, String key, String value) {
        if (value != null) {
            builder.addEncoded(key, value);
        }
    }


    private okhttp3.OkHttpClient createOkHttpClient(final int hostPort) {

        //添加一个log拦截器,打印所有的log
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        //可以设置请求过滤的水平,body,basic,headers
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY); //包含请求信息和响应信息

        BasicParamsInterceptor basicParamsInterceptor = null;

        // Hosts 17 and 18 share one parameter set, 12 gets the label set, all others the normal
        // set. Their values are read from HeadParams here, when the client is built, so a later
        // change there reaches only clients built afterwards.
        if (hostPort == 18 || hostPort == 17) {
            basicParamsInterceptor = getUnionIdPictureBasicParamsInterceptor();
        } else if (hostPort == 12) {
            basicParamsInterceptor = getLabelPictureBasicParamsInterceptor();
        } else {
            basicParamsInterceptor = getNormalPictureBasicParamsInterceptor();
        }

        // Application interceptors run in the order they are added. The cache rewrite comes first,
        // so offline requests are answered from the cache; the logger sees the request before the
        // later ones append parameters and headers. The network interceptor runs after all of them
        // and sets the Cache-Control that the cache stores.
        okHttpClient = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 10, TimeUnit.SECONDS))
                .retryOnConnectionFailure(true) //设置出现错误进行重新连接。
                .cache(cache)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(basicParamsInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Runs on each request, so Channel and FirstLinkTime read HeadParams at
                        // send time. Channel is skipped for device/reportInfo URLs and for host
                        // 18; otherwise SourceChannel is used unless it is empty or "-1", which
                        // falls back to the channel id. Example: SourceChannel "-1" sends
                        // Channel=getChannelId().
                        Request request = chain.request();
                        // Building from the request keeps its method, headers and body; only the
                        // URL is replaced.
                        Request.Builder builder = request.newBuilder();
                        HttpUrl.Builder urlBuilder = request.url().newBuilder();
                        //非设备注册
                        if (!request.url().toString().contains("device/reportInfo") && hostPort != 18) {
                            //渠道号，有限用SourceChannel
                            if (TextUtils.isEmpty(HeadParams.getSourceChannel()) || "-1".equals(HeadParams.getSourceChannel())) {
                                urlBuilder.addQueryParameter("Channel", HeadParams.getChannelId());
                            } else {
                                urlBuilder.addQueryParameter("Channel", HeadParams.getSourceChannel());
                            }
                        }
                        // Added on every request for every host, device/reportInfo and host 18
                        // included.
                        urlBuilder.addQueryParameter("FirstLinkTime", HeadParams.getLinkTime()); // 设备激活时间

                        return chain.proceed(builder.url(urlBuilder.build()).build());
                    }
                })
                .addInterceptor(new HeaderInterceptor())
                .build();

        return okHttpClient;
    }


    public final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            if (!NetWorkUtils.hasNetWork()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            // Connectivity is checked again after the call, so a connection lost mid-request takes
            // the offline branch.
            if (NetWorkUtils.hasNetWork()) {
                //有网的时候读接口上的@Headers里的配置，你可以在这里进行统一的设置
                String cacheControl = request.cacheControl().toString();
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };
    /**
     * Chosen at call time: max-age=0 when online, the two-day only-if-cached policy when offline.
     */
    @NonNull
    public static String getCacheControl() {
        return NetWorkUtils.hasNetWork() ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }

    // 普通图片请求参数
    private BasicParamsInterceptor getNormalPictureBasicParamsInterceptor() {
        // union_id is added only when HeadParams holds a non-empty one at build time.
        BasicParamsInterceptor.Builder builder = new BasicParamsInterceptor.Builder();
        builder.addQueryParam("coid", HeadParams.getCoid());
        builder.addQueryParam("ncoid", HeadParams.getNcoid());

        builder.addQueryParam("installChannel", HeadParams.getChannelId());
        builder.addQueryParam("verName", "1.0.004");
        builder.addQueryParam("verCode", "1004");
        if (!TextUtils.isEmpty(HeadParams.getUnionId())) {
            builder.addQueryParam("union_id", HeadParams.getUnionId());
        }
        return builder.build();
    }

    // 图片请求参数
    private BasicParamsInterceptor getUnionIdPictureBasicParamsInterceptor() {
        // The same five parameters as the label set, without union_id.
        BasicParamsInterceptor.Builder builder = new BasicParamsInterceptor.Builder();
        builder.addQueryParam("coid", HeadParams.getCoid());
        builder.addQueryParam("ncoid", HeadParams.getNcoid());

        builder.addQueryParam("installChannel", HeadParams.getChannelId());
        builder.addQueryParam("verName", "1.0.004");
        builder.addQueryParam("verCode", "1004");
        return builder.build();
    }

    // 标签图片请求参数
    private BasicParamsInterceptor getLabelPictureBasicParamsInterceptor() {
        BasicParamsInterceptor.Builder builder = new BasicParamsInterceptor.Builder();
        builder.addQueryParam("coid", HeadParams.getCoid());
        builder.addQueryParam("ncoid", HeadParams.getNcoid());
        builder.addQueryParam("installChannel", HeadParams.getChannelId());
        builder.addQueryParam("verName", "1.0.004");
        builder.addQueryParam("verCode", "1004");
        return builder.build();
    }

}
