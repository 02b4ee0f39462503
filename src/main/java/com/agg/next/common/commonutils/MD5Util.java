/*
 * Computes a file's MD5 as lower-case hex, returning an empty string instead of throwing when the
 * input is null, not a file, or unreadable.
 */
package com.agg.next.common.commonutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 digests.
 */
public class MD5Util {

    /** The file's MD5 as 32 lower-case hex digits, or "" when the file cannot be read. */
    public static String getFileMD5String(File file) {
        // A folder or a missing path fails isFile and returns "" without opening anything.
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // Reading in 8 KB chunks keeps memory flat for large files; only the read count is fed
            // to the digest.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff stops a negative byte from sign-extending, so -1 prints as
                // "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
