/*
 * Declares a second payment-notice message holder that inflates holder_pay_helper2 and shows it as
 * a middle item with no bubble or read receipt, but with the head image. Its constructor fetches
 * the signed-in account's NimUserInfo. Its inflate and bind steps change none of the views, so
 * every message shows the layout as the XML defines it.
 */
package com.dalrato.yixin.uikit.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.extension.PayHelperAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付提示2
 */
public class PayHelperHolder2 extends MsgViewHolderBase {
    private LinearLayout llRoot;
    private TextView tvTitle, tvTime, tvMoneyDesc,tvMoney;
    private RecyclerView rv;
    private PayHelperAttachment attachment;
    private NimUserInfo userInfo;
    private AdapterPayhelper adapter;
    private List<String> titles = new ArrayList<>();

    public PayHelperHolder2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // The user lookup matches PayHelperHolder's: the current account's info from the UIKit
        // provider, cast to NimUserInfo.
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
    }

    @Override
    public int getContentResId() {
        return R.layout.holder_pay_helper2;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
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
        // Long presses report true to the base holder, the same answer the other helper holders
        // give.
        return true;
    }

}
