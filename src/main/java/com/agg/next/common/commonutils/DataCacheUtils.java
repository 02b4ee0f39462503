package com.agg.next.common.commonutils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists kept in the app's cache folder between runs (Java serialization), so a screen can show
 * the last answer before the network answers.
 */
public class DataCacheUtils {

    private static File cacheFile(Context context, String key) {
        return new File(new File(context.getCacheDir(), "list_cache"), key);
    }

    /** Stores the list under the key; a list that cannot be stored is logged and skipped. */
    public static void saveListCache(Context context, List<?> list, String key) {
        File file = cacheFile(context, key);
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(list));
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /** The list stored under the key, or an empty list when there is none. */
    @SuppressWarnings("rawtypes")
    public static List loadListCache(Context context, String key) {
        File file = cacheFile(context, key);
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (List) in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }
}
