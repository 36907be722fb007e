// Stand-in for the NIM UIKit's TViewHolder: one row of a TAdapter; the row view is kept with the holder in its tag.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TViewHolder {

    protected Context context;

    protected TAdapter adapter;

    protected View view;

    protected int position;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    protected TAdapter getAdapter() {
        return adapter;
    }

    /**
     * The row view: the layout of getResId() by default.
     */
    protected View createView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getResId(), parent, false);
    }

    protected View findView(int id) {
        return view.findViewById(id);
    }
}
