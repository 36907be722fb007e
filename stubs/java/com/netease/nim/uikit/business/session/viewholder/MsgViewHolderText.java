// Part of the NIM UIKit stand-in: the row of a text message.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        textView = UI.text(context, "", 16, Color.BLACK);
        int p = UI.dp(context, 10);
        textView.setPadding(p, p, p, p);
        textView.setMaxWidth(UI.dp(context, 240));
        return textView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        // Sets the content as plain text, whereas the UIKit's text holder also turns emoji codes
        // into images and makes links clickable.
        textView.setText(message.getContent());
    }
}
