// Stands in for the pictures of the app's content server and its cartoon and segmentation services: placeholder
// shapes, LUT filters, template zips, cartoon styles and person masks computed from an uploaded picture.
package contentserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

class Pictures {

    /** LUT pictures made so far, by tint (they take a moment to encode). */
    private static final Map<String, byte[]> LUTS = new HashMap<>();

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /**
     * A placeholder: one solid shape (circle, rect, triangle, diamond, star) of a colour on a
     * transparent ground, from a name like "circle-e76f51-300x400".
     */
    static byte[] shape(String spec) throws IOException {
        String[] parts = spec.split("-");
        String[] size = parts.length == 3 ? parts[2].split("x") : new String[]{"0", "0"};
        int w = Integer.parseInt(size[0]);
        int h = Integer.parseInt(size[1]);
        if (w <= 0 || h <= 0 || w > 2048 || h > 2048) {
            throw new IllegalArgumentException(spec);
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(Integer.parseInt(parts[1], 16)));
        switch (parts[0]) {
            case "circle":
                g.fillOval(0, 0, w, h);
                break;
            case "rect":
                g.fillRect(0, 0, w, h);
                break;
            case "triangle":
                g.fillPolygon(new int[]{w / 2, w, 0}, new int[]{0, h, h}, 3);
                break;
            case "diamond":
                g.fillPolygon(new int[]{w / 2, w, w / 2, 0}, new int[]{0, h / 2, h, h / 2}, 4);
                break;
            case "star":
                Polygon star = new Polygon();
                for (int i = 0; i < 10; i++) {
                    double r = (i % 2 == 0 ? 0.5 : 0.2) * Math.min(w, h);
                    double a = Math.PI * i / 5 - Math.PI / 2;
                    star.addPoint((int) (w / 2.0 + r * Math.cos(a)), (int) (h / 2.0 + r * Math.sin(a)));
                }
                g.fillPolygon(star);
                break;
            default:
                throw new IllegalArgumentException(spec);
        }
        g.dispose();
        return png(image);
    }

    /**
     * A 512x512 colour lookup table (8x8 tiles of 64x64; blue picks the tile, red the column,
     * green the row) that maps every colour a quarter of the way towards the tint.
     */
    static synchronized byte[] lut(String tintHex) throws IOException {
        byte[] made = LUTS.get(tintHex);
        if (made != null) {
            return made;
        }
        int tint = Integer.parseInt(tintHex, 16);
        int tr = tint >> 16 & 0xff, tg = tint >> 8 & 0xff, tb = tint & 0xff;
        int[] pixels = new int[512 * 512];
        for (int b = 0; b < 64; b++) {
            for (int g = 0; g < 64; g++) {
                for (int r = 0; r < 64; r++) {
                    int x = (b % 8) * 64 + r;
                    int y = (b / 8) * 64 + g;
                    int or = (r * 255 / 63 * 3 + tr) / 4;
                    int og = (g * 255 / 63 * 3 + tg) / 4;
                    int ob = (b * 255 / 63 * 3 + tb) / 4;
                    pixels[y * 512 + x] = or << 16 | og << 8 | ob;
                }
            }
        }
        BufferedImage image = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 512, 512, pixels, 0, 512);
        LUTS.put(tintHex, png(image));
        return LUTS.get(tintHex);
    }

    /** A zip of the given entries, always the same bytes for the same entries (fixed times). */
    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                ZipEntry zipEntry = new ZipEntry(entry.getKey());
                zipEntry.setTime(0L);
                zip.putNextEntry(zipEntry);
                zip.write(entry.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /**
     * Whether a picture may hold a face: it must decode, be at least 32 px each way and not be
     * (nearly) one flat colour.
     */
    static BufferedImage faceOrNull(byte[] upload) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(upload));
        } catch (IOException e) {
            return null;
        }
        if (image == null || image.getWidth() < 32 || image.getHeight() < 32) {
            return null;
        }
        double sum = 0, sumSq = 0;
        int n = 0;
        for (int y = 0; y < image.getHeight(); y += 2) {
            for (int x = 0; x < image.getWidth(); x += 2) {
                double l = luma(image.getRGB(x, y));
                sum += l;
                sumSq += l * l;
                n++;
            }
        }
        double mean = sum / n;
        return Math.sqrt(Math.max(0, sumSq / n - mean * mean)) < 8 ? null : image;
    }

    /**
     * The picture in a style: "posterize" (4 levels a channel), "head" (the centre square,
     * posterized), "edges" (dark outlines over posterized colours), "sketch" (grey outlines on
     * white), "pixel" (16 px blocks).
     */
    static byte[] stylize(BufferedImage src, String style) throws IOException {
        if ("head".equals(style)) {
            int side = Math.min(src.getWidth(), src.getHeight());
            src = src.getSubimage((src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
        }
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb;
                switch (style) {
                    case "edges":
                        rgb = edge(src, x, y) > 60 ? 0x202020 : posterize(src.getRGB(x, y));
                        break;
                    case "sketch":
                        int v = 255 - Math.min(255, (int) edge(src, x, y) * 2);
                        rgb = v << 16 | v << 8 | v;
                        break;
                    case "pixel":
                        rgb = src.getRGB(x / 16 * 16, y / 16 * 16) & 0xffffff;
                        break;
                    default:
                        rgb = posterize(src.getRGB(x, y));
                }
                out.setRGB(x, y, rgb);
            }
        }
        return png(out);
    }

    /** The uploaded picture, or null when it is not one. */
    static BufferedImage decode(byte[] upload) {
        try {
            return ImageIO.read(new ByteArrayInputStream(upload));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A person mask by a simple rule: the ground is the average colour of the picture's border;
     * pixels far from it are foreground, and the largest connected foreground region is the person
     * (white on black, the picture's size). Null when that region covers under 2% of the picture.
     */
    static BufferedImage personMask(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int rgb = image.getRGB(x, y);
                r += rgb >> 16 & 0xff;
                g += rgb >> 8 & 0xff;
                b += rgb & 0xff;
                n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int rgb = image.getRGB(x, y);
                r += rgb >> 16 & 0xff;
                g += rgb >> 8 & 0xff;
                b += rgb & 0xff;
                n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        boolean[] fore = new boolean[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int dr = (rgb >> 16 & 0xff) - br, dg = (rgb >> 8 & 0xff) - bg, db = (rgb & 0xff) - bb;
                fore[y * w + x] = dr * dr + dg * dg + db * db > 48 * 48;
            }
        }
        // largest 4-connected region
        int[] label = new int[w * h];
        int[] queue = new int[w * h];
        int best = 0, bestSize = 0, next = 0;
        for (int start = 0; start < w * h; start++) {
            if (!fore[start] || label[start] != 0) {
                continue;
            }
            next++;
            int head = 0, tail = 0;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int p = queue[head++];
                int px = p % w, py = p / w;
                int[] around = {px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, py > 0 ? p - w : -1, py < h - 1 ? p + w : -1};
                for (int q : around) {
                    if (q >= 0 && fore[q] && label[q] == 0) {
                        label[q] = next;
                        queue[tail++] = q;
                    }
                }
            }
            if (tail > bestSize) {
                bestSize = tail;
                best = next;
            }
        }
        if (bestSize < w * h / 50) {
            return null;
        }
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < w * h; i++) {
            mask.setRGB(i % w, i / w, label[i] == best ? 0xffffff : 0);
        }
        return mask;
    }

    private static int posterize(int rgb) {
        int r = (rgb >> 16 & 0xff) / 64 * 85, g = (rgb >> 8 & 0xff) / 64 * 85, b = (rgb & 0xff) / 64 * 85;
        return r << 16 | g << 8 | b;
    }

    /** Sobel gradient of the brightness at (x, y). */
    private static double edge(BufferedImage img, int x, int y) {
        double[] l = new double[9];
        for (int i = 0; i < 9; i++) {
            int xx = Math.min(img.getWidth() - 1, Math.max(0, x + i % 3 - 1));
            int yy = Math.min(img.getHeight() - 1, Math.max(0, y + i / 3 - 1));
            l[i] = luma(img.getRGB(xx, yy));
        }
        double gx = l[2] + 2 * l[5] + l[8] - l[0] - 2 * l[3] - l[6];
        double gy = l[6] + 2 * l[7] + l[8] - l[0] - 2 * l[1] - l[2];
        return Math.sqrt(gx * gx + gy * gy);
    }

    private static double luma(int rgb) {
        return 0.299 * (rgb >> 16 & 0xff) + 0.587 * (rgb >> 8 & 0xff) + 0.114 * (rgb & 0xff);
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
