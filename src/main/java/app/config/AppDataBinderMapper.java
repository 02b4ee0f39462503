/*
 * Resolves Android data binding lookups for this app's layouts through three static tables.
 * LAYOUT_INDEX_BY_ID turns a layout resource id into a dense index from 1 to 94. getDataBinder
 * switches on that index, checks that the root view's tag names the same layout, and constructs
 * the matching binding class. getLayoutId goes the other way, from a tag string back to a resource
 * id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric binding variable id into
 * its name through InnerBrLookup. Static initializers fill every table, and collectDependencies
 * hands three further mappers to the library.
 */
package app.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

import app.databinding.ImageTextItemBinding;
import app.databinding.PuzzleButtonBinding;
import app.databinding.PhotoPreviewBinding2;
import app.databinding.NativeAdItemBinding;
import app.databinding.ImgStickerFragmentBinding;
import app.databinding.PuzzleFrameBindingImpl;
import app.databinding.CartoonBinding2;
import app.databinding.SimpleRootBinding;
import app.databinding.LabelStickerBinding;
import app.databinding.PhotoPreviewItemBinding;
import app.databinding.PuzzleGalleryItemBinding;
import app.databinding.PuzzleEditLayoutBinding;
import app.databinding.WallerListBinding2;
import app.databinding.CartoonFinishBinding2;
import app.databinding.FeedBackBinding2;
import app.databinding.FinishActivityBinding;
import app.databinding.GalleryDetailBinding;
import app.databinding.GalleryDetailBinding2;
import app.databinding.GalleryPreviewBindingImpl;
import app.databinding.HomeFunctionBinding;
import app.databinding.InterestBinding2;
import app.databinding.MyFragmentBinding2;
import app.databinding.PermissionDeniedBindingImpl;
import app.databinding.PersonInfoBinding;
import app.databinding.PhotoPreviewBinding5;
import app.databinding.PictureEditBindingImpl;
import app.databinding.ProtocolDialogBinding;
import app.databinding.PuzzleEditBinding3;
import app.databinding.SettingBinding2;
import app.databinding.SmartCutoutBindingImpl;
import app.databinding.TemplateDetailBindingImpl;
import app.databinding.FeedLoginBinding;
import app.databinding.WallerBinding2;
import app.databinding.WallerDetailBinding3;
import app.databinding.EditBoxBinding;
import app.databinding.CameraFinishBindingImpl;
import app.databinding.TitleBarBinding2;
import app.databinding.FinishLabelBinding;
import app.databinding.DoneAdFragmentBinding;
import app.databinding.TitleBarBindingImpl;
import app.databinding.FindFragmentBinding2;
import app.databinding.FindFragmentBinding3;
import app.databinding.FinishFragmentBinding;
import app.databinding.EditToolbarBinding;
import app.databinding.GraffitiFragmentBinding2;
import app.databinding.GraffitiItemBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.FactionItemBinding2;
import app.databinding.ImageStickerItemBinding;
import app.databinding.ClassifyItemBindingImpl;
import app.databinding.LabelItemBindingImpl;
import app.databinding.ChoiceLabelBinding;
import app.databinding.StickerItemBinding;
import app.databinding.AlbumItemBinding2;
import app.databinding.LabelTagBinding;
import app.databinding.LutLabelItemBinding;
import app.databinding.FilterListItemBinding;
import app.databinding.TemplateLabelBinding2;
import app.databinding.PermissionItemBinding;
import app.databinding.PuzzleCoordinateBindingImpl;
import app.databinding.AlbumItemBinding;
import app.databinding.PuzzleGalleryItemBinding2;
import app.databinding.PuzzleEditBinding5;
import app.databinding.LabelItemBinding2;
import app.databinding.TextureItemBinding2;
import app.databinding.MyStickerItemBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.SplitLayoutBinding;
import app.databinding.SpanTextItemBinding;
import app.databinding.PuzzleChanceBinding;
import app.databinding.LutFragmentBinding2;
import app.databinding.MyChoiceBindingImpl;
import app.databinding.StickerChoiceItemBinding;
import app.databinding.FilterListBinding;
import app.databinding.StickerListBinding;
import app.databinding.SmartGalleryItemBinding;
import app.databinding.TextEditFragmentBinding;
import app.databinding.PopupTitleBinding;
import app.databinding.PicCategoryFragmentBinding;
import app.databinding.LabelSourceItemBinding;
import app.databinding.PuzzleGalleryBinding4;
import app.databinding.ShareItemBinding;
import app.databinding.SmartGalleryFragmentBinding2;
import app.databinding.LabelDetailBinding;
import app.databinding.TemplateListBinding;
import app.databinding.TemplateDetailBinding4;
import app.databinding.TextStickerFragmentBinding;
import app.databinding.TextStickerItemBinding;
import app.databinding.TextureFragmentBindingImpl;
import app.databinding.GridItemBinding;
import app.databinding.WallerListItemBinding;
import app.databinding.WallerVideoBinding;
import app.databinding.TextBarBinding;
import app.databinding.LabelItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup gives a neutral answer when the id or tag is not one of its own: null from
 * getDataBinder and convertBrIdToString, and 0 from getLayoutId. The library's merged mapper reads
 * that answer as "not handled here" and asks the mappers from collectDependencies instead. Adding
 * a layout touches four places that must agree: a LAYOUT_ constant, an entry in
 * LAYOUT_INDEX_BY_ID, a case in the single-view getDataBinder, and an InnerLayoutIdLookup entry
 * keyed by the same tag string that the case compares.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local indexes used as labels by the switch in getDataBinder, one per layout, numbered 1
     * through 94 in alphabetical order of layout name. Zero is left unused and must stay so,
     * because SparseIntArray.get returns 0 for an absent key, so 0 has to mean "unknown layout".
     * Each value must equal the number stored for the same layout in LAYOUT_INDEX_BY_ID, or the
     * switch picks the wrong case or none.
     */
    public final static int LAYOUT_ACTIVITY_BAIDUAI_TEST=1;
    public final static int LAYOUT_ACTIVITY_CARTOON=2;
    public final static int LAYOUT_ACTIVITY_CARTOON_FINISH=3;
    public final static int LAYOUT_ACTIVITY_FEED_BACK=4;
    public final static int LAYOUT_ACTIVITY_FINISH=5;
    public final static int LAYOUT_ACTIVITY_GALLERY=6;
    public final static int LAYOUT_ACTIVITY_GALLERY_PREVIEW=7;
    public final static int LAYOUT_ACTIVITY_HOME=8;
    public final static int LAYOUT_ACTIVITY_INTEREST=9;
    public final static int LAYOUT_ACTIVITY_MY=10;
    public final static int LAYOUT_ACTIVITY_PERMISSION_DENIED=11;
    public final static int LAYOUT_ACTIVITY_PERSON_LAYOUT=12;
    public final static int LAYOUT_ACTIVITY_PHOTOPRE_LAYOUT=13;
    public final static int LAYOUT_ACTIVITY_PICTURE_EDIT=14;
    public final static int LAYOUT_ACTIVITY_PROTOCOL=15;
    public final static int LAYOUT_ACTIVITY_PUZZLE_EDIT_LAYOUT=16;
    public final static int LAYOUT_ACTIVITY_SETTING_LAYOUT=17;
    public final static int LAYOUT_ACTIVITY_SMART_CUTOUT=18;
    public final static int LAYOUT_ACTIVITY_TEMPLATE_DETAIL=19;
    public final static int LAYOUT_ACTIVITY_TEST=20;
    public final static int LAYOUT_ACTIVITY_WALLER=21;
    public final static int LAYOUT_ACTIVITY_WALLER_DETAIL=22;
    /**
     * Index 23 is the first layout outside the activity_ group, and numbering simply continues in
     * sort order. Inserting a new layout alphabetically would shift every later index. Appending
     * it as 95 avoids renumbering. Either way, the constant, its table entry and its switch case
     * must carry the same number.
     */
    public final static int LAYOUT_BOX_FRAGMENT_LAYOUT=23;
    public final static int LAYOUT_CAMERA_FINISH_FRAGMENT_LAYOUT=24;
    public final static int LAYOUT_CARTOON_SAVE_DIALOG=25;
    public final static int LAYOUT_CHOICE_ITEM_LAYOUT=26;
    public final static int LAYOUT_CLEAN_ACTIVITY_FLASHPAGE=27;
    public final static int LAYOUT_COLLECT_EMPTY_LAYOUT=28;
    public final static int LAYOUT_DONE_AD_LAYOUT=29;
    public final static int LAYOUT_EXPORT_DIALOG=30;
    public final static int LAYOUT_FACE_WARM_DIALOG=31;
    public final static int LAYOUT_FIND_FRAGMENT_LAYOUT=32;
    public final static int LAYOUT_FIND_HORI_LAYOUT=33;
    public final static int LAYOUT_FINISH_FRAGMENT_LAYOUT=34;
    public final static int LAYOUT_GALLERY_ACTION_BAR_LAYOUT=35;
    public final static int LAYOUT_GRAFFITI_FRAGMENT_LAYOUT=36;
    public final static int LAYOUT_GRAFFITI_ITEM_LAYOUT=37;
    public final static int LAYOUT_HOME_FRAGMENT_LAYOUT=38;
    public final static int LAYOUT_HOME_FUNCTION_ITEM_LAYOUT=39;
    public final static int LAYOUT_IMAGE_STICKER_FRAGMENT_LAYOUT=40;
    public final static int LAYOUT_IMG_STICKER_GRID_ITEM_LAYOUT=41;
    public final static int LAYOUT_IMG_STICKER_LABEL_ITEM_LAYOUT=42;
    public final static int LAYOUT_ITEM_BT_CLASSIFY_LAYOUT=43;
    public final static int LAYOUT_ITEM_CLASSIFY_LAYOUT=44;
    public final static int LAYOUT_ITEM_COLLECT_LAYOUT=45;
    public final static int LAYOUT_ITEM_CONTENT_LAYOUT=46;
    public final static int LAYOUT_ITEM_GALLERY_LAYOUT=47;
    public final static int LAYOUT_ITEM_GALLERY_LIST_LAYOUT=48;
    public final static int LAYOUT_ITEM_LUT_CLASSIFY_LAYOUT=49;
    public final static int LAYOUT_ITEM_LUT_PICTURE_LAYOUT=50;
    public final static int LAYOUT_ITEM_MY_FILTER_LIST_ITEM=51;
    public final static int LAYOUT_ITEM_PICTURE_LAYOUT=52;
    public final static int LAYOUT_ITEM_PREVIEW_LAYOUT=53;
    public final static int LAYOUT_ITEM_PREVIEW_PICKER=54;
    public final static int LAYOUT_ITEM_PROTOCOL_LAYOUT=55;
    public final static int LAYOUT_ITEM_PUZZLE_CENTER=56;
    public final static int LAYOUT_ITEM_PUZZLE_GALLERY_LAYOUT=57;
    public final static int LAYOUT_ITEM_PUZZLE_GALLERY_LIST_LAYOUT=58;
    public final static int LAYOUT_ITEM_PUZZLE_PICKER=59;
    public final static int LAYOUT_ITEM_PUZZLE_TOP=60;
    public final static int LAYOUT_ITEM_TEXTURE_CLASSIFY_LAYOUT=61;
    public final static int LAYOUT_ITEM_TEXTURE_PICTURE_LAYOUT=62;
    public final static int LAYOUT_ITEM_TITLE_LAYOUT=63;
    public final static int LAYOUT_LOADING_SMART_LAYOUT=64;
    public final static int LAYOUT_LOADING_VIEW_LAYOUT=65;
    public final static int LAYOUT_LOGIN_DIALOG=66;
    public final static int LAYOUT_LONG_ITEM_PUZZLE_CENTER=67;
    public final static int LAYOUT_LUT_FRAGMENT_LAYOUT=68;
    public final static int LAYOUT_MY_CHOICE_FRAGMENT_LAYOUT=69;
    public final static int LAYOUT_MY_CHOICE_ITEM_LAYOUT=70;
    public final static int LAYOUT_MY_FILTER_LIST_FRAGMENT=71;
    public final static int LAYOUT_MY_STICKER_LIST_LAYOUT=72;
    public final static int LAYOUT_NEW_ITEM_GALLERY_LAYOUT=73;
    public final static int LAYOUT_NEW_TEXT_FRAGMENT_LAYOUT=74;
    public final static int LAYOUT_PHONE_DIALOG=75;
    public final static int LAYOUT_PIC_CATEGORY_FRAGMENT_LAYOUT=76;
    public final static int LAYOUT_PIC_CONTENT_ITEM_LAYOUT=77;
    public final static int LAYOUT_PUZZLE_GALLERY_ACTIVITY=78;
    public final static int LAYOUT_SHARE_DIALOG=79;
    public final static int LAYOUT_SMART_GALLERY_DIALOG=80;
    public final static int LAYOUT_SMART_GALLERY_FRAGMENT_LAYOUT=81;
    public final static int LAYOUT_SMART_TEMPLATE_ITEM_LAYOUT=82;
    public final static int LAYOUT_SPECIAL_TWO_BOTTOM_DIALOG=83;
    public final static int LAYOUT_TEMLATE_ITEM_NEW_LAYOUT=84;
    public final static int LAYOUT_TEMPLATE_FRAGMENT_LAYOUT=85;
    public final static int LAYOUT_TEMPLATE_ITEM_LAYOUT=86;
    public final static int LAYOUT_TEXT_STICKER_FRAGMENT_LAYOUT=87;
    public final static int LAYOUT_TEXT_STICKER_GRID_ITEM_LAYOUT=88;
    public final static int LAYOUT_TEXTURE_FRAGMENT_LAYOUT=89;
    public final static int LAYOUT_TWO_BOTTOM_DIALOG=90;
    public final static int LAYOUT_WALLER_CONTENT_ITEM_LAYOUT=91;
    public final static int LAYOUT_WALLER_DETAIL_ITEM_LAYOUT=92;
    public final static int LAYOUT_WALLER_LIST_FRAGMENT_LAYOUT=93;
    /**
     * Highest index. The count 94 is also the initial capacity of LAYOUT_INDEX_BY_ID and of
     * InnerLayoutIdLookup.sKeys, so both start sized for exactly these layouts. Adding more still
     * works because both collections grow on demand.
     */
    public final static int LAYOUT_WIFI_WARM_DIALOG_DIALOG=94;

    // Maps layout resource ids to the local indexes used by getDataBinder.
    public static final SparseIntArray LAYOUT_INDEX_BY_ID = new SparseIntArray(94);

    static {
        // Runs once when the class is initialized, so the table is complete before the first
        // getDataBinder call. SparseIntArray.put unboxes each Integer.valueOf result back to int,
        // so the stored value is the plain index. The keys are R.layout ids assigned by the app's
        // resource build; only the right-hand numbers are chosen here. A repeated key would
        // overwrite the earlier entry, so each layout appears once.
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_baiduai_test, Integer.valueOf(1));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_cartoon, Integer.valueOf(2));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_cartoon_finish, Integer.valueOf(3));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_feed_back, Integer.valueOf(4));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_finish, Integer.valueOf(5));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_gallery, Integer.valueOf(6));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_gallery_preview, Integer.valueOf(7));
        // Example entry: the id of activity_home is stored under 8. So getDataBinder with
        // R.layout.activity_home lands in case LAYOUT_ACTIVITY_HOME and, when the root's tag
        // matches, builds HomeFunctionBinding.
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_home, Integer.valueOf(8));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_interest, Integer.valueOf(9));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_my, Integer.valueOf(10));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_permission_denied, Integer.valueOf(11));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_person_layout, Integer.valueOf(12));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_photopre_layout, Integer.valueOf(13));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_picture_edit, Integer.valueOf(14));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_protocol, Integer.valueOf(15));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_puzzle_edit_layout, Integer.valueOf(16));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_setting_layout, Integer.valueOf(17));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_smart_cutout, Integer.valueOf(18));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_template_detail, Integer.valueOf(19));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_test, Integer.valueOf(20));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_waller, Integer.valueOf(21));
        LAYOUT_INDEX_BY_ID.put(R.layout.activity_waller_detail, Integer.valueOf(22));
        // First non-activity layout, index 23, whose case builds EditBoxBinding. From here on the
        // numbers still have to equal the LAYOUT_ constants one for one, because the switch
        // compares against the constants, not against this table.
        LAYOUT_INDEX_BY_ID.put(R.layout.box_fragment_layout, Integer.valueOf(23));
        LAYOUT_INDEX_BY_ID.put(R.layout.camera_finish_fragment_layout, Integer.valueOf(24));
        LAYOUT_INDEX_BY_ID.put(R.layout.cartoon_save_dialog, Integer.valueOf(25));
        LAYOUT_INDEX_BY_ID.put(R.layout.choice_item_layout, Integer.valueOf(26));
        LAYOUT_INDEX_BY_ID.put(R.layout.clean_activity_flashpage, Integer.valueOf(27));
        LAYOUT_INDEX_BY_ID.put(R.layout.collect_empty_layout, Integer.valueOf(28));
        LAYOUT_INDEX_BY_ID.put(R.layout.done_ad_layout, Integer.valueOf(29));
        LAYOUT_INDEX_BY_ID.put(R.layout.export_dialog, Integer.valueOf(30));
        LAYOUT_INDEX_BY_ID.put(R.layout.face_warm_dialog, Integer.valueOf(31));
        LAYOUT_INDEX_BY_ID.put(R.layout.find_fragment_layout, Integer.valueOf(32));
        LAYOUT_INDEX_BY_ID.put(R.layout.find_hori_layout, Integer.valueOf(33));
        LAYOUT_INDEX_BY_ID.put(R.layout.finish_fragment_layout, Integer.valueOf(34));
        LAYOUT_INDEX_BY_ID.put(R.layout.gallery_action_bar_layout, Integer.valueOf(35));
        LAYOUT_INDEX_BY_ID.put(R.layout.graffiti_fragment_layout, Integer.valueOf(36));
        LAYOUT_INDEX_BY_ID.put(R.layout.graffiti_item_layout, Integer.valueOf(37));
        LAYOUT_INDEX_BY_ID.put(R.layout.home_fragment_layout, Integer.valueOf(38));
        LAYOUT_INDEX_BY_ID.put(R.layout.home_function_item_layout, Integer.valueOf(39));
        LAYOUT_INDEX_BY_ID.put(R.layout.image_sticker_fragment_layout, Integer.valueOf(40));
        LAYOUT_INDEX_BY_ID.put(R.layout.img_sticker_grid_item_layout, Integer.valueOf(41));
        LAYOUT_INDEX_BY_ID.put(R.layout.img_sticker_label_item_layout, Integer.valueOf(42));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_bt_classify_layout, Integer.valueOf(43));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_classify_layout, Integer.valueOf(44));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_collect_layout, Integer.valueOf(45));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_content_layout, Integer.valueOf(46));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_gallery_layout, Integer.valueOf(47));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_gallery_list_layout, Integer.valueOf(48));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_lut_classify_layout, Integer.valueOf(49));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_lut_picture_layout, Integer.valueOf(50));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_my_filter_list_item, Integer.valueOf(51));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_picture_layout, Integer.valueOf(52));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_preview_layout, Integer.valueOf(53));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_preview_picker, Integer.valueOf(54));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_protocol_layout, Integer.valueOf(55));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_puzzle_center, Integer.valueOf(56));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_puzzle_gallery_layout, Integer.valueOf(57));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_puzzle_gallery_list_layout, Integer.valueOf(58));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_puzzle_picker, Integer.valueOf(59));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_puzzle_top, Integer.valueOf(60));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_texture_classify_layout, Integer.valueOf(61));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_texture_picture_layout, Integer.valueOf(62));
        LAYOUT_INDEX_BY_ID.put(R.layout.item_title_layout, Integer.valueOf(63));
        LAYOUT_INDEX_BY_ID.put(R.layout.loading_smart_layout, Integer.valueOf(64));
        LAYOUT_INDEX_BY_ID.put(R.layout.loading_view_layout, Integer.valueOf(65));
        LAYOUT_INDEX_BY_ID.put(R.layout.login_dialog, Integer.valueOf(66));
        // long_item_puzzle_center gets 67, one after login_dialog's 66, which keeps the sequence
        // free of gaps. A gap would not break lookups. A duplicate number would send two layouts
        // into one case, and one of them would then always fail the tag check and throw.
        LAYOUT_INDEX_BY_ID.put(R.layout.long_item_puzzle_center, Integer.valueOf(67));
        LAYOUT_INDEX_BY_ID.put(R.layout.lut_fragment_layout, Integer.valueOf(68));
        LAYOUT_INDEX_BY_ID.put(R.layout.my_choice_fragment_layout, Integer.valueOf(69));
        LAYOUT_INDEX_BY_ID.put(R.layout.my_choice_item_layout, Integer.valueOf(70));
        LAYOUT_INDEX_BY_ID.put(R.layout.my_filter_list_fragment, Integer.valueOf(71));
        LAYOUT_INDEX_BY_ID.put(R.layout.my_sticker_list_layout, Integer.valueOf(72));
        LAYOUT_INDEX_BY_ID.put(R.layout.new_item_gallery_layout, Integer.valueOf(73));
        LAYOUT_INDEX_BY_ID.put(R.layout.new_text_fragment_layout, Integer.valueOf(74));
        LAYOUT_INDEX_BY_ID.put(R.layout.phone_dialog, Integer.valueOf(75));
        LAYOUT_INDEX_BY_ID.put(R.layout.pic_category_fragment_layout, Integer.valueOf(76));
        LAYOUT_INDEX_BY_ID.put(R.layout.pic_content_item_layout, Integer.valueOf(77));
        LAYOUT_INDEX_BY_ID.put(R.layout.puzzle_gallery_activity, Integer.valueOf(78));
        LAYOUT_INDEX_BY_ID.put(R.layout.share_dialog, Integer.valueOf(79));
        LAYOUT_INDEX_BY_ID.put(R.layout.smart_gallery_dialog, Integer.valueOf(80));
        LAYOUT_INDEX_BY_ID.put(R.layout.smart_gallery_fragment_layout, Integer.valueOf(81));
        LAYOUT_INDEX_BY_ID.put(R.layout.smart_template_item_layout, Integer.valueOf(82));
        LAYOUT_INDEX_BY_ID.put(R.layout.special_two_bottom_dialog, Integer.valueOf(83));
        LAYOUT_INDEX_BY_ID.put(R.layout.temlate_item_new_layout, Integer.valueOf(84));
        LAYOUT_INDEX_BY_ID.put(R.layout.template_fragment_layout, Integer.valueOf(85));
        LAYOUT_INDEX_BY_ID.put(R.layout.template_item_layout, Integer.valueOf(86));
        LAYOUT_INDEX_BY_ID.put(R.layout.text_sticker_fragment_layout, Integer.valueOf(87));
        LAYOUT_INDEX_BY_ID.put(R.layout.text_sticker_grid_item_layout, Integer.valueOf(88));
        LAYOUT_INDEX_BY_ID.put(R.layout.texture_fragment_layout, Integer.valueOf(89));
        LAYOUT_INDEX_BY_ID.put(R.layout.two_bottom_dialog, Integer.valueOf(90));
        LAYOUT_INDEX_BY_ID.put(R.layout.waller_content_item_layout, Integer.valueOf(91));
        LAYOUT_INDEX_BY_ID.put(R.layout.waller_detail_item_layout, Integer.valueOf(92));
        LAYOUT_INDEX_BY_ID.put(R.layout.waller_list_fragment_layout, Integer.valueOf(93));
        // Last entry, 94. SparseIntArray keeps its keys sorted and finds them by binary search, so
        // the order of these put calls does not affect lookups.
        LAYOUT_INDEX_BY_ID.put(R.layout.wifi_warm_dialog_dialog, Integer.valueOf(94));
    }

    /**
     * Builds the binding for a single-root layout. The resource id becomes a local index through
     * LAYOUT_INDEX_BY_ID, and the index selects a case. The case checks that the inflated root's
     * tag equals the tag recorded for that layout, then constructs the binding class on the view.
     * Unknown ids return null without touching the view. Known ids either return a new binding or
     * throw, so a caller never gets null for a layout listed in the table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the id is absent, which is how ids belonging to other
        // modules' layouts are recognized. Example: R.layout.activity_cartoon yields 2, and an
        // unrelated id yields 0.
        int localizedLayoutId = LAYOUT_INDEX_BY_ID.get(layoutId);
        // Only positive indexes are handled. For 0 the view is not inspected at all, so a foreign
        // layout whose root has no tag does not throw here and instead falls through to return
        // null.
        if(localizedLayoutId > 0) {
            // The root tag ties the inflated view to one specific layout file. It is read once and
            // compared as an Object, so a tag that is not a String simply fails every equals check
            // below and leads to the IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be verified, so this fails
                // immediately instead of building a binding on a view tree whose origin is
                // unknown.
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a binding or throws, so no case falls through into the
            // next. Control can reach the final return only for an index that has no case.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITY_BAIDUAI_TEST:
                    // equals is called on the literal, not on the tag, so a null tag would be
                    // harmless here; the earlier check has already ruled it out anyway. Index 1
                    // accepts only this exact string.
                    if("layout/activity_baiduai_test_0".equals(tag)) {
                        return new PuzzleButtonBinding(bindingComponent, view);
                    }
                    // A mismatched tag means the root's tag names something other than this
                    // layout. The message includes the received tag so the layout the view really
                    // came from is visible.
                    throw new IllegalArgumentException("The tag for activity_baiduai_test is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_CARTOON:
                    // Worked case: layout id R.layout.activity_cartoon gives index 2. The tag must
                    // be layout/activity_cartoon_0, and the view is then wrapped in
                    // CartoonBinding2. Passing a root tagged layout/activity_home_0 with this id
                    // would throw IllegalArgumentException instead.
                    if("layout/activity_cartoon_0".equals(tag)) {
                        return new CartoonBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cartoon is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_CARTOON_FINISH:
                    if("layout/activity_cartoon_finish_0".equals(tag)) {
                        return new CartoonFinishBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cartoon_finish is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_FEED_BACK:
                    if("layout/activity_feed_back_0".equals(tag)) {
                        return new FeedBackBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_FINISH:
                    if("layout/activity_finish_0".equals(tag)) {
                        return new FinishActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_GALLERY:
                    if("layout/activity_gallery_0".equals(tag)) {
                        return new GalleryDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_GALLERY_PREVIEW:
                    if("layout/activity_gallery_preview_0".equals(tag)) {
                        return new GalleryPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery_preview is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_HOME:
                    if("layout/activity_home_0".equals(tag)) {
                        // Index 8 pairs activity_home with HomeFunctionBinding. This switch is the
                        // only place in the mapper that decides which class wraps each layout's
                        // root, so read it, rather than the class names, to learn the pairing.
                        return new HomeFunctionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_INTEREST:
                    if("layout/activity_interest_0".equals(tag)) {
                        return new InterestBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_MY:
                    if("layout/activity_my_0".equals(tag)) {
                        return new MyFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_PERMISSION_DENIED:
                    if("layout/activity_permission_denied_0".equals(tag)) {
                        return new PermissionDeniedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_denied is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_PERSON_LAYOUT:
                    if("layout/activity_person_layout_0".equals(tag)) {
                        return new PersonInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_person_layout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_PHOTOPRE_LAYOUT:
                    if("layout/activity_photopre_layout_0".equals(tag)) {
                        return new PhotoPreviewBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photopre_layout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_PICTURE_EDIT:
                    if("layout/activity_picture_edit_0".equals(tag)) {
                        return new PictureEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_edit is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_PROTOCOL:
                    if("layout/activity_protocol_0".equals(tag)) {
                        return new ProtocolDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_PUZZLE_EDIT_LAYOUT:
                    if("layout/activity_puzzle_edit_layout_0".equals(tag)) {
                        // Index 16 repeats the same two steps: an exact tag match builds
                        // PuzzleEditBinding3 with the caller's bindingComponent, and any other tag
                        // throws.
                        return new PuzzleEditBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_puzzle_edit_layout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_SETTING_LAYOUT:
                    if("layout/activity_setting_layout_0".equals(tag)) {
                        return new SettingBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_SMART_CUTOUT:
                    if("layout/activity_smart_cutout_0".equals(tag)) {
                        return new SmartCutoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smart_cutout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_TEMPLATE_DETAIL:
                    if("layout/activity_template_detail_0".equals(tag)) {
                        return new TemplateDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_template_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_TEST:
                    if("layout/activity_test_0".equals(tag)) {
                        return new FeedLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_WALLER:
                    if("layout/activity_waller_0".equals(tag)) {
                        return new WallerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_waller is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_WALLER_DETAIL:
                    if("layout/activity_waller_detail_0".equals(tag)) {
                        return new WallerDetailBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_waller_detail is invalid. Received: " + tag);
                case LAYOUT_BOX_FRAGMENT_LAYOUT:
                    if("layout/box_fragment_layout_0".equals(tag)) {
                        // bindingComponent is passed unchanged to every binding constructor. This
                        // mapper never reads it, so a null component reaches the binding as it is.
                        return new EditBoxBinding(bindingComponent, view);
                    }
                    // Each throw sits after its if rather than in an else, so the success path
                    // returns early. Code placed between the if and the throw would run only for
                    // mismatched tags.
                    throw new IllegalArgumentException("The tag for box_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_CAMERA_FINISH_FRAGMENT_LAYOUT:
                    if("layout/camera_finish_fragment_layout_0".equals(tag)) {
                        return new CameraFinishBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_finish_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_CARTOON_SAVE_DIALOG:
                    if("layout/cartoon_save_dialog_0".equals(tag)) {
                        return new TitleBarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cartoon_save_dialog is invalid. Received: " + tag);
                case LAYOUT_CHOICE_ITEM_LAYOUT:
                    if("layout/choice_item_layout_0".equals(tag)) {
                        return new FinishLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for choice_item_layout is invalid. Received: " + tag);
                case LAYOUT_CLEAN_ACTIVITY_FLASHPAGE:
                    if("layout/clean_activity_flashpage_0".equals(tag)) {
                        return new NativeAdItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for clean_activity_flashpage is invalid. Received: " + tag);
                case LAYOUT_COLLECT_EMPTY_LAYOUT:
                    if("layout/collect_empty_layout_0".equals(tag)) {
                        return new SimpleRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for collect_empty_layout is invalid. Received: " + tag);
                case LAYOUT_DONE_AD_LAYOUT:
                    if("layout/done_ad_layout_0".equals(tag)) {
                        return new DoneAdFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for done_ad_layout is invalid. Received: " + tag);
                case LAYOUT_EXPORT_DIALOG:
                    if("layout/export_dialog_0".equals(tag)) {
                        return new TitleBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for export_dialog is invalid. Received: " + tag);
                case LAYOUT_FACE_WARM_DIALOG:
                    if("layout/face_warm_dialog_0".equals(tag)) {
                        return new PuzzleFrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for face_warm_dialog is invalid. Received: " + tag);
                case LAYOUT_FIND_FRAGMENT_LAYOUT:
                    if("layout/find_fragment_layout_0".equals(tag)) {
                        return new FindFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for find_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_FIND_HORI_LAYOUT:
                    if("layout/find_hori_layout_0".equals(tag)) {
                        return new FindFragmentBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for find_hori_layout is invalid. Received: " + tag);
                case LAYOUT_FINISH_FRAGMENT_LAYOUT:
                    if("layout/finish_fragment_layout_0".equals(tag)) {
                        return new FinishFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for finish_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_GALLERY_ACTION_BAR_LAYOUT:
                    if("layout/gallery_action_bar_layout_0".equals(tag)) {
                        return new EditToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for gallery_action_bar_layout is invalid. Received: " + tag);
                case LAYOUT_GRAFFITI_FRAGMENT_LAYOUT:
                    if("layout/graffiti_fragment_layout_0".equals(tag)) {
                        return new GraffitiFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for graffiti_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_GRAFFITI_ITEM_LAYOUT:
                    if("layout/graffiti_item_layout_0".equals(tag)) {
                        return new GraffitiItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for graffiti_item_layout is invalid. Received: " + tag);
                case LAYOUT_HOME_FRAGMENT_LAYOUT:
                    if("layout/home_fragment_layout_0".equals(tag)) {
                        return new HomeFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_HOME_FUNCTION_ITEM_LAYOUT:
                    if("layout/home_function_item_layout_0".equals(tag)) {
                        return new FactionItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_function_item_layout is invalid. Received: " + tag);
                case LAYOUT_IMAGE_STICKER_FRAGMENT_LAYOUT:
                    if("layout/image_sticker_fragment_layout_0".equals(tag)) {
                        return new ImgStickerFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_sticker_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_IMG_STICKER_GRID_ITEM_LAYOUT:
                    if("layout/img_sticker_grid_item_layout_0".equals(tag)) {
                        return new LabelStickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for img_sticker_grid_item_layout is invalid. Received: " + tag);
                case LAYOUT_IMG_STICKER_LABEL_ITEM_LAYOUT:
                    if("layout/img_sticker_label_item_layout_0".equals(tag)) {
                        return new ImageStickerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for img_sticker_label_item_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_BT_CLASSIFY_LAYOUT:
                    if("layout/item_bt_classify_layout_0".equals(tag)) {
                        return new ClassifyItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bt_classify_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_CLASSIFY_LAYOUT:
                    // Indexes 43 and 44 are neighbouring classify layouts with separate tags.
                    // Passing a root tagged layout/item_bt_classify_layout_0 together with
                    // R.layout.item_classify_layout fails here, because equals needs the whole
                    // string and the two differ in the bt_ segment.
                    if("layout/item_classify_layout_0".equals(tag)) {
                        return new LabelItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_classify_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_COLLECT_LAYOUT:
                    if("layout/item_collect_layout_0".equals(tag)) {
                        return new ChoiceLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_CONTENT_LAYOUT:
                    if("layout/item_content_layout_0".equals(tag)) {
                        return new StickerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_content_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_GALLERY_LAYOUT:
                    if("layout/item_gallery_layout_0".equals(tag)) {
                        return new GalleryDetailBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gallery_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_GALLERY_LIST_LAYOUT:
                    if("layout/item_gallery_list_layout_0".equals(tag)) {
                        return new AlbumItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gallery_list_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_LUT_CLASSIFY_LAYOUT:
                    if("layout/item_lut_classify_layout_0".equals(tag)) {
                        return new LabelTagBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lut_classify_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_LUT_PICTURE_LAYOUT:
                    if("layout/item_lut_picture_layout_0".equals(tag)) {
                        return new LutLabelItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lut_picture_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_MY_FILTER_LIST_ITEM:
                    if("layout/item_my_filter_list_item_0".equals(tag)) {
                        return new FilterListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_filter_list_item is invalid. Received: " + tag);
                case LAYOUT_ITEM_PICTURE_LAYOUT:
                    if("layout/item_picture_layout_0".equals(tag)) {
                        return new TemplateLabelBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_picture_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_PREVIEW_LAYOUT:
                    if("layout/item_preview_layout_0".equals(tag)) {
                        return new PhotoPreviewBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_preview_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_PREVIEW_PICKER:
                    if("layout/item_preview_picker_0".equals(tag)) {
                        return new PhotoPreviewItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_preview_picker is invalid. Received: " + tag);
                case LAYOUT_ITEM_PROTOCOL_LAYOUT:
                    if("layout/item_protocol_layout_0".equals(tag)) {
                        return new PermissionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_protocol_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_PUZZLE_CENTER:
                    // Index 56 and index 67 (long_item_puzzle_center) are distinct layouts with
                    // distinct tags and classes: PuzzleCoordinateBindingImpl here and
                    // PuzzleChanceBinding there. A root from one cannot be bound through the
                    // other's id.
                    if("layout/item_puzzle_center_0".equals(tag)) {
                        return new PuzzleCoordinateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_puzzle_center is invalid. Received: " + tag);
                case LAYOUT_ITEM_PUZZLE_GALLERY_LAYOUT:
                    if("layout/item_puzzle_gallery_layout_0".equals(tag)) {
                        return new PuzzleGalleryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_puzzle_gallery_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_PUZZLE_GALLERY_LIST_LAYOUT:
                    if("layout/item_puzzle_gallery_list_layout_0".equals(tag)) {
                        return new AlbumItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_puzzle_gallery_list_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_PUZZLE_PICKER:
                    if("layout/item_puzzle_picker_0".equals(tag)) {
                        return new PuzzleGalleryItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_puzzle_picker is invalid. Received: " + tag);
                case LAYOUT_ITEM_PUZZLE_TOP:
                    if("layout/item_puzzle_top_0".equals(tag)) {
                        return new PuzzleEditBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_puzzle_top is invalid. Received: " + tag);
                case LAYOUT_ITEM_TEXTURE_CLASSIFY_LAYOUT:
                    if("layout/item_texture_classify_layout_0".equals(tag)) {
                        return new LabelItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_texture_classify_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_TEXTURE_PICTURE_LAYOUT:
                    if("layout/item_texture_picture_layout_0".equals(tag)) {
                        return new TextureItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_texture_picture_layout is invalid. Received: " + tag);
                case LAYOUT_ITEM_TITLE_LAYOUT:
                    if("layout/item_title_layout_0".equals(tag)) {
                        return new MyStickerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_title_layout is invalid. Received: " + tag);
                case LAYOUT_LOADING_SMART_LAYOUT:
                    if("layout/loading_smart_layout_0".equals(tag)) {
                        return new SimpleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_smart_layout is invalid. Received: " + tag);
                case LAYOUT_LOADING_VIEW_LAYOUT:
                    if("layout/loading_view_layout_0".equals(tag)) {
                        return new SplitLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_view_layout is invalid. Received: " + tag);
                case LAYOUT_LOGIN_DIALOG:
                    if("layout/login_dialog_0".equals(tag)) {
                        return new SpanTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
                case LAYOUT_LONG_ITEM_PUZZLE_CENTER:
                    if("layout/long_item_puzzle_center_0".equals(tag)) {
                        return new PuzzleChanceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for long_item_puzzle_center is invalid. Received: " + tag);
                case LAYOUT_LUT_FRAGMENT_LAYOUT:
                    if("layout/lut_fragment_layout_0".equals(tag)) {
                        return new LutFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for lut_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_MY_CHOICE_FRAGMENT_LAYOUT:
                    if("layout/my_choice_fragment_layout_0".equals(tag)) {
                        return new MyChoiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for my_choice_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_MY_CHOICE_ITEM_LAYOUT:
                    if("layout/my_choice_item_layout_0".equals(tag)) {
                        return new StickerChoiceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for my_choice_item_layout is invalid. Received: " + tag);
                case LAYOUT_MY_FILTER_LIST_FRAGMENT:
                    if("layout/my_filter_list_fragment_0".equals(tag)) {
                        // Index 71 (my_filter_list_fragment) and index 51
                        // (item_my_filter_list_item) are resolved independently. Within this
                        // mapper, building the fragment's binding never builds or looks up an item
                        // binding.
                        return new FilterListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for my_filter_list_fragment is invalid. Received: " + tag);
                case LAYOUT_MY_STICKER_LIST_LAYOUT:
                    if("layout/my_sticker_list_layout_0".equals(tag)) {
                        return new StickerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for my_sticker_list_layout is invalid. Received: " + tag);
                case LAYOUT_NEW_ITEM_GALLERY_LAYOUT:
                    if("layout/new_item_gallery_layout_0".equals(tag)) {
                        return new SmartGalleryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for new_item_gallery_layout is invalid. Received: " + tag);
                case LAYOUT_NEW_TEXT_FRAGMENT_LAYOUT:
                    if("layout/new_text_fragment_layout_0".equals(tag)) {
                        return new TextEditFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for new_text_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_PHONE_DIALOG:
                    if("layout/phone_dialog_0".equals(tag)) {
                        return new PopupTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_dialog is invalid. Received: " + tag);
                case LAYOUT_PIC_CATEGORY_FRAGMENT_LAYOUT:
                    if("layout/pic_category_fragment_layout_0".equals(tag)) {
                        return new PicCategoryFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pic_category_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_PIC_CONTENT_ITEM_LAYOUT:
                    if("layout/pic_content_item_layout_0".equals(tag)) {
                        return new LabelSourceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pic_content_item_layout is invalid. Received: " + tag);
                case LAYOUT_PUZZLE_GALLERY_ACTIVITY:
                    if("layout/puzzle_gallery_activity_0".equals(tag)) {
                        return new PuzzleGalleryBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for puzzle_gallery_activity is invalid. Received: " + tag);
                case LAYOUT_SHARE_DIALOG:
                    if("layout/share_dialog_0".equals(tag)) {
                        return new ImageTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
                case LAYOUT_SMART_GALLERY_DIALOG:
                    // Index 80 compares against layout/smart_gallery_dialog_0, and index 81
                    // against layout/smart_gallery_fragment_layout_0. The shared prefix does not
                    // matter, because only an exact match passes.
                    if("layout/smart_gallery_dialog_0".equals(tag)) {
                        return new PuzzleEditLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for smart_gallery_dialog is invalid. Received: " + tag);
                case LAYOUT_SMART_GALLERY_FRAGMENT_LAYOUT:
                    if("layout/smart_gallery_fragment_layout_0".equals(tag)) {
                        return new SmartGalleryFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for smart_gallery_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_SMART_TEMPLATE_ITEM_LAYOUT:
                    if("layout/smart_template_item_layout_0".equals(tag)) {
                        return new LabelItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for smart_template_item_layout is invalid. Received: " + tag);
                case LAYOUT_SPECIAL_TWO_BOTTOM_DIALOG:
                    if("layout/special_two_bottom_dialog_0".equals(tag)) {
                        return new ShareItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for special_two_bottom_dialog is invalid. Received: " + tag);
                case LAYOUT_TEMLATE_ITEM_NEW_LAYOUT:
                    if("layout/temlate_item_new_layout_0".equals(tag)) {
                        // Index 84's tag must match the key stored in InnerLayoutIdLookup
                        // character for character, because getLayoutId maps this same string back
                        // to R.layout.temlate_item_new_layout. If the two strings differ, one
                        // direction of the lookup breaks.
                        return new LabelDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for temlate_item_new_layout is invalid. Received: " + tag);
                case LAYOUT_TEMPLATE_FRAGMENT_LAYOUT:
                    if("layout/template_fragment_layout_0".equals(tag)) {
                        return new TemplateListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_TEMPLATE_ITEM_LAYOUT:
                    if("layout/template_item_layout_0".equals(tag)) {
                        // Index 86 builds TemplateDetailBinding4 for template_item_layout, while
                        // index 19 builds TemplateDetailBindingImpl for activity_template_detail.
                        // Each is reached only through its own layout id and tag.
                        return new TemplateDetailBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_item_layout is invalid. Received: " + tag);
                case LAYOUT_TEXT_STICKER_FRAGMENT_LAYOUT:
                    if("layout/text_sticker_fragment_layout_0".equals(tag)) {
                        return new TextStickerFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for text_sticker_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_TEXT_STICKER_GRID_ITEM_LAYOUT:
                    if("layout/text_sticker_grid_item_layout_0".equals(tag)) {
                        return new TextStickerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for text_sticker_grid_item_layout is invalid. Received: " + tag);
                case LAYOUT_TEXTURE_FRAGMENT_LAYOUT:
                    if("layout/texture_fragment_layout_0".equals(tag)) {
                        return new TextureFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for texture_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_TWO_BOTTOM_DIALOG:
                    if("layout/two_bottom_dialog_0".equals(tag)) {
                        return new GridItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for two_bottom_dialog is invalid. Received: " + tag);
                case LAYOUT_WALLER_CONTENT_ITEM_LAYOUT:
                    if("layout/waller_content_item_layout_0".equals(tag)) {
                        return new WallerListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for waller_content_item_layout is invalid. Received: " + tag);
                case LAYOUT_WALLER_DETAIL_ITEM_LAYOUT:
                    if("layout/waller_detail_item_layout_0".equals(tag)) {
                        return new WallerVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for waller_detail_item_layout is invalid. Received: " + tag);
                case LAYOUT_WALLER_LIST_FRAGMENT_LAYOUT:
                    if("layout/waller_list_fragment_layout_0".equals(tag)) {
                        return new WallerListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for waller_list_fragment_layout is invalid. Received: " + tag);
                case LAYOUT_WIFI_WARM_DIALOG_DIALOG:
                    // Last case, index 94. An index outside 1 to 94 would match no case and fall
                    // through to return null. That can happen only if LAYOUT_INDEX_BY_ID gains a
                    // number without a matching case.
                    if("layout/wifi_warm_dialog_dialog_0".equals(tag)) {
                        return new TextBarBinding(bindingComponent, view);
                    }
                    // This throw closes the final case, so nothing after the switch runs for index
                    // 94 either.
                    throw new IllegalArgumentException("The tag for wifi_warm_dialog_dialog is invalid. Received: " + tag);
            }
        }
        // Reached for ids absent from LAYOUT_INDEX_BY_ID. Returning null rather than throwing is
        // what lets the library try another mapper for the same id.
        return null;
    }

    /**
     * Variant for layouts whose inflation yields several root views; the tag is taken from the
     * first root. No index in this mapper is handled here, so after the tag check it returns null
     * for every input, including ids that are in the table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array is answered with null before any lookup, so views[0] below is
        // never read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup from resource id to local index as in the single-view method; 0 again means
        // the id is not handled by this mapper.
        int localizedLayoutId = LAYOUT_INDEX_BY_ID.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root is inspected; tags on later roots in the array are never read.
            final Object tag = views[0].getTag();
            // A known layout whose first root has no tag still throws, matching the single-view
            // method, even though no binding is built afterwards.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Known ids with a tagged first root and unknown ids both end here with null.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: for a tag such as layout/activity_home_0 it
     * returns R.layout.activity_home. Anything it does not recognize gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is handled before the map is consulted. The early return makes the 0 result
        // explicit and skips the lookup.
        if(tag == null) {
            return 0;
        }
        // Lookup is an exact string match, so the prefix, the name and the trailing _0 must all be
        // present. For example, layout/activity_home without the suffix finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing entry becomes 0, which Android never assigns as a resource id. A found Integer
        // is unboxed into the int result.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding variable id into the variable name used in layout expressions. Only
     * ids 0 to 34 are stored. SparseArray.get returns null for any other id, and that null is
     * passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: localId 15 gives model, 23 gives position, and 40 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists other mappers that the data binding library should consult alongside this one. Each
     * call builds a new list holding new mapper instances, so no state is shared between calls and
     * the caller owns the result.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three add calls below; adding a fourth mapper would only make the
        // list grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The data binding library's own base-adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the framework package. Layouts and variables of that module are resolved
        // there, not in the tables of this class.
        result.add(new com.angogo.framework.DataBinderMapperImpl());
        // Mapper from app.common.binding, added last. The list keeps the insertion order shown
        // here.
        result.add(new app.common.binding.LegacyBinderMapper());
        return result;
    }

    /**
     * Table from numeric binding variable ids to their names, read by convertBrIdToString. Ids run
     * from 0 to 34 without gaps, with _all first and the remaining names in alphabetical order.
     */
    public static class InnerBrLookup {
        /**
         * Initial capacity 35 fits the 35 entries put below, ids 0 through 34.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(35);

        static {
            // Id 0 is _all, the name the data binding library uses to mean every variable at once
            // rather than a single one.
            sKeys.put(0, "_all");
            sKeys.put(1, "context");
            sKeys.put(2, "data");
            sKeys.put(3, "doneAdFragmentViewModel");
            sKeys.put(4, "feedBackViewModel");
            sKeys.put(5, "finishViewModel");
            sKeys.put(6, "galleryFragmentViewModel");
            sKeys.put(7, "galleryListViewModel");
            sKeys.put(8, "galleryPreViewModel");
            sKeys.put(9, "galleryViewModel");
            sKeys.put(10, "height");
            sKeys.put(11, "homeFragmentViewModel");
            sKeys.put(12, "homeViewModel");
            sKeys.put(13, "interestViewModel");
            sKeys.put(14, "lutFragmentViewModel");
            // Entries are written in ascending id order, but SparseArray keeps its keys sorted
            // itself, so the order of these calls does not affect lookups.
            sKeys.put(15, "model");
            sKeys.put(16, "myViewModel");
            sKeys.put(17, "permissionDeniedViewModel");
            sKeys.put(18, "personViewModel");
            sKeys.put(19, "photoPreViewModel");
            sKeys.put(20, "picGateGoryFragmentViewModel");
            sKeys.put(21, "picViewModel");
            sKeys.put(22, "pictureEditViewModel");
            sKeys.put(23, "position");
            sKeys.put(24, "protocolViewModel");
            sKeys.put(25, "puzzleEditViewModel");
            sKeys.put(26, "puzzleGalleryViewModel");
            sKeys.put(27, "settingViewModel");
            sKeys.put(28, "smartCutoutViewModel");
            sKeys.put(29, "smartGalleryFragmentViewModel");
            sKeys.put(30, "templateDetailViewModel");
            sKeys.put(31, "templateFragmentViewModel");
            sKeys.put(32, "testViewModel");
            sKeys.put(33, "textStickerFragmengViewModel");
            // Highest id, 34. Any larger or negative localId is absent and yields null.
            sKeys.put(34, "textureFragmentViewModel");
        }
    }

    /**
     * Table from root-view tag strings to layout resource ids, read by getLayoutId. Its keys are
     * the same 94 strings that the switch in getDataBinder compares, so the two must be changed
     * together.
     */
    public static class InnerLayoutIdLookup {
        /**
         * With the default 0.75 load factor, HashMap(94) rounds its table up to 128 buckets,
         * giving a resize threshold of 96. All 94 entries therefore fit without rehashing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

        static {
            // Each key is "layout/" plus the layout name plus "_0", and the value is that layout's
            // resource id, boxed here and unboxed in getLayoutId. Putting a key that is already
            // present would replace the earlier id, so each tag appears once.
            sKeys.put("layout/activity_baiduai_test_0", Integer.valueOf(R.layout.activity_baiduai_test));
            // layout/activity_cartoon_0 maps to R.layout.activity_cartoon, the same id that
            // LAYOUT_INDEX_BY_ID maps to 2. A tag read from a root view therefore leads back to
            // the case that accepted it.
            sKeys.put("layout/activity_cartoon_0", Integer.valueOf(R.layout.activity_cartoon));
            sKeys.put("layout/activity_cartoon_finish_0", Integer.valueOf(R.layout.activity_cartoon_finish));
            sKeys.put("layout/activity_feed_back_0", Integer.valueOf(R.layout.activity_feed_back));
            sKeys.put("layout/activity_finish_0", Integer.valueOf(R.layout.activity_finish));
            sKeys.put("layout/activity_gallery_0", Integer.valueOf(R.layout.activity_gallery));
            sKeys.put("layout/activity_gallery_preview_0", Integer.valueOf(R.layout.activity_gallery_preview));
            sKeys.put("layout/activity_home_0", Integer.valueOf(R.layout.activity_home));
            sKeys.put("layout/activity_interest_0", Integer.valueOf(R.layout.activity_interest));
            sKeys.put("layout/activity_my_0", Integer.valueOf(R.layout.activity_my));
            sKeys.put("layout/activity_permission_denied_0", Integer.valueOf(R.layout.activity_permission_denied));
            sKeys.put("layout/activity_person_layout_0", Integer.valueOf(R.layout.activity_person_layout));
            sKeys.put("layout/activity_photopre_layout_0", Integer.valueOf(R.layout.activity_photopre_layout));
            sKeys.put("layout/activity_picture_edit_0", Integer.valueOf(R.layout.activity_picture_edit));
            sKeys.put("layout/activity_protocol_0", Integer.valueOf(R.layout.activity_protocol));
            sKeys.put("layout/activity_puzzle_edit_layout_0", Integer.valueOf(R.layout.activity_puzzle_edit_layout));
            sKeys.put("layout/activity_setting_layout_0", Integer.valueOf(R.layout.activity_setting_layout));
            sKeys.put("layout/activity_smart_cutout_0", Integer.valueOf(R.layout.activity_smart_cutout));
            sKeys.put("layout/activity_template_detail_0", Integer.valueOf(R.layout.activity_template_detail));
            // The tag for activity_test maps back to R.layout.activity_test. Feeding that id to
            // getDataBinder gives index 20 and, with this same tag on the root, a
            // FeedLoginBinding, so both directions agree.
            sKeys.put("layout/activity_test_0", Integer.valueOf(R.layout.activity_test));
            sKeys.put("layout/activity_waller_0", Integer.valueOf(R.layout.activity_waller));
            sKeys.put("layout/activity_waller_detail_0", Integer.valueOf(R.layout.activity_waller_detail));
            sKeys.put("layout/box_fragment_layout_0", Integer.valueOf(R.layout.box_fragment_layout));
            sKeys.put("layout/camera_finish_fragment_layout_0", Integer.valueOf(R.layout.camera_finish_fragment_layout));
            sKeys.put("layout/cartoon_save_dialog_0", Integer.valueOf(R.layout.cartoon_save_dialog));
            sKeys.put("layout/choice_item_layout_0", Integer.valueOf(R.layout.choice_item_layout));
            sKeys.put("layout/clean_activity_flashpage_0", Integer.valueOf(R.layout.clean_activity_flashpage));
            sKeys.put("layout/collect_empty_layout_0", Integer.valueOf(R.layout.collect_empty_layout));
            sKeys.put("layout/done_ad_layout_0", Integer.valueOf(R.layout.done_ad_layout));
            sKeys.put("layout/export_dialog_0", Integer.valueOf(R.layout.export_dialog));
            sKeys.put("layout/face_warm_dialog_0", Integer.valueOf(R.layout.face_warm_dialog));
            sKeys.put("layout/find_fragment_layout_0", Integer.valueOf(R.layout.find_fragment_layout));
            sKeys.put("layout/find_hori_layout_0", Integer.valueOf(R.layout.find_hori_layout));
            sKeys.put("layout/finish_fragment_layout_0", Integer.valueOf(R.layout.finish_fragment_layout));
            sKeys.put("layout/gallery_action_bar_layout_0", Integer.valueOf(R.layout.gallery_action_bar_layout));
            sKeys.put("layout/graffiti_fragment_layout_0", Integer.valueOf(R.layout.graffiti_fragment_layout));
            sKeys.put("layout/graffiti_item_layout_0", Integer.valueOf(R.layout.graffiti_item_layout));
            sKeys.put("layout/home_fragment_layout_0", Integer.valueOf(R.layout.home_fragment_layout));
            sKeys.put("layout/home_function_item_layout_0", Integer.valueOf(R.layout.home_function_item_layout));
            sKeys.put("layout/image_sticker_fragment_layout_0", Integer.valueOf(R.layout.image_sticker_fragment_layout));
            sKeys.put("layout/img_sticker_grid_item_layout_0", Integer.valueOf(R.layout.img_sticker_grid_item_layout));
            sKeys.put("layout/img_sticker_label_item_layout_0", Integer.valueOf(R.layout.img_sticker_label_item_layout));
            sKeys.put("layout/item_bt_classify_layout_0", Integer.valueOf(R.layout.item_bt_classify_layout));
            sKeys.put("layout/item_classify_layout_0", Integer.valueOf(R.layout.item_classify_layout));
            sKeys.put("layout/item_collect_layout_0", Integer.valueOf(R.layout.item_collect_layout));
            sKeys.put("layout/item_content_layout_0", Integer.valueOf(R.layout.item_content_layout));
            sKeys.put("layout/item_gallery_layout_0", Integer.valueOf(R.layout.item_gallery_layout));
            sKeys.put("layout/item_gallery_list_layout_0", Integer.valueOf(R.layout.item_gallery_list_layout));
            sKeys.put("layout/item_lut_classify_layout_0", Integer.valueOf(R.layout.item_lut_classify_layout));
            sKeys.put("layout/item_lut_picture_layout_0", Integer.valueOf(R.layout.item_lut_picture_layout));
            sKeys.put("layout/item_my_filter_list_item_0", Integer.valueOf(R.layout.item_my_filter_list_item));
            sKeys.put("layout/item_picture_layout_0", Integer.valueOf(R.layout.item_picture_layout));
            sKeys.put("layout/item_preview_layout_0", Integer.valueOf(R.layout.item_preview_layout));
            sKeys.put("layout/item_preview_picker_0", Integer.valueOf(R.layout.item_preview_picker));
            sKeys.put("layout/item_protocol_layout_0", Integer.valueOf(R.layout.item_protocol_layout));
            sKeys.put("layout/item_puzzle_center_0", Integer.valueOf(R.layout.item_puzzle_center));
            sKeys.put("layout/item_puzzle_gallery_layout_0", Integer.valueOf(R.layout.item_puzzle_gallery_layout));
            sKeys.put("layout/item_puzzle_gallery_list_layout_0", Integer.valueOf(R.layout.item_puzzle_gallery_list_layout));
            sKeys.put("layout/item_puzzle_picker_0", Integer.valueOf(R.layout.item_puzzle_picker));
            sKeys.put("layout/item_puzzle_top_0", Integer.valueOf(R.layout.item_puzzle_top));
            sKeys.put("layout/item_texture_classify_layout_0", Integer.valueOf(R.layout.item_texture_classify_layout));
            sKeys.put("layout/item_texture_picture_layout_0", Integer.valueOf(R.layout.item_texture_picture_layout));
            sKeys.put("layout/item_title_layout_0", Integer.valueOf(R.layout.item_title_layout));
            sKeys.put("layout/loading_smart_layout_0", Integer.valueOf(R.layout.loading_smart_layout));
            sKeys.put("layout/loading_view_layout_0", Integer.valueOf(R.layout.loading_view_layout));
            sKeys.put("layout/login_dialog_0", Integer.valueOf(R.layout.login_dialog));
            sKeys.put("layout/long_item_puzzle_center_0", Integer.valueOf(R.layout.long_item_puzzle_center));
            sKeys.put("layout/lut_fragment_layout_0", Integer.valueOf(R.layout.lut_fragment_layout));
            sKeys.put("layout/my_choice_fragment_layout_0", Integer.valueOf(R.layout.my_choice_fragment_layout));
            sKeys.put("layout/my_choice_item_layout_0", Integer.valueOf(R.layout.my_choice_item_layout));
            sKeys.put("layout/my_filter_list_fragment_0", Integer.valueOf(R.layout.my_filter_list_fragment));
            sKeys.put("layout/my_sticker_list_layout_0", Integer.valueOf(R.layout.my_sticker_list_layout));
            sKeys.put("layout/new_item_gallery_layout_0", Integer.valueOf(R.layout.new_item_gallery_layout));
            sKeys.put("layout/new_text_fragment_layout_0", Integer.valueOf(R.layout.new_text_fragment_layout));
            sKeys.put("layout/phone_dialog_0", Integer.valueOf(R.layout.phone_dialog));
            sKeys.put("layout/pic_category_fragment_layout_0", Integer.valueOf(R.layout.pic_category_fragment_layout));
            sKeys.put("layout/pic_content_item_layout_0", Integer.valueOf(R.layout.pic_content_item_layout));
            sKeys.put("layout/puzzle_gallery_activity_0", Integer.valueOf(R.layout.puzzle_gallery_activity));
            sKeys.put("layout/share_dialog_0", Integer.valueOf(R.layout.share_dialog));
            sKeys.put("layout/smart_gallery_dialog_0", Integer.valueOf(R.layout.smart_gallery_dialog));
            sKeys.put("layout/smart_gallery_fragment_layout_0", Integer.valueOf(R.layout.smart_gallery_fragment_layout));
            sKeys.put("layout/smart_template_item_layout_0", Integer.valueOf(R.layout.smart_template_item_layout));
            sKeys.put("layout/special_two_bottom_dialog_0", Integer.valueOf(R.layout.special_two_bottom_dialog));
            sKeys.put("layout/temlate_item_new_layout_0", Integer.valueOf(R.layout.temlate_item_new_layout));
            sKeys.put("layout/template_fragment_layout_0", Integer.valueOf(R.layout.template_fragment_layout));
            sKeys.put("layout/template_item_layout_0", Integer.valueOf(R.layout.template_item_layout));
            sKeys.put("layout/text_sticker_fragment_layout_0", Integer.valueOf(R.layout.text_sticker_fragment_layout));
            sKeys.put("layout/text_sticker_grid_item_layout_0", Integer.valueOf(R.layout.text_sticker_grid_item_layout));
            sKeys.put("layout/texture_fragment_layout_0", Integer.valueOf(R.layout.texture_fragment_layout));
            sKeys.put("layout/two_bottom_dialog_0", Integer.valueOf(R.layout.two_bottom_dialog));
            sKeys.put("layout/waller_content_item_layout_0", Integer.valueOf(R.layout.waller_content_item_layout));
            sKeys.put("layout/waller_detail_item_layout_0", Integer.valueOf(R.layout.waller_detail_item_layout));
            sKeys.put("layout/waller_list_fragment_layout_0", Integer.valueOf(R.layout.waller_list_fragment_layout));
            // Last of the 94 tags. Its id leads to index 94 in LAYOUT_INDEX_BY_ID, completing the
            // chain from this table through the index table to the final switch case.
            sKeys.put("layout/wifi_warm_dialog_dialog_0", Integer.valueOf(R.layout.wifi_warm_dialog_dialog));
        }
    }
}
