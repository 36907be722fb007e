/*
 * Shows a static business-cooperation page: its layout plus a title bar whose back action
 * finishes.
 */
package com.dalrato.yixin.ui.activity.set;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * 商务合作
 */
public class CooperationActivity extends BaseActivity {
    private TitleModule titlemodule;

    @Override
    protected void initTitle() {
        titlemodule= new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("商务合作");
        titlemodule.setLeftEvent(v -> finish());

    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_cooperation;
    }
    @Override
    public void initView() {

    }
}
