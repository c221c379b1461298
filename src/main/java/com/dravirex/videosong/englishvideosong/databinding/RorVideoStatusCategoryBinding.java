/*
 * Finds the six views of one category row once, when the row is bound, so each later bind only
 * sets values on held references.
 */
package com.dravirex.videosong.englishvideosong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravirex.videosong.englishvideosong.R;

/**
 * Binding of ror_video_status_category, one row of the category grid.
 */
public class RorVideoStatusCategoryBinding extends ViewDataBinding {
    /**
     * This field, tvRightLine and tvOrdi are typed as plain View, so only View methods apply to
     * them without a cast.
     */
    public final View layoutMain;
    public final TextView tvChar;
    public final TextView textCategoryTitle;
    public final ImageView ivCatImage;
    public final View tvRightLine;
    public final View tvOrdi;

    private RorVideoStatusCategoryBinding(View root) {
        super(root);
        layoutMain = root.findViewById(R.id.layout_main);
        tvChar = root.findViewById(R.id.tv_char);
        textCategoryTitle = root.findViewById(R.id.text_category_title);
        ivCatImage = root.findViewById(R.id.iv_cat_image);
        tvRightLine = root.findViewById(R.id.tv_right_line);
        tvOrdi = root.findViewById(R.id.tv_ordi);
    }

    /**
     * Wraps a row that has already been inflated; it does not inflate one itself.
     */
    public static RorVideoStatusCategoryBinding bind(View root) {
        return new RorVideoStatusCategoryBinding(root);
    }
}
