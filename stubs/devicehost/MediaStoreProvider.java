// Stands in for the device's media store (the "media" provider behind android.provider.MediaStore) on a
// host without Android: the pictures of one folder, answered as MediaStore image rows.
package devicehost;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's media store over a folder of pictures (system property {@value #DIR_PROPERTY}, else
 * files/media of the app). Every picture file under the folder is a row of MediaStore.Images; its
 * parent folder is its bucket (album). Inserted rows that name an existing file (_data) join the
 * store; an insert without _data creates a file in the folder (relative_path, else "Pictures") that
 * {@link #openFile} writes. Video and audio are empty.
 * <p>
 * Selections: terms {@code column=?}, {@code column!=?}, {@code column like ?} (also with literal
 * values), joined by {@code and} / {@code or}; sort orders {@code column [asc|desc], ...}.
 * Registered under authority "media" by the host (tests, start command).
 */
public class MediaStoreProvider extends ContentProvider {

    public static final String AUTHORITY = "media";
    public static final String DIR_PROPERTY = "picture.media.dir";

    public static final String[] COLUMNS = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.ORIENTATION,
            MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.Files.FileColumns.MEDIA_TYPE,
    };

    public File root;
    public long nextId = 1;
    /** Ids by file path, stable for the provider's life. */
    public final Map<String, Long> ids = new HashMap<>();
    /** Values inserted or updated per file path, over those read from the file. */
    public final Map<String, ContentValues> stored = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        String dir = System.getProperty(DIR_PROPERTY);
        root = dir != null ? new File(dir) : new File(getContext().getFilesDir(), "media");
        root.mkdirs();
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        // Only image URIs get rows in this stub; a video or audio URI gives an empty cursor,
        // unlike the real media store, which lists the device's videos and audio files.
        if (!isImageUri(uri)) {
            return cursor;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : rows()) {
            if (idOf(uri) >= 0 && !Long.valueOf(idOf(uri)).equals(row.get(MediaStore.MediaColumns._ID))) {
                continue;
            }
            if (matches(row, selection, selectionArgs)) {
                rows.add(row);
            }
        }
        sort(rows, sortOrder);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return idOf(uri) >= 0 ? "vnd.android.cursor.item/image" : "vnd.android.cursor.dir/image";
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (!isImageUri(uri) || values == null) {
            return null;
        }
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        File file;
        if (path != null) {
            file = new File(path);
        } else {
            String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            File dir = new File(root, relative != null ? relative : "Pictures");
            dir.mkdirs();
            file = new File(dir, name != null ? name : "IMG_" + System.currentTimeMillis() + ".jpg");
        }
        ContentValues copy = new ContentValues(values);
        copy.remove(MediaStore.MediaColumns.DATA);
        stored.put(file.getAbsolutePath(), copy);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, idFor(file));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (Map<String, Object> row : rows()) {
            if ((idOf(uri) < 0 || Long.valueOf(idOf(uri)).equals(row.get(MediaStore.MediaColumns._ID)))
                    && matches(row, selection, selectionArgs)) {
                String path = (String) row.get(MediaStore.MediaColumns.DATA);
                new File(path).delete();
                stored.remove(path);
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        for (Map<String, Object> row : rows()) {
            if ((idOf(uri) < 0 || Long.valueOf(idOf(uri)).equals(row.get(MediaStore.MediaColumns._ID)))
                    && matches(row, selection, selectionArgs)) {
                String path = (String) row.get(MediaStore.MediaColumns.DATA);
                ContentValues old = stored.get(path);
                ContentValues merged = old != null ? old : new ContentValues();
                merged.putAll(values);
                merged.remove(MediaStore.MediaColumns.DATA);
                stored.put(path, merged);
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = idOf(uri);
        for (Map.Entry<String, Long> entry : ids.entrySet()) {
            if (entry.getValue() == id) {
                File file = new File(entry.getKey());
                file.getParentFile().mkdirs();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    // ---- rows

    public static boolean isImageUri(Uri uri) {
        String path = uri.getPath() != null ? uri.getPath() : "";
        return !path.contains("/video") && !path.contains("/audio");
    }

    public static long idOf(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public long idFor(File file) {
        Long id = ids.get(file.getAbsolutePath());
        if (id == null) {
            id = nextId++;
            ids.put(file.getAbsolutePath(), id);
        }
        return id;
    }

    /** The rows: the folder's pictures and the inserted files that exist. */
    public List<Map<String, Object>> rows() {
        List<File> files = new ArrayList<>();
        collect(root, files);
        for (String path : stored.keySet()) {
            File file = new File(path);
            if (file.isFile() && !files.contains(file)) {
                files.add(file);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (File file : files) {
            rows.add(row(file));
        }
        return rows;
    }

    public static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (mimeType(child.getName()) != null) {
                out.add(child);
            }
        }
    }

    public static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".bmp")) return "image/bmp";
        return null;
    }

    public Map<String, Object> row(File file) {
        Map<String, Object> row = new HashMap<>();
        File parent = file.getParentFile();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        long modified = file.lastModified() / 1000;
        String name = file.getName();
        row.put(MediaStore.MediaColumns._ID, idFor(file));
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(name) != null ? mimeType(name) : "image/jpeg");
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.WIDTH, Math.max(options.outWidth, 0));
        row.put(MediaStore.MediaColumns.HEIGHT, Math.max(options.outHeight, 0));
        // DATE_ADDED is the file's modification time in seconds, the same as DATE_MODIFIED, unlike
        // the real media store, which records when the file entered the store.
        row.put(MediaStore.MediaColumns.DATE_ADDED, modified);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        // DATE_TAKEN is the file's modification time in milliseconds, unlike the real media store,
        // which reads it from the picture's EXIF capture time when there is one.
        row.put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified());
        row.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, parent.getName());
        // ORIENTATION is 0 for every picture in this stub, unlike the real media store, which
        // fills it from the picture's EXIF orientation.
        row.put(MediaStore.MediaColumns.ORIENTATION, 0);
        String rootPath = root.getAbsolutePath();
        String parentPath = parent.getAbsolutePath();
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, parentPath.startsWith(rootPath) ? parentPath.substring(rootPath.length()).replaceFirst("^/", "") + "/" : parentPath + "/");
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        ContentValues values = stored.get(file.getAbsolutePath());
        if (values != null) {
            for (String key : values.keySet()) {
                row.put(key, values.get(key));
            }
        }
        return row;
    }

    // ---- selection and order

    /** Terms joined by "or" of groups joined by "and". */
    public static boolean matches(Map<String, Object> row, String selection, String[] args) {
        // The selection is not run as SQL, unlike the real media store, which hands it to SQLite.
        // Parentheses only have their outer runs stripped from each term, and "and" binds tighter
        // than "or".
        if (selection == null || selection.trim().isEmpty()) {
            return true;
        }
        int[] argIndex = {0};
        boolean any = false;
        for (String group : selection.split("(?i)\\s+or\\s+")) {
            boolean all = true;
            for (String term : group.split("(?i)\\s+and\\s+")) {
                all &= term(row, term.trim().replaceAll("^\\(+|\\)+$", ""), args, argIndex);
            }
            any |= all;
        }
        return any;
    }

    public static boolean term(Map<String, Object> row, String term, String[] args, int[] argIndex) {
        String[] parts = term.split("(?i)\\s*(!=|<>|=|\\s+like\\s+)\\s*", 2);
        // A term with no =, !=, <> or like operator counts as true here, unlike SQLite, which
        // evaluates it as an expression or rejects it. Comparisons such as "_size > ?" therefore
        // match every row, and they do not consume an argument, so any later "?" takes the wrong
        // argument.
        if (parts.length < 2) {
            return true;
        }
        String operator = term.substring(parts[0].length(), term.length() - parts[1].length()).trim().toLowerCase(Locale.ROOT);
        String value = parts[1].trim();
        if (value.equals("?")) {
            value = args != null && argIndex[0] < args.length ? args[argIndex[0]] : null;
            argIndex[0]++;
        } else if (value.startsWith("'") && value.endsWith("'") && value.length() >= 2) {
            value = value.substring(1, value.length() - 1);
        }
        Object actual = row.get(parts[0].trim());
        String text = actual != null ? String.valueOf(actual) : null;
        switch (operator) {
            case "=":
                return text != null && text.equals(value);
            case "!=":
            case "<>":
                return text == null || !text.equals(value);
            default:
                if (text == null || value == null) {
                    return false;
                }
                String regex = ("\\Q" + value + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                return text.toLowerCase(Locale.ROOT).matches(regex.toLowerCase(Locale.ROOT));
        }
    }

    public static void sort(List<Map<String, Object>> rows, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) {
            return;
        }
        String[] keys = sortOrder.split(",");
        Collections.sort(rows, (a, b) -> {
            for (String key : keys) {
                String[] parts = key.trim().split("\\s+");
                boolean desc = parts.length > 1 && parts[1].equalsIgnoreCase("desc");
                int result = compare(a.get(parts[0]), b.get(parts[0]));
                if (result != 0) {
                    return desc ? -result : result;
                }
            }
            // Equal keys: the newer row (higher id) first when descending by time is asked for.
            return Long.compare((Long) b.get(MediaStore.MediaColumns._ID), (Long) a.get(MediaStore.MediaColumns._ID));
        });
    }

    public static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
