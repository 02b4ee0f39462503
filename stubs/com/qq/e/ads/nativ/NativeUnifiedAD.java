// Stand-in for the Tencent GDT ad SDK's native ad loader: every load is answered with "no ad", nothing is fetched.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {

    /** The SDK's error code for "no ad to fill this request". */
    public static final int NO_AD_FILL = 5004;

    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Like the SDK, answers later on the main thread. */
    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onNoAD(new AdError(NO_AD_FILL, "no ad for " + posId)));
    }
}
