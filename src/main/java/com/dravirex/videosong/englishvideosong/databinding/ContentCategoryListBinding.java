/*
 * Exposes the category list's RecyclerView, found once by id. ActivityCategoryListBinding builds
 * this binding from its include's root.
 */
package com.dravirex.videosong.englishvideosong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravirex.videosong.englishvideosong.R;

/**
 * Binding of content_category_list.
 */
public class ContentCategoryListBinding extends ViewDataBinding {
    public final RecyclerView rvCategoryList;

    private ContentCategoryListBinding(View root) {
        super(root);
        // The search covers only this root's subtree.
        rvCategoryList = root.findViewById(R.id.rv_category_list);
    }

    public static ContentCategoryListBinding bind(View root) {
        return new ContentCategoryListBinding(root);
    }
}
