/*
 * Shows the profile of a user found by search and offers a button to start a friend request.
 * initView reads the serialized NimUserInfo, the account id and a source label from the intent,
 * then fills in the name, gender icon, number, location and avatar. The add button hands the same
 * profile and account id to SendVerifyActivity with an empty team name. Nothing is fetched here;
 * everything shown comes from the intent.
 */
package com.dalrato.yixin.ui.activity.add;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.utils.TitleModule;

public class SearchFriendActivity extends BaseActivity {
    private TitleModule titlemodule;
    private NimUserInfo userInfo;
    private String accid;
    private String source;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvYxNum;
    private TextView tvLocation;
    private TextView tvSource;
    private TextView tvAdd;

    /**
     * result must not be null, because initView dereferences it without a check.
     */
    public static void start(Context context,NimUserInfo result,String accid,String source) {
        Intent intent = new Intent();
        intent.setClass(context, SearchFriendActivity.class);
        intent.putExtra("search_userinfo",result);
        intent.putExtra("search_accid",accid);
        intent.putExtra("source",source);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("详细资料");
        titlemodule.setLeftEvent(view -> finish());
    }

    @Override
    public void initView() {
        userInfo = (NimUserInfo)getIntent().getSerializableExtra("search_userinfo");
        accid = getIntent().getStringExtra("search_accid");
        source = getIntent().getStringExtra("source");
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvYxNum = findViewById(R.id.tv_yx_num);
        tvLocation = findViewById(R.id.tv_location);
        tvSource = findViewById(R.id.tv_source);
        tvAdd = findViewById(R.id.tv_add);

        // An empty or missing source is shown as 未知.
        tvSource.setText(TextUtils.isEmpty(source)?"未知":source);

        tvName.setText(userInfo.getName());
        // An unknown gender shows no icon; any other value that is not MALE gets the women icon.
        if (userInfo.getGenderEnum()!= GenderEnum.UNKNOWN) tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(userInfo.getGenderEnum()== GenderEnum.MALE?R.drawable.icon_man:R.drawable.icon_women),null);
        // A missing extension key gives null, which the isEmpty checks turn into 未知.
        String yxh = (String)userInfo.getExtensionMap().get("yxh");
        String location = (String)userInfo.getExtensionMap().get("location");
        tvYxNum.setText("亿信号："+(TextUtils.isEmpty(yxh)?"未知":yxh));
        tvLocation.setText("地区："+(TextUtils.isEmpty(location)?"未知":location));
        if (TextUtils.isEmpty(location) || location.equals("null")) tvLocation.setVisibility(View.GONE);
        else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(location);
        }
        GlideUtil.loadCircleImage(this,userInfo.getAvatar(),ivHead);

        tvAdd.setOnClickListener(view -> {
            // The empty team name makes SendVerifyActivity prefill the plain self-introduction
            // instead of the group one.
            SendVerifyActivity.start(this,userInfo,accid,"");
        });

    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_search_friend;
    }
}
