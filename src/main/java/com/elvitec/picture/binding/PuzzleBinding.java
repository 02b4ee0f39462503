/*
 * Data binding adapters that hand a list of picture files to the collage view, or to the
 * long-picture view together with its mode. A null list is ignored, so the view keeps the pictures
 * it already showed.
 */
package com.elvitec.picture.binding;

import androidx.databinding.BindingAdapter;

import com.elvitec.picture.widget.LongPuzzleView;
import com.elvitec.picture.widget.PuzzleView;

import java.io.File;
import java.util.List;

/**
 * 拼图页的数据绑定：图片交给拼图视图和长图视图。
 */
public class PuzzleBinding {

    @BindingAdapter("puzzlePic")
    public static void setPuzzlePic(PuzzleView puzzleView, List<File> pics) {
        if (pics != null) {
            puzzleView.setPics(pics);
        }
    }

    @BindingAdapter({"longMode", "longPuzzle"})
    public static void setLongPuzzle(LongPuzzleView longPuzzleView, int longMode, List<File> pics) {
        if (pics != null) {
            longPuzzleView.setData(longMode, pics);
        }
    }
}
