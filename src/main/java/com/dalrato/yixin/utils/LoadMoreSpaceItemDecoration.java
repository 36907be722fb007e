/*
 * Adds a 16dp gap below every RecyclerView item, converted to pixels with each item view's own
 * context, and leaves the other three offsets at zero.
 */
package com.dalrato.yixin.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.batman.ui.util.UIDisplayHelper;

public class LoadMoreSpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //每个条目底部留出16dp间距
        outRect.bottom = UIDisplayHelper.dp2px(view.getContext(), 16);
    }
}
