package com.agg.next.common.commonutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip archives.
 */
public class ZipUtils {

    /**
     * Unpacks the zip into the folder (created when missing), keeping its folders. Entries that
     * would land outside the folder are skipped. A failure is logged; callers then find the
     * folder incomplete or missing.
     *
     * @return the folder's path
     */
    public static String UnZipFolder(String zipFile, String outPath) {
        File outDir = new File(outPath);
        outDir.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            String root = outDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outPath;
    }
}
