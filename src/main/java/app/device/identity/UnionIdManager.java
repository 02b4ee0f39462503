package app.device.identity;

import android.provider.Settings;
import android.text.TextUtils;

import com.agg.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.elvitec.client.HeadParams;
import com.elvitec.report.union.BaseHttpParamUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.support.PrefKeys;

/**
 * 设备统一标识（union id）：由设备的 ANDROID_ID / OAID / IMEI 生成一次，之后不变，随请求参数带上
 */
public class UnionIdManager {

    /**
     * Records the device's current ids and, the first time, derives the union id from them. A
     * later call (e.g. after the phone permission made the IMEI readable) only adds the ids.
     */
    public static void requestUnionID() {
        String androidId = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        String oaid = BaseHttpParamUtils.getOaid();
        String imei = BaseHttpParamUtils.getImei();
        PrefsUtil prefs = PrefsUtil.getInstance();
        prefs.putString(PrefKeys.UNION_ID_ANDROID_ID, androidId);
        prefs.putString(PrefKeys.UNION_ID_OAID, oaid);
        prefs.putLong(PrefKeys.REQUEST_UNION_ID_TIME, System.currentTimeMillis());
        if (!TextUtils.isEmpty(HeadParams.getUnionId())) {
            return;
        }
        // The same ids give the same union id; a device without any readable id gets a random one.
        String unionId = (androidId + oaid + imei).isEmpty() ? UUID.randomUUID().toString()
                : UUID.nameUUIDFromBytes((androidId + "|" + oaid + "|" + imei).getBytes(StandardCharsets.UTF_8)).toString();
        prefs.putString(HeadParams.KEY_UNION_ID, unionId);
    }
}
