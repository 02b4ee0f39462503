// Stand-in for the API 36 platform class android.app.wallpaper.WallpaperDescription, which the
// android-all jar of SDK 35 lacks. Robolectric 4.18.1's WallpaperManager shadow names it in its
// method signatures, so without it WallpaperManager cannot even be loaded in tests on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
