/*
 * Robolectric tests for the discover page, home page 0, run against the content server. Before
 * home opens, each test writes preference switches and permission state, which decide which
 * entries show and where a tap goes. With permissions granted, entries start their targets
 * carrying an EntranceEntity; with the PERMISSION_DENIED flag set, each goes to the denied page
 * with a permission type. Other tests check the banner's items and tap routing, and that the
 * look-more title switches home's pager to page 1. discover waits for the resumed FindFragment and
 * returns its binding, and tapBanner moves the banner to an item within its current cycle and
 * clicks it.
 */
package com.elvitec.picture.home.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.agg.next.common.commonutils.PrefsUtil;
import com.elvitec.TestPictureApplication;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.HomeScreen;
import com.elvitec.picture.home.homepage.HomeFragment;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.FindFragmentBinding2;
import contentserver.ContentServer;

/** The discover page: home page 0, shown first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPictureApplication.class, qualifiers = "w360dp-h640dp")
public class FindFragmentTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** Granted, each entry opens its target with its entrance; the camera's picture goes to the editor. */
    @Test
    public void grantedEntriesOpenTheirTargets() {
        // Both switches are written before HomeScreen.open, so the page reads them when it is
        // built; the visibility checks below show their entries.
        PrefsUtil.getInstance().putBoolean("first_page_wallpaper_switch", true);
        PrefsUtil.getInstance().putBoolean("firstpage_comicface_switch", true);
        // With storage and camera granted, taps go straight to their targets.
        grant(PermissionSDK23Utils.getStoragePermissions());
        grant(Manifest.permission.CAMERA);
        HomeActivity home = HomeScreen.open();
        FindFragmentBinding2 page = discover(home);
        assertEquals(View.VISIBLE, page.wallerEntry.getVisibility());
        assertEquals(View.VISIBLE, page.volcanoEntry.getVisibility());
        assertEquals(View.VISIBLE, page.puzzleEntry.getVisibility());

        click(page.titleText);
        EntranceEntity retouch = HomeScreen.entrance(HomeScreen.nextStarted(GalleryActivity.class));
        // titleText and smartEntry both open the gallery; they differ in jump entrance (3 against
        // 11) and in retouch (true against false).
        assertEquals(3, retouch.getJumpEntrance());
        assertTrue(retouch.isRetouch());
        click(page.puzzleEntry);
        assertEquals(4, HomeScreen.entrance(HomeScreen.nextStarted(PuzzleGalleryActivity.class)).getJumpEntrance());
        click(page.smartEntry);
        EntranceEntity smart = HomeScreen.entrance(HomeScreen.nextStarted(GalleryActivity.class));
        assertEquals(11, smart.getJumpEntrance());
        assertFalse(smart.isRetouch());
        click(page.wallerEntry);
        HomeScreen.nextStarted(WallerActivity.class);
        click(page.volcanoEntry);
        // The cartoon entry passes a rotation bean with template type 10 and a cartoon type,
        // rather than a template id.
        RotationEntity.TopRotationListBean cartoon = HomeScreen.entrance(HomeScreen.nextStarted(CartoonActivity.class)).getTopRotationListBean();
        assertEquals(10, cartoon.getTemplateType());
        assertEquals("hkcartoon", cartoon.getCartoonType());

        click(page.cameraEntry);
        // The camera is started for a result; the shadow records the intent so a reply can be
        // matched to it.
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 120×160 bitmap under "data", the extra that ACTION_IMAGE_CAPTURE uses for its
        // thumbnail result.
        Intent picture = new Intent().putExtra("data", Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888));
        // receiveResult delivers RESULT_OK and the picture to home, as if the camera had returned.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, picture);
        HomeScreen.idle();
        EntranceEntity edit = HomeScreen.entrance(HomeScreen.nextStarted(PictureEditActivity.class));
        // The editor receives a path to a file that exists, so the bitmap was written to disk
        // first.
        assertTrue(new File(edit.getPath()).isFile());
        assertTrue(edit.isRetouch());
    }

    /** Once the gallery permission was refused, each entry opens the denied page with its type. */
    @Test
    public void deniedEntriesOpenTheDeniedPage() {
        // The denied flag is set, and this test grants no permissions.
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", true);
        PrefsUtil.getInstance().putBoolean("first_page_wallpaper_switch", true);
        PrefsUtil.getInstance().putBoolean("firstpage_comicface_switch", true);
        FindFragmentBinding2 page = discover(HomeScreen.open());

        List<String> types = new ArrayList<>();
        // The entries are clicked in the same order as the expected strings below.
        for (View entry : new View[]{page.titleText, page.puzzleEntry, page.smartEntry, page.wallerEntry, page.volcanoEntry}) {
            click(entry);
            EntranceEntity denied = HomeScreen.entrance(HomeScreen.nextStarted(PermissionDeniedActivity.class));
            // Each result is encoded as type/jump/retouch, so a single list comparison checks all
            // five entries.
            types.add(denied.getPermissionType() + "/" + denied.getJumpEntrance() + "/" + denied.isRetouch());
        }

        // For example, titleText gives "1/3/true" and smartEntry "1/3/false": the same permission
        // type and jump entrance, differing only in retouch.
        assertEquals(Arrays.asList("1/3/true", "6/4/false", "1/3/false", "11/16/false", "12/17/false"), types);
    }

    /** The banner shows the server's items; a tap leads by the item's template type. */
    @Test
    public void bannerShowsServerItemsAndRoutesTaps() {
        grant(PermissionSDK23Utils.getStoragePermissions());
        FindFragmentBinding2 page = discover(HomeScreen.open());
        // Checking the first item's id as well as the size ties the banner list to the server's
        // items.
        HomeScreen.waitUntil(() -> page.bannerPager.getList().size() == 4
                && ((RotationEntity.TopRotationListBean) page.bannerPager.getList().get(0)).getId() == 201);

        // Item 0 leads to the gallery with jump entrance 14 and its template fields, including a
        // crop width of 600 from its location entity.
        tapBanner(page, 0);
        EntranceEntity template = HomeScreen.entrance(HomeScreen.nextStarted(GalleryActivity.class));
        assertEquals(14, template.getJumpEntrance());
        assertEquals(201, template.getTemplateId());
        assertEquals(12, template.getLabelId());
        assertEquals("fresh_mint", template.getTemplateName());
        assertEquals(600, template.getLocationEntity().getCropWidth());

        tapBanner(page, 1);
        // Item 1 opens the cartoon page carrying its own bean, id 900; item 2 is not tapped.
        assertEquals(900, HomeScreen.entrance(HomeScreen.nextStarted(CartoonActivity.class)).getTopRotationListBean().getId());

        tapBanner(page, 3);
        Intent waller = HomeScreen.nextStarted(WallerDetailActivity.class);
        // Item 3 opens wallpaper detail with its id and label id as int extras; 0 is the fallback
        // if an extra is missing.
        assertEquals(4101, waller.getIntExtra("WALLER_ID", 0));
        assertEquals(41, waller.getIntExtra("WALLER_LABEL_ID", 0));
    }

    /** "Look more" switches home to the template tabs. */
    @Test
    public void lookMoreSwitchesTheHomePage() {
        HomeActivity home = HomeScreen.open();
        FindFragmentBinding2 page = discover(home);

        click(page.titleView);
        // The test waits until HomeFragment is resumed before reading the pager's current item.
        HomeScreen.waitUntil(() -> HomeScreen.resumed(home.getSupportFragmentManager(), HomeFragment.class) != null);

        assertEquals(1, HomeScreen.pager(home).getCurrentItem());
    }

    private static FindFragmentBinding2 discover(HomeActivity home) {
        // No FindFragment may be resumed right after open, so the test polls before reading its
        // binding.
        HomeScreen.waitUntil(() -> HomeScreen.resumed(home.getSupportFragmentManager(), FindFragment.class) != null);
        return (FindFragmentBinding2) HomeScreen.resumed(home.getSupportFragmentManager(), FindFragment.class).binding;
    }

    /** Shows the banner item at this index, then taps its page. */
    private static void tapBanner(FindFragmentBinding2 page, int index) {
        // The casts expect the banner's first child to be a ViewPager2, and that pager's first
        // child to be its RecyclerView.
        ViewPager2 pager = (ViewPager2) page.bannerPager.getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        int size = page.bannerPager.getList().size();
        // Rounds the current item down to the start of its cycle and adds the index; with size 4,
        // current item 10 and index 3 give 10 - 2 + 3 = 11, whose item is 11 % 4 = 3.
        int position = pager.getCurrentItem() - pager.getCurrentItem() % size + index;
        // false jumps to the page without smooth scrolling.
        pager.setCurrentItem(position, false);
        // The page's view holder must be bound before its item view can be clicked.
        HomeScreen.waitUntil(() -> pages.findViewHolderForAdapterPosition(position) != null);
        pages.findViewHolderForAdapterPosition(position).itemView.performClick();
        HomeScreen.idle();
    }

    private static void click(View view) {
        HomeScreen.tap(view);
    }

    private static void grant(String... permissions) {
        // Granting on the application's shadow covers the permission checks made before home
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
