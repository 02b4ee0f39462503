/*
 * Rewrites each request's URL by appending a fixed set of query parameters, collected beforehand
 * through Builder, and then continues the OkHttp chain with the rewritten request.
 */
package lib.data.api.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the same query parameters to every request of a client.
 */
public class BasicParamsInterceptor implements Interceptor {

    private final Map<String, String> queryParams;

    private BasicParamsInterceptor(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        // addQueryParameter appends rather than replaces, so a key already in the URL ends up with
        // two values. Parameters follow the Builder's insertion order.
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }

    public static class Builder {
        private final Map<String, String> queryParams = new LinkedHashMap<>();

        public Builder addQueryParam(String key, String value) {
            queryParams.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            // The copy keeps later addQueryParam calls from changing an interceptor that is
            // already built. A key added twice keeps its last value in its first position.
            return new BasicParamsInterceptor(new LinkedHashMap<>(queryParams));
        }
    }
}
