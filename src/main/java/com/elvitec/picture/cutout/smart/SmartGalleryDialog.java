/*
 * Full-screen dialog for choosing a new photo on the smart cutout screen. onCreate queries the
 * albums once. A horizontal row of album names (AlbumAdapter) and a ViewPager2 with one
 * SmartGalleryFragment per album both read that same albums list, so index i in the row is page i
 * in the pager. Tapping a name turns the pager, and the page callback stores the index in selected
 * and redraws the row. The highlight therefore follows both taps and swipes.
 */
package com.elvitec.picture.cutout.smart;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.PagerRecyclerBinding;

import com.agg.next.common.commonutils.DisplayUtil;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能抠图页里的相册弹框：上面是相册名一行，下面每个相册一页照片（SmartGalleryFragment）。
 * A tapped photo goes to SmartCutoutActivity.updatePicturePath; the page closes this dialog when
 * the new cutout starts.
 */
public class SmartGalleryDialog extends Dialog {

    /**
     * Hosts the pager's fragments and supplies the inflater and the content resolver.
     */
    public FragmentActivity activity;
    /** True when the dialog opens to pick the first photo (a template was applied without one). */
    public Boolean firstPick;
    public int jumpEntrance;
    public PagerRecyclerBinding binding;
    /** Album names by bucket id; the empty id stands for every photo. */
    public List<String[]> albums = new ArrayList<>();
    /**
     * Index of the page on view; onBindViewHolder colours that album's name.
     */
    public int selected;

    public SmartGalleryDialog(FragmentActivity activity, Boolean firstPick, int jumpEntrance) {
        super(activity, R.style.Dialog_Fullscreen_f);
        this.activity = activity;
        this.firstPick = firstPick;
        this.jumpEntrance = jumpEntrance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, because setContentView attaches the root to the dialog
        // window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.smart_gallery_dialog, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // MATCH_PARENT in both directions overrides the dialog's default wrap-content size.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        binding.backImage.setOnClickListener(v -> dismiss());

        // Must be filled before either adapter is set, since both take their counts and items from
        // albums.
        albums = queryAlbums();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new AlbumAdapter());
        // The pages are fragments of the activity's fragment manager, each built on demand from
        // its album's bucket id.
        binding.viewPager.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return SmartGalleryFragment.newInstance(albums.get(position)[0]);
            }

            @Override
            public int getItemCount() {
                return albums.size();
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                // Redraws every name, so the old highlight is cleared as well as the new one set,
                // then brings the selected name into view.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(position);
            }
        });
    }

    /**
     * "全部" first, then every album that holds a photo, in the order of their newest photo.
     */
    public List<String[]> queryAlbums() {
        // LinkedHashMap keeps insertion order and ignores repeated ids. Because rows come newest
        // first, each album enters at its newest photo. The "" key goes in first, so "全部" stays at
        // index 0.
        Map<String, String> buckets = new LinkedHashMap<>();
        buckets.put("", "全部");
        String[] columns = new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc")) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                // Empty ids are skipped, so no album can replace the "全部" entry.
                if (!TextUtils.isEmpty(id) && !buckets.containsKey(id)) {
                    buckets.put(id, cursor.getString(1));
                }
            }
        } catch (RuntimeException e) {
            // no media store: only "全部" is offered
        }
        // Each entry becomes {bucketId, name}, the shape that createFragment and onBindViewHolder
        // index with [0] and [1].
        List<String[]> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : buckets.entrySet()) {
            list.add(new String[]{entry.getKey(), entry.getValue()});
        }
        return list;
    }

    /** The row of album names; a tap turns the pager to that album. */
    public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Row items are plain TextViews built in code, as tall as the row and as wide as the
            // name.
            TextView textView = new TextView(parent.getContext());
            int padding = DisplayUtil.dip2px(parent.getContext(), 12f);
            textView.setPadding(padding, 0, padding, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(albums.get(position)[1]);
            textView.setTextColor(position == selected ? Color.parseColor("#FD87AA") : Color.parseColor("#4D4D4D"));
            // The position is read at tap time, not when bound. Setting the page without animation
            // still fires onPageSelected, which updates the highlight.
            textView.setOnClickListener(v -> binding.viewPager.setCurrentItem(holder.getAdapterPosition(), false));
        }

        @Override
        public int getItemCount() {
            return albums.size();
        }
    }
}
