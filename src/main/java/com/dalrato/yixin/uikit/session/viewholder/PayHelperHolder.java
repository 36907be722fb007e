/*
 * Renders a payment-notice chat message from its PayHelperAttachment as a middle item with no
 * bubble or read receipt, but with the head image. The base holder supplies holder_pay_helper.
 * inflateContentView looks up the views and attaches an AdapterPayhelper to the RecyclerView.
 * bindContentView then copies the attachment's PayHelperInfo content into the text views and that
 * adapter, so it must run after inflation has created them.
 */
package com.dalrato.yixin.uikit.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.extension.PayHelperAttachment;
import com.netease.nim.uikit.api.model.extension.bean.PayHelperInfo;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付提示
 */
public class PayHelperHolder extends MsgViewHolderBase {
    private LinearLayout llRoot;
    private TextView tvTitle, tvTime, tvMoneyDesc,tvMoney;
    private RecyclerView rv;
    private PayHelperAttachment attachment;
    private NimUserInfo userInfo;
    private AdapterPayhelper adapter;
    private List<String> titles = new ArrayList<>();

    public PayHelperHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // Looks up the signed-in account's user info through the UIKit provider once per holder
        // and casts it to NimUserInfo.
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
    }

    @Override
    public int getContentResId() {
        return R.layout.holder_pay_helper;
    }

    @Override
    public void inflateContentView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvMoneyDesc = (TextView) findViewById(R.id.tv_money_desc);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        rv = (RecyclerView) findViewById(R.id.rv);
        // Replaces the XML layout params so the title spans the whole screen width, with its
        // height wrapping the text.
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts on the empty titles list, and each bind hands it the current
        // message's own lists.
        adapter = new AdapterPayhelper(titles);
        rv.setAdapter(adapter);
    }

    @Override
    public void bindContentView() {
        attachment = (PayHelperAttachment) message.getAttachment();
        PayHelperInfo payHelperInfo = attachment.getPayHelperInfo();
        // If either the info or its content is null nothing is set, so a recycled holder keeps
        // showing the previous message's texts and rows.
        if (payHelperInfo != null) {
            PayHelperInfo.Content content = payHelperInfo.getContent();
            if (content != null) {
                tvTitle.setText(content.getTitle());
                tvTime.setText(content.getTime());
                tvMoneyDesc.setText(content.getSubTitle());
                tvMoney.setText(content.getMoney());
                // The content strings go in through setContent before setNewData supplies the
                // title list as the row data.
                adapter.setContent(content.getContentary());
                adapter.setNewData(content.getTitleary());
            }
        }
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
        return true;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

}
