/*
 * Lets the user pick a conversation and returns it to the calling activity as contactId and
 * sessionType extras. Once the SDK main process reports that init is complete, it queries recent
 * contacts, drops service and assistant accounts, and sorts sticky sessions first and then newest
 * first. The create row instead opens a buddy selector, and the picked members are turned into a
 * new group. Their names form the group name, and up to nine avatars are combined into one bitmap,
 * which is saved and uploaded. The upload URL goes into a createGroup request, and the returned
 * tid comes back as a Team session. The fields groupName and selected carry state across these
 * asynchronous steps.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.GlideEngine;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YFileHelper;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TransmitActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Starts this screen for a result with request code 5, so the caller reads the picked
     * conversation in its own onActivityResult. The context must be an Activity or the cast fails,
     * and the message is put under the IMMessage key.
     */
    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, TransmitActivity.class);
        intent.putExtra("IMMessage", message);
        ((Activity) context).startActivityForResult(intent, 5);
    }

    /**
     * Same as the other start, with request code 5 and the Activity cast, but puts no message
     * extra.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TransmitActivity.class);
        ((Activity) context).startActivityForResult(intent, 5);
    }

    private TransmitAdapter adapter;
    private Container container;
    private TitleModule titlemodule;
    private RecyclerView rv;
    /**
     * The adapter is built on this same list, so the query callback clears and refills it in place
     * and then notifies the adapter.
     */
    private ArrayList<RecentContact> items = new ArrayList<>();
    private LinearLayout llCreate;
    private IMMessage forwardMessage;
    /**
     * Request code for the contact selector opened from the create row; onActivityResult matches
     * returning results against it.
     */
    public final static int REQUEST_CODE_FORWARD_PERSON = 1;
    /**
     * Set when members come back from the selector, and read again later inside the upload
     * callback that sends createGroup.
     */
    private String groupName = "";
    private ArrayList<String> selected;
    /**
     * Team id read from the createGroup response and returned to the caller.
     */
    private String tid;
    @Override
    public int initLayoutId() {
        return R.layout.activity_transmit;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("选择一个会话");
        titlemodule.setLeftEvent(view -> {
            finish();
        });
    }

    @Override
    public void initView() {
        llCreate = findViewById(R.id.ll_create);
        rv = findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new TransmitAdapter(items);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight into items because the adapter shows exactly this
                // list.
                RecentContact contact = items.get(position);
                goback(contact.getContactId(),contact.getSessionType());
            }
        });
        llCreate.setOnClickListener(this);
        // observer and callback are field initializers, so both already exist when this call runs.
        requestMessages();
    }

    private void requestMessages() {
        // Passing true registers the observer, so recent contacts are queried only after the SDK
        // main process reports that init is complete.
        NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(observer, true);
    }

    Observer<Boolean> observer = new Observer<Boolean>() {
        @Override
        public void onEvent(Boolean aBoolean) {
            // Unregisters itself before querying, so one registration leads to only one query.
            NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(this, false);
            NIMClient.getService(MsgService.class).queryRecentContacts()
                    .setCallback(callback);
        }
    };


    RequestCallbackWrapper<List<RecentContact>> callback = new RequestCallbackWrapper<List<RecentContact>>() {
        @Override
        public void onResult(int code, List<RecentContact> recents, Throwable exception) {
            // A non-200 code or a null list returns early and leaves the shown list as it was.
            if (code != 200 || recents == null) {
                return;
            }
            // 处理最近联系人列表
            items.clear();
            if(recents!=null&&recents.size()>0){
                // Each contact is kept only when it matches none of the user's service and
                // assistant accounts.
                List<String> serviceList = AppClient.getYxUserInfo().getServiceList();
                List<String> assistantList = AppClient.getYxUserInfo().getAssistantList();
                for(RecentContact item : recents){
                    if((serviceList==null||!serviceList.contains(item.getContactId()))&&
                            (assistantList==null||!assistantList.contains(item.getContactId())))
                        items.add(item);
                }
            }
            // Sorting runs before the notify, so rows are first drawn in their final order.
            sortRecentContacts(items);
            adapter.notifyDataSetChanged();
        }
    };

    private void sortRecentContacts(List<RecentContact> list) {
        // An empty list skips the comparator, which makes SDK calls for each pair.
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * Sticky sessions come before non-sticky ones, and within the same stickiness the newer time
     * comes first. For example, times 200 and 150 give a difference of 50, which returns -1, so
     * the 200 contact sorts ahead.
     */
    private Comparator<RecentContact> comp = (o1, o2) -> {
        // 先比较置顶tag
        boolean isSticky1 = NIMClient.getService(MsgService.class).isStickTopSession(o1.getContactId(),o1.getSessionType());
        boolean isSticky2 = NIMClient.getService(MsgService.class).isStickTopSession(o2.getContactId(),o2.getSessionType());
        if (isSticky1 ^ isSticky2) {
            return isSticky1 ? -1 : 1;
        } else {
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };




    /**
     * Sends the chosen conversation back with RESULT_OK and closes the screen. Both a tapped
     * recent contact and a newly created team return this way.
     */
    public void goback(String contactId, SessionTypeEnum sessionType){
        Intent intent = new Intent();
        intent.putExtra("contactId",contactId);
        intent.putExtra("sessionType",sessionType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Opens the buddy selector, hiding the account from AppConfig.getKefuAcc(), and the picked
        // ids come back in onActivityResult under REQUEST_CODE_FORWARD_PERSON.
        if (view.getId() == R.id.ll_create) {
            ContactSelectActivity.Option option = new ContactSelectActivity.Option();
            option.title = "创建新的会话";
            option.type = ContactSelectActivity.ContactSelectType.BUDDY;
            ArrayList<String> strList = new ArrayList<>();
            strList.add(AppConfig.getKefuAcc());
            ContactIdFilter filter = new ContactIdFilter(strList);
            option.itemFilter = filter;
            NimUIKit.startContactSelector(TransmitActivity.this, option, REQUEST_CODE_FORWARD_PERSON);
        }
    }

    /**
     * Only a robot-type message with an attachment not sent by the robot is rebuilt, as a plain
     * text message with the same content for the given session. Every other case returns null.
     */
    private IMMessage buildForwardRobotMessage(String sessionId, SessionTypeEnum sessionType) {
        if (forwardMessage.getMsgType() == MsgTypeEnum.robot && forwardMessage.getAttachment() != null) {
            boolean isRobotMsg = ((RobotAttachment) forwardMessage.getAttachment()).isRobotSend();
            if (isRobotMsg) {
                return null;
            } else {
                return MessageBuilder.createTextMessage(sessionId, sessionType, forwardMessage.getContent());
            }
        } else {
            return null;
        }
    }

    /**
     * ****************************************  转发  ****************************************
     */

    //获取选择联系人结果，包括转发个人和转发群
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (REQUEST_CODE_FORWARD_PERSON == requestCode) {
            // Member ids are kept in the selected field so the later createGroup call can send
            // them.
            selected = data.getStringArrayListExtra("RESULT_DATA");
            ArrayList<String> name = data.getStringArrayListExtra("RESULT_NAME");
            if(name==null||name.size()==0){
                groupName = "群聊";
            }else{
                // Starts with the current user's name and a 、 separator, then adds member names
                // while the name is at most 20 chars. The check runs before each append, so the
                // last append can push it past 20. For example, own name A with picks B and C
                // gives A、B、C.
                groupName = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount()).getName()+"、";
                for(int i = 0; i < name.size(); i++){
                    if(groupName.length()<=20){
                        if(i==name.size()-1){
                            groupName = groupName+name.get(i);
                        }else{
                            groupName = groupName+name.get(i)+"、";
                        }
                    }else{
                        break;
                    }
                }
            }
            // The loading shown here is dismissed by the createGroup callbacks or when no avatar
            // can be made or uploaded. Other early returns in fixHead or uploadHead leave it on
            // screen.
            showLoading();
            fixHead(selected);

        }
    }

    /**
     * 修正头像，自己和成员的头像拼合组成（最多九个）
     */
    private void fixHead(ArrayList<String> accids) {
        if (accids == null || accids.size() == 0)
            return;
        ArrayList<String> urls = new ArrayList<>();
        //添加自己的头像
        NimUserInfo selfInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        // The own avatar is added first, so it always takes the first tile. Users with no avatar
        // are skipped.
        if (!TextUtils.isEmpty(selfInfo.getAvatar()))
            urls.add(selfInfo.getAvatar());
        for (int i = 0; i < accids.size(); i++) {
            //添加成员的头像
            NimUserInfo accidInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(accids.get(i));
            if (!TextUtils.isEmpty(accidInfo.getAvatar()))
                urls.add(accidInfo.getAvatar());
            // Stops at nine URLs counting the own avatar, so when that avatar is set at most eight
            // members contribute.
            if (urls.size() == 9)
                break;
        }
        // If nobody has an avatar there is nothing to combine, so group creation ends here with a
        // tip.
        if (urls.size() == 0) {
            dismissLoading();
            showTip("创建群聊失败");
            return;
        }
        //拼合部分
        String[] url = urls.toArray(new String[urls.size()]);
        // Combines the URLs into one image with size 80 and gap 3, and the finished bitmap arrives
        // in onComplete, which passes it to uploadHead.
        CombineBitmap.init(this)
                .setLayoutManager(new WechatLayoutManager())
                .setSize(80)
                .setGap(3)
                .setGapColor(Color.parseColor("#eaeaea"))
                .setUrls(url)
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(Bitmap bitmap) {
                        uploadHead(bitmap);
                    }
                })
                .build();
    }

    private void uploadHead(Bitmap bitmap) {
        if (bitmap == null)
            return;
        // The file is named with the current millisecond time under the image directory and saved
        // as a JPEG first, because the upload takes a File.
        String file = YFileHelper.getImageDir() + System.currentTimeMillis() + ".jpg";
        //保存在本地后上传
        if (!GlideEngine.saveFile(file, bitmap)) {
            return;
        }
        // The future is kept in a field, and its callback carries on with group creation.
        uploadAvatarFuture = NIMClient.getService(NosService.class).upload(new File(file), "image/jpeg");
        uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, final String url, Throwable exception) {
                //上传头像失败
                if (code != 200 || TextUtils.isEmpty(url)) {
                    dismissLoading();
                    showTip("创建群聊失败");
                    return;
                }
                //创建群聊
                HttpClient.getInstance().createGroup(groupName, toURLEncoded(url), selected, "",
                        new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String result, int id) {
                                dismissLoading();
                                // Loading is dismissed first. An empty result then shows nothing
                                // more, while a response with no tid or invalid JSON shows the
                                // failure tip.
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject json = null;
                                    try {
                                        json = new JSONObject(result);
                                        tid = json.optString("tid");

                                        if (!TextUtils.isEmpty(tid)) {
                                            // The new team goes back as a Team session, the same
                                            // way a tapped recent contact does.
                                            goback(tid,SessionTypeEnum.Team);
                                        } else {
                                            showTip("创建群聊失败");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        showTip("创建群聊失败");
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                // On a failed request, only the loading is dismissed here, after
                                // the base handling.
                                dismissLoading();
                            }
                        });
            }
        });
    }

    /**
     * Null or empty input gives an empty string, and so does any exception. Otherwise the text is
     * form-encoded in UTF-8, so a b/c becomes a+b%2Fc.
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
     * Holds the running avatar upload started in uploadHead.
     */
    private AbortableFuture<String> uploadAvatarFuture;
}
