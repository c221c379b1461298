/*
 * Holds the category screen's views, found once from its root: the back button, the title and a
 * nested binding for the included list content.
 */
package com.dravirex.videosong.englishvideosong.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravirex.videosong.englishvideosong.R;

/**
 * Binding of activity_category_list. Its list lies in the included content_category_list.
 */
public class ActivityCategoryListBinding extends ViewDataBinding {
    public final ImageButton ibBack;
    public final TextView textTitle;
    public final ContentCategoryListBinding contentCategoryList;

    private ActivityCategoryListBinding(View root) {
        super(root);
        ibBack = root.findViewById(R.id.ib_back);
        textTitle = root.findViewById(R.id.text_title);
        // The include's root is found by id and bound in turn, so the list is reached as
        // contentCategoryList.rvCategoryList.
        contentCategoryList = ContentCategoryListBinding.bind(root.findViewById(R.id.content_category_list));
    }

    public static ActivityCategoryListBinding bind(View root) {
        return new ActivityCategoryListBinding(root);
    }
}
