package devicehost;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Plays the host's part for the device's media store: registers {@link MediaStoreProvider} under
 * authority "media" over a folder, and makes real picture files in it (one sub-folder per album).
 */
public class MediaStoreHost {

    /** Registers the media store over {@code folder}; call before the screen starts. */
    public static MediaStoreProvider install(File folder) {
        folder.mkdirs();
        System.setProperty(MediaStoreProvider.DIR_PROPERTY, folder.getAbsolutePath());
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
    }

    /**
     * Writes a {@code width} x {@code height} picture (PNG or JPEG by the name's extension) into
     * album {@code album} of {@code folder}, last modified at {@code modifiedMillis}.
     */
    public static File addPicture(File folder, String album, String name, int width, int height, long modifiedMillis) throws IOException {
        File dir = new File(folder, album);
        dir.mkdirs();
        File file = new File(dir, name);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(name.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        String format = name.toLowerCase().endsWith(".png") ? "png" : "jpg";
        ImageIO.write(image, format, file);
        file.setLastModified(modifiedMillis);
        return file;
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time, until {@code condition} holds (the media
     * store is read on a background thread); false after about five seconds.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
