/*
 * Shows the details of one wallet bill entry. start() puts the entry into the intent under
 * "billBean", and initView() reads it back. If the entry is missing, initView() shows a tip and
 * closes the screen before any view is looked up. Otherwise it binds the views and calls
 * initData(), which picks the icon from the type code, the sign of the amount from operatetype and
 * the type text from BillType.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.BillType;
import com.cyrenix.project_base.http.bean.MybillBean;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.TitleModule;

public class BillDetailActivity extends BaseActivity {

    private TitleModule titlemodule;
    private ImageView ivTop;
    private TextView tvMoney;
    private TextView tvBefore;
    private TextView tvAfter;
    private TextView tvType;
    private TextView tvOrder;
    private TextView tvTime;

    private LinearLayout llPayWay;
    private TextView tvPayWay;
    private MybillBean.DataListDTO mybillBean;

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));

        titlemodule.setActionTitle("账单详情");
        titlemodule.setLeftEvent(view -> {
            finish();
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_bill_detail;
    }

    /**
     * The entry travels as an intent extra and is read back with getSerializableExtra under the
     * same "billBean" key, so the two key strings must stay identical.
     */
    public static void start(Context context, MybillBean.DataListDTO mybillBean) {
        Intent intent = new Intent();
        intent.setClass(context, BillDetailActivity.class);
        intent.putExtra("billBean", mybillBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mybillBean = (MybillBean.DataListDTO) getIntent().getSerializableExtra("billBean");
        // Without this check, initData() would dereference a null bean; returning here also skips
        // the view lookups, because the screen is already closing.
        if (mybillBean == null) {
            showTip("账单异常");
            finish();
            return;
        }
        ivTop = findViewById(R.id.iv_top);
        tvMoney = findViewById(R.id.tv_money);
        tvBefore = findViewById(R.id.tv_before);
        tvAfter = findViewById(R.id.tv_after);
        tvType = findViewById(R.id.tv_type);
        tvOrder = findViewById(R.id.tv_order);
        tvTime = findViewById(R.id.tv_time);
        llPayWay = findViewById(R.id.ll_pay_way);
        tvPayWay = findViewById(R.id.tv_pay_way);

        initData();
    }

    private void initData() {
        // Only type codes 1, 2, 3/4 and 7/8 choose an icon; any other code leaves ivTop showing
        // whatever the layout sets.
        if (mybillBean.getType() == 1) {
            ivTop.setImageResource(R.drawable.icon_bill_chongzhi);
        } else if (mybillBean.getType() == 2) {
            ivTop.setImageResource(R.drawable.icon_bill_tixian);
        } else if (mybillBean.getType() == 3 || mybillBean.getType() == 4) {
            ivTop.setImageResource(R.drawable.icon_bill_hongbao);
        } else if (mybillBean.getType() == 7 || mybillBean.getType() == 8) {
            ivTop.setImageResource(R.drawable.icon_bill_gouwu);
        }

        // An operatetype of 1 gives "+ " and every other value gives "- ", so a credit reads as "+
        // " followed by the formatted balance and then "元".
        tvMoney.setText((mybillBean.getOperatetype() == 1 ? "+ " : "- ") + BigDecimalUtils.format(mybillBean.getBalance()) + "元");
        tvBefore.setText(BigDecimalUtils.format(mybillBean.getOveragebefore()) + "元");
        tvAfter.setText(BigDecimalUtils.format(mybillBean.getOverageafter()) + "元");
        tvType.setText(BillType.valueOf(mybillBean.getType()).getDesc());
        tvOrder.setText(mybillBean.getTradeno());
        tvTime.setText(mybillBean.getCreatetime());

        // The pay-way row is hidden for every bill, whatever its type.
        llPayWay.setVisibility(View.GONE);
    }
}
