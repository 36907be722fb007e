/*
 * Shows the signed-in user's profile and lets them edit it. initView binds the views, routes every
 * click here and calls initViewData, which reads the account's info from the NIM user info
 * provider, fetching from the server when forced or absent. updateInfoView then fills the views
 * and rechecks real-name status. Clicks open editor screens under request codes; onActivityResult
 * passes their results to SelfInfoPresenter, whose callbacks refresh the screen. A new avatar is
 * uploaded to NOS before its URL is sent, and onDestroy aborts that upload and recycles the
 * presenter.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.SelfInfoContract;
import com.dalrato.yixin.presenter.SelfInfoPresenter;
import com.dalrato.yixin.ui.activity.set.My2CodeActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.WxUserData;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.RealNameAuthRequest;
import com.cyrenix.project_base.http.result.RealNameAuthResult;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.LocationPicker;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YLog;
import com.cyrenix.project_base.utils.YxConstants;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料
 */
public class SelfInfoActivity extends BaseActivity implements SelfInfoContract.View, View.OnClickListener {

    /**
     * 修改nick 回调
     */
    public static final int REQ_NAME = 20001;
    /**
     * 更换头像 回调
     */
    public static final int REQ_HEAD = 20002;
    /**
     * 更换红信号 回调
     */
    public static final int REQ_YX_NUM = 20003;
    /**
     * 更换性别 回调
     */
    public static final int REQ_SEX = 20004;
    /**
     * Verified badge: VISIBLE when the real-name lookup returns a result, GONE when it returns
     * null, INVISIBLE on a request error.
     */
    ImageView mVerify;
    private TitleModule titlemodule;
    private TextView tvName;
    private HeadImageView userHead;
    private LinearLayout llNick;
    private TextView tvNick;
    private LinearLayout llYxNum;
    private TextView tvYxNum;
    private LinearLayout ll2code;
    private ImageView iv2code;
    private RelativeLayout llWxEmpower;
    private TextView tvWxEmpower;
    private LinearLayout llSex;
    private TextView tvSex;
    private LinearLayout llLocation;
    private TextView tvLocation;
    private LinearLayout llCertification;
    private TextView tvCertification;
    private LinearLayout ll_auth;
    /**
     * Held so onDestroy can abort an avatar upload still running when the screen closes.
     */
    private AbortableFuture<String> uploadAvatarFuture;
    /**
     * Set only in updateInfoView; the name, sex and location click handlers read it, so they rely
     * on a refresh having run first.
     */
    private NimUserInfo userInfo;
    /**
     * The yx number and location parsed from the user info extension JSON; the location picker
     * writes yxh back into the extension.
     */
    private String yxh;
    private String location;
    private SelfInfoPresenter presenter;
    /**
     * Its Yx_no_status gates the number editor; handleChangeYxNum sets it to 1 and persists it.
     */
    private YxUserInfo.YxuserBean yxuser;
    private String cahngeName;
    /**
     * Kept from the editor result so handleChangeYxNum can show the number once the presenter
     * confirms the change.
     */
    private String change_yx_no;
    private RealNameAuthResult mResult;
    /**
     * Both set by the getIsReal callback and used to pick which certification screen opens.
     */
    private boolean isAuth = false;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SelfInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("个人资料");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void complete() {

    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_self_info;
    }

    @Override
    public void initView() {
        // The presenter is created before anything else, because the callbacks and click handlers
        // below call into it.
        presenter = new SelfInfoPresenter(this);
        tvName = findViewById(R.id.tv_name);
        userHead = findViewById(R.id.user_head);
        llNick = findViewById(R.id.ll_nick);
        tvNick = findViewById(R.id.tv_nick);
        llYxNum = findViewById(R.id.ll_yx_num);
        tvYxNum = findViewById(R.id.tv_yx_num);
        ll2code = findViewById(R.id.ll_2code);
        iv2code = findViewById(R.id.iv_2code);
        llWxEmpower = findViewById(R.id.ll_wx_empower);
        tvWxEmpower = findViewById(R.id.tv_wx_empower);
        llSex = findViewById(R.id.ll_sex);
        tvSex = findViewById(R.id.tv_sex);
        llLocation = findViewById(R.id.ll_location);
        tvLocation = findViewById(R.id.tv_location);
        llCertification = findViewById(R.id.ll_certification);
        tvCertification = findViewById(R.id.tv_certification);
        ll_auth = findViewById(R.id.ll_auth);
        mVerify = findViewById(R.id.img_verify);
        tvName.setOnClickListener(this);
        userHead.setOnClickListener(this);
        llNick.setOnClickListener(this);
        llYxNum.setOnClickListener(this);
        ll2code.setOnClickListener(this);
        llWxEmpower.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llLocation.setOnClickListener(this);
        llCertification.setOnClickListener(this);
        ll_auth.setOnClickListener(this);
        // false here uses the cached provider info when present, so the first paint needs no
        // network round trip.
        initViewData(false);
    }

    /**
     * fromServer true forces a fetch even when info is cached; handleChangeInfo uses it so edited
     * fields come back from the server. With cached info and false, the views update at once.
     */
    private void initViewData(boolean fromServer) {
        if (fromServer ||
                NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount()) == null) {
            //从服务器再拉一份个人资料
            NimUIKit.getUserInfoProvider().getUserInfoAsync(DemoCache.getAccount(), new SimpleCallback() {
                @Override
                public void onResult(boolean success, Object result, int code) {
                    // The view is refreshed only when the provider holds info for this account;
                    // updateInfoView reads the provider again, so a failed fetch uses whatever is cached.
                    if (NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount()) != null) {
                        updateInfoView();
                    }
                }
            });
        } else {
            updateInfoView();
        }
    }

    private void updateInfoView() {
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
        yxuser = AppClient.getYxuser();
        // The same name fills both the header label and the nickname row.
        tvName.setText(userInfo.getName());
        tvNick.setText(userInfo.getName());
        YLog.e("zkw", tvName.getText().toString());
        userHead.loadBuddyAvatar(DemoCache.getAccount());
        String extension = userInfo.getExtension();
        try {
            // If the extension is not valid JSON, yxh and location keep their previous values;
            // optString gives "" for a missing key.
            JSONObject jsonObject = new JSONObject(extension);
            yxh = jsonObject.optString("yxh");
            tvYxNum.setText(yxh);
            location = jsonObject.optString("location");
            tvLocation.setText(location);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tvWxEmpower.setText("");
        // Gender value 0 shows blank, 1 shows 男, any other value 女; for example 2 gives 女.
        if (userInfo.getGenderEnum().getValue() == 0) {
            tvSex.setText("");
        } else {

            tvSex.setText(userInfo.getGenderEnum().getValue() == 1 ? "男" : "女");
        }
        // Real-name status is queried again on every refresh.
        getIsReal();
    }

    @Override
    public void handleChangeInfo(String data) {
        showTip("修改成功");
        // Refetches from the server so the changed name, icon, gender or extension shows its
        // stored value.
        initViewData(true);
    }

    @Override
    public void handleChangeYxNum() {
        tvYxNum.setText(change_yx_no);
        // Status 1 makes later taps on the number row return early; writing the YxUserInfo to
        // shared preferences under "yx_user_info" keeps that lock beyond this screen.
        yxuser.setYx_no_status(1);
        YxUserInfo yxUserInfo = AppClient.getYxUserInfo();
        yxUserInfo.setYxuser(yxuser);
        SPUtils.setObjectToShare("yx_user_info", yxUserInfo);
        showTip("修改成功");
    }

    @Override
    public void handleWxuser(WxUserData data) {
        // A null result is ignored; otherwise the WeChat nickname and head URL are sent through
        // the presenter.
        if (data != null) {
            presenter.changeIconName(data.getNikename(), data.getHeadurl());
        }
    }

    @Override
    public void onClick(View v) {
        // The name label and the nickname row both open the name editor with the current name.
        if (v.getId() == R.id.tv_name || v.getId() == R.id.ll_nick) {
            ChangeNameActivity.start(this, userInfo.getName(), REQ_NAME);

        } else if (v.getId() == R.id.user_head) {
            DialogUtils.showPic(getSupportFragmentManager(), new OnRvItemClickListener() {
                @Override
                public boolean onItemClick(View v, int position) {
                    // Position 0 takes a photo, position 1 picks from the album; any other
                    // position does nothing but still returns true.
                    if (position == 0) {
                        takePhoto(REQ_HEAD);
                    } else if (position == 1) {
                        selectImageFromAlbum(REQ_HEAD);
                    }
                    return true;
                }
            });
        } else if (v.getId() == R.id.ll_yx_num) {
            // The editor opens only when yxuser exists and its status is not 1, the value
            // handleChangeYxNum sets after a change.
            if (yxuser != null) {
                if (yxuser.getYx_no_status() == 1) {
                    return;
                }
            } else {
                return;
            }
            ChangeYxNumActivity.start(this, yxh, REQ_YX_NUM);
        } else if (v.getId() == R.id.ll_2code) {
            My2CodeActivity.start(this);
        } else if (v.getId() == R.id.ll_wx_empower) {
            DialogUtils.sysWxInfo(getSupportFragmentManager(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming the dialog sends the WeChat authorization request.
                    weChatAuth();
                }
            });
        } else if (v.getId() == R.id.ll_sex) {
            ChangeSexActivity.start(this, userInfo.getGenderEnum().getValue(), REQ_SEX);
        } else if (v.getId() == R.id.ll_location) {
            LocationPicker.showPicker(this, "", new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The three indexes pick a province, a city within it and a district within
                    // that city, joined with "-": options (0,1,2) give
                    // province[0]-city[0][1]-district[0][1][2].
                    String selectLocation = LocationPicker.getProvinceBeanList().get(options1) + "-" + LocationPicker.getCityList().get(options1).get(options2) + "-" + LocationPicker.getDistrictList().get(options1).get(options2).get(options3);
                    tvLocation.setText(selectLocation);
                    // The extension is rewritten as a whole object, so its current fields ("yxh",
                    // the search switches) are carried along with the new "location".
                    JSONObject object = new JSONObject();
                    // When the extension is null or not valid JSON, the empty object above is
                    // kept, so only yxh and location are sent.
                    try {
                        object = new JSONObject(userInfo.getExtension());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        object.put("yxh", yxh);
                        object.put("location", selectLocation);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The "ex" key sends the whole extension; on success handleChangeInfo
                    // refetches the profile.
                    presenter.changeInfo("ex", object.toString());
                }
            });
        } else if (v.getId() == R.id.ll_certification) {
            // isAuth comes from the last getIsReal; verified users see the stored mResult, others
            // open the authentication screen under request 999.
            if (isAuth) {
                NameHaveAuthenticationActivity.start(this, mResult);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, NameAuthenticationActivity.class);
                startActivityForResult(intent, 999);
            }
        } else if (v.getId() == R.id.ll_auth) {
            ThreeAccountBindActivity.start(this);
        }
    }

    private void weChatAuth() {
        // Warns when WeChat is not installed; otherwise asks WeChat for user-info scope
        // authorization.
        IWXAPI api = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name, number and sex editors report success with result code 10001, while the image
        // picker and the authentication screen use RESULT_OK.
        if (requestCode == REQ_NAME && resultCode == 10001) {
            cahngeName = data.getStringExtra("name");
            presenter.changeInfo("name", cahngeName);
        } else if (requestCode == REQ_HEAD && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // The picker returns its selection under "extra_result_items"; only the first item is
            // used, as both pickers allow one image.
            ArrayList<GLImage> returnData = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
            if (returnData == null || returnData.isEmpty()) {
                return;
            }
            updateAvatar(returnData.get(0).getPath());
        } else if (requestCode == REQ_YX_NUM && resultCode == 10001) {
            change_yx_no = data.getStringExtra("yx_no");
            // change_yx_no is stored before the request so handleChangeYxNum can display it.
            presenter.changeYxNum(change_yx_no);
        } else if (requestCode == REQ_SEX && resultCode == 10001) {
            // Sex defaults to 1 when the extra is missing, and is sent as a string.
            int sex = data.getIntExtra("sex", 1);
            presenter.changeInfo("gender", String.valueOf(sex));
        } else if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // A completed authentication triggers a new status lookup so the label and badge
            // update.
            getIsReal();
        }
    }

    private void takePhoto(int req_head) {
        // Configures the shared picker singleton for one cropped image with the camera shown, then
        // opens the capture screen; its result arrives under req_head.
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image).setShowCamera(true).setMultiMode(false).setSelectMax(1).setCrop(true);
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(this, ImageTakeActivity.class);
        startActivityForResult(intent, req_head);
    }

    protected void selectImageFromAlbum(int reqCode) {
        // Same single-image crop setup as takePhoto but without the camera entry; the launcher
        // returns its result under reqCode.
        ImagePickerOption option = DefaultImagePickerOption.getInstance().setCrop(true);
        option.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false)
                .setSelectMax(1)
                .setShowCamera(false);

        ImagePickerLauncher.selectImage(SelfInfoActivity.this, reqCode, option);
    }

    /**
     * **************************** 修改头像 ********************************
     */

    private void updateAvatar(final String avatar) {
        // An empty path returns without uploading.
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        final File file = new File(avatar);
        // The file is uploaded as image/jpeg and the future kept in the field so onDestroy can
        // abort it.
        uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String url, Throwable exception) {
                // Only code 200 with a non-empty URL counts as success; the URL is URL-encoded
                // before it is sent as the icon.
                if (code == 200 && !TextUtils.isEmpty(url)) {
                    presenter.changeInfo("icon", toURLEncoded(url));
                } else {
                    ToastHelper.showToast(SelfInfoActivity.this, R.string.user_info_update_failed);
                }
            }
        });
    }

    /**
     * Null or "" returns "". The string is round-tripped through its bytes as UTF-8, then
     * form-encoded, so "a b/c" becomes "a+b%2Fc"; any exception also yields "".
     */
    public String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }

        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
        }

        return "";
    }

    /**
     * Logs the account and reloads the avatar of the signed-in account.
     */
    private void onUpdateDone(String account) {
        YLog.e("zkw", account);
        userHead.loadBuddyAvatar(DemoCache.getAccount());
    }

    /**
     * 是否认证
     */
    private void getIsReal() {
        // This local copy shadows the field and is read fresh from AppClient on each call; its id
        // goes into the request as a string.
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
        RealNameAuthRequest realNameAuthRequest = new RealNameAuthRequest();
        realNameAuthRequest.yxuserid = yxuser.getId() + "";
        HttpClient.getInstance().getRealnameInfo(realNameAuthRequest, new HttpCallBack<RealNameAuthResult>() {
            @Override
            public void onSuccess(RealNameAuthResult t, int id) {
                // Any non-null result counts as verified and is kept for
                // NameHaveAuthenticationActivity.
                if (t != null) {
                    mResult = t;
                    isAuth = true;
                    tvCertification.setText("已认证");
                    mVerify.setVisibility(View.VISIBLE);
                } else {
                    isAuth = false;
                    tvCertification.setText("未认证");
                    mVerify.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed lookup is treated as unverified; INVISIBLE keeps the badge's space,
                // unlike GONE in the null case.
                isAuth = false;
                tvCertification.setText("未认证");
                mVerify.setVisibility(View.INVISIBLE);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Aborting the upload keeps its callback from reaching the presenter, which is recycled
        // and cleared just after.
        if (uploadAvatarFuture != null) {
            uploadAvatarFuture.abort();
            uploadAvatarFuture = null;
        }
        if (presenter != null) {
            presenter.recycle();
            presenter = null;
        }
    }
}
