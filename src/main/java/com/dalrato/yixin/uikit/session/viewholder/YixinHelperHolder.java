/*
 * Renders a helper notice message as a middle item that shows the title, time and body text of its
 * YixinHelperAttachment, with no bubble, read receipt or head image. The base holder supplies
 * holder_yixin_helper. inflateContentView finds the three text views and widens the title to the
 * screen width. Each bind then copies the attachment's strings straight into those views, with no
 * list or adapter involved.
 */
package com.dalrato.yixin.uikit.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.extension.YixinHelperAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.utils.ScreenUtils;

/**
 * 易鑫助手
 */
public class YixinHelperHolder extends MsgViewHolderBase {
    private LinearLayout llRoot;
    private TextView tvTitle, tvTime, tvContent;
    private YixinHelperAttachment attachment;
    private NimUserInfo userInfo;

    public YixinHelperHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
    }

    @Override
    public int getContentResId() {
        return R.layout.holder_yixin_helper;
    }

    @Override
    public void inflateContentView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvContent = (TextView) findViewById(R.id.tv_content);
        // As in the pay holder, the title is forced to the full screen width instead of the width
        // set in the XML.
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void bindContentView() {
        // The cast requires that this holder only receive messages whose attachment is a
        // YixinHelperAttachment. Any other attachment type throws a ClassCastException here.
        attachment = (YixinHelperAttachment) message.getAttachment();
        tvTitle.setText(attachment.getTitle());
        tvTime.setText(attachment.getTime());
        tvContent.setText(attachment.getContent());
    }

    @Override
    public void onItemClick() {

    }


    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        // Unlike the pay holders, no head image is shown beside this item.
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

}
