/*
 * Lets the user set the alias of one contact, whose account id comes in the launching intent, and
 * passes the saved alias back to the caller. initView reads the id and fills the editor with the
 * contact's current alias, or shows a hint when there is none. The title bar's right action trims
 * the text and refuses an empty value. Otherwise it sends the text as the ALIAS field through
 * FriendService.updateFriendFields. The shared callback handles the reply, returning the text and
 * finishing on success, or showing a toast on timeout.
 */
package com.dalrato.yixin.ui.activity.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.HashMap;
import java.util.Map;

public class FriendNoteActivity extends BaseActivity {
    private TitleModule titlemodule;

    private String accid;

    private NimUserInfo userInfo;

    private EditText etNote;

    private String content;

    private static final String EXTRA_KEY = "EXTRA_KEY";

    /**
     * The context is cast to Activity so startActivityForResult can be used; a non-Activity
     * context throws ClassCastException. code is the request code the caller gets back with the
     * result.
     */
    public static final void start(Context context,String accid,int code) {
        Intent intent = new Intent();
        intent.setClass(context, FriendNoteActivity.class);
        intent.putExtra(EXTRA_KEY, accid);
        ((Activity)(context)).startActivityForResult(intent,code);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.initActionMode(true,false,true,true,false);
        titlemodule.setActionTitle("设置备注");
        titlemodule.setActionRightText("确定",Color.parseColor("#ffff8e5d"));
        titlemodule.setLeftEvent(view -> finish());

        titlemodule.setRightEvent(view -> {
            // Kept in a field so the callback returns exactly the text that was sent, even if the
            // editor changes while the request is pending.
            content = etNote.getText().toString().trim();
            // Whitespace-only input trims to an empty string and is refused here, before any
            // request is made.
            if (TextUtils.isEmpty(content)){
                ToastHelper.showToast(this, "昵称不能为空");
                return;
            }
            Map<FriendFieldEnum, Object> map = new HashMap<FriendFieldEnum, Object>();
            map.put(FriendFieldEnum.ALIAS, content);
            NIMClient.getService(FriendService.class).updateFriendFields(accid, map).setCallback(callback);
        });
    }

    @Override
    public void initView() {

        accid = getIntent().getStringExtra(EXTRA_KEY);

        etNote = findViewById(R.id.et_remark);
        String alias = NimUIKit.getContactProvider().getAlias(accid);
        if (!TextUtils.isEmpty(alias)){
            etNote.setText(alias);
        }else {
            etNote.setHint("请输入备注名...");
        }
    }

    /**
     * Any reply code other than success or timeout gives no feedback and leaves the screen open
     * for another try.
     */
    RequestCallbackWrapper callback = new RequestCallbackWrapper() {
        @Override
        public void onResult(int code, Object result, Throwable exception) {
            DialogMaker.dismissProgressDialog();
            if (code == ResponseCode.RES_SUCCESS) {
                ToastHelper.showToast(FriendNoteActivity.this, "设置成功");
                Intent intent = new Intent();
                intent.putExtra("nick",content);
                // The caller receives result code 10001 rather than RESULT_OK, with the new alias
                // under the key "nick".
                setResult(10001,intent);
                finish();
            } else if (code == ResponseCode.RES_ETIMEOUT) {
                ToastHelper.showToast(FriendNoteActivity.this, "设置失败");
            }
        }
    };

    @Override
    public int initLayoutId() {
        return R.layout.activity_friend_note;
    }
}
