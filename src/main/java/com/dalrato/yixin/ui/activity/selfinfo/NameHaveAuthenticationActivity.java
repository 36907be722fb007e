/*
 * Shows the name and ID number from a completed real-name authentication. start puts a
 * RealNameAuthResult into the intent as a Serializable under "result". loadData reads it back and
 * fills the two text views.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.result.RealNameAuthResult;

public class NameHaveAuthenticationActivity extends NewBaseActivity {

    @BindView(R.id.uinv)
    UINavigationView mUinv;
    @BindView(R.id.et_name)
    TextView mEtName;
    @BindView(R.id.et_id_number)
    TextView mEtIdNumber;
    private RealNameAuthResult mResult;

    public static void start(Context context, RealNameAuthResult result) {
        Intent intent = new Intent();
        intent.setClass(context, NameHaveAuthenticationActivity.class);
        // The key "result" must match the one read in loadData.
        intent.putExtra("result",result);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        mUinv.setNavigationTitle("认证信息");
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        mResult  = (RealNameAuthResult) getIntent().getSerializableExtra("result");
        // If the extra is missing, the views keep whatever the layout gives them.
        if(mResult!=null){
            mEtName.setText(mResult.realname);
            mEtIdNumber.setText(mResult.idcard);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.acvivity_auth_have;
    }
}
