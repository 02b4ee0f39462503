// Stand-in for the StickerView fork's debug log helper (the app names it common.sticker.core.util.LogUtils and common.ui.sticker.util.LogHelper).
package com.xiaopo.flying.sticker;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    /** Logs the parts joined by spaces at debug level. */
    public static void d(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        Log.d(tag, sb.toString());
    }
}
