/*
 * Static helpers that build and show the app's confirmation, picker, update and progress dialogs.
 * Most methods build a CircleDialog with a 0.8 width ratio, a black title, grey body text and
 * orange button text. Each of these hands the caller's View.OnClickListener to the positive
 * button, gives the negative button a null listener, and shows the dialog through the given
 * FragmentManager. The methods that return a PrivateDialog, PayBottomDialog, InputPwdDialog,
 * ReceiveRedDialog, ShareDialog or GroupMenuDialog only construct and configure it and never call
 * show, so the caller must show it. The two color constants are the only state the methods share.
 */
package com.cyrenix.project_base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.cyrenix.project_base.http.bean.RedPacketStatus;
import com.cyrenix.project_base.http.bean.RedPacketType;
import com.cyrenix.project_base.witget.CustomOneDialog;
import com.cyrenix.project_base.witget.GroupMenuDialog;
import com.cyrenix.project_base.witget.InputPwdDialog;
import com.cyrenix.project_base.witget.PayBottomDialog;
import com.cyrenix.project_base.witget.PrivateDialog;
import com.cyrenix.project_base.witget.ReceiveRedDialog;
import com.cyrenix.project_base.witget.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {

    //设置通用的颜色
    public static final int contentColor = Color.parseColor("#999999");
    /**
     * Orange applied to every CircleDialog button through the ConfigButton callbacks below. The
     * link in showUpdate parses the same hex literal on its own, so changing this constant does
     * not recolor that link.
     */
    public static final int buttonColor = Color.parseColor("#ff8e5d");

    /**
     * 被踢下线
     *
     * @param fragmentManager
     * @param content
     */
    public static void showKickOut( FragmentManager fragmentManager, String content) {
        // Shows a notice with only a "知道了" button. Its listener is null, so a tap just closes the
        // dialog and the caller gets no callback. The content text is shown exactly as passed in.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("登入提醒")
                .setTitleColor(Color.BLACK)
                .setText(content)
                .setTextColor(contentColor)
                .setPositive("知道了", null)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        // The library calls this while it builds the button parameters. Setting
                        // textColor here replaces the library's default button text color.
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);

    }

    /**
     * 删除好友
     *
     * @param fragmentManager
     * @param content
     * @param clickListener
     */
    public static void showDeleteFriend( FragmentManager fragmentManager, String content, View.OnClickListener clickListener) {
        // Shows a two-button confirmation with the caller's own message text. Only "确定" runs
        // clickListener. "取消" has a null listener and just dismisses the dialog.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("删除好友")
                .setTitleColor(Color.BLACK)
                .setText(content)
                .setTextColor(contentColor)
                .setNegative("取消", null)
                .setPositive("确定", clickListener)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }

    /**
     * 切换环境
     *
     * @param fragmentManager
     */
    public static void showUrl( FragmentManager fragmentManager, View.OnClickListener clickListener) {
        // Touching outside is disabled, so the dialog is left through its only button, which runs
        // clickListener. The body text is fixed and does not depend on any argument.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("切换环境")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.BLACK)
                .setText("环境已切换,请重启APp")
                .setTextColor(contentColor)
                .setPositive("确定", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }

    /**
     * 退出
     *
     * @param fragmentManager
     * @param clickListener
     */
    public static void showExit( FragmentManager fragmentManager, View.OnClickListener clickListener) {
        // Shows the logout confirmation. clickListener runs only when "确定" is tapped, and "取消"
        // closes the dialog without any callback.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("退出登入")
                .setTitleColor(Color.BLACK)
                .setText("您确定要退出登入吗")
                .setTextColor(contentColor)
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("确定", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }


    /**
     * 转让群主
     *
     * @param fragmentManager
     * @param content
     * @param clickListener
     */
    public static void showTransfTeam( FragmentManager fragmentManager, String content, View.OnClickListener clickListener) {
        // content is put inside quotes in the fixed sentence. For example, "abc" becomes
        // 确定将群主转移给"abc"吗. clickListener runs only on "确定".
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("群主转让")
                .setTitleColor(Color.BLACK)
                .setText("确定将群主转移给\""+content+"\"吗")
                .setTextColor(contentColor)
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("确定", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }


    /**
     * 显示拍照或打开相册
     */
    public static void showPic( FragmentManager fragmentManager, OnRvItemClickListener onRvItemClickListener) {
        // The listener tells the options apart by their position in this list. Index 0 is taking a
        // photo and index 1 is picking from the album, so reordering these adds changes what each
        // index means.
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从相册选择");
        // Shows the two options as a list with a "取消" button. The height is capped at a 0.7 ratio,
        // and no title or width is set.
        new CircleDialog.Builder()
                .setMaxHeight(0.7f)
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        // Draws a 1-unit divider between the two rows.
                        params.dividerHeight = 1;
                    }
                })
                .setItems(items, onRvItemClickListener)
                .setNegative("取消", null)
                .show(fragmentManager);
    }


    /**
     * 退出群聊
     * @param fragmentManager
     * @param clickListener
     */
    public static void showQuitTeam( FragmentManager fragmentManager, View.OnClickListener clickListener){
        // Shows the confirmation for leaving and deleting a group chat. clickListener runs only on
        // "确定".
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("退出群聊")
                .setTitleColor(Color.BLACK)
                .setText("您确定删除并退出群聊吗?")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("确定", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);

    }

    /**
     * 解散群
     * @param fragmentManager
     * @param clickListener
     */
    public static void showDismissTeam( FragmentManager fragmentManager, View.OnClickListener clickListener){
        // Shows the confirmation for dissolving a group. It has the same layout and colors as
        // showQuitTeam, and only the title and text differ.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("解散群")
                .setTitleColor(Color.BLACK)
                .setText("您确定解散该群聊吗?")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("确定", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }


    /**
     * 去设置支付密码
     * @param clickListener
     */
    public static void goSetPayDialog( FragmentManager fragmentManager, View.OnClickListener clickListener){
        // Prompts the user to set a payment password. clickListener is attached to "去设置", so the
        // caller decides where to navigate next.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("设置支付密码")
                .setTitleColor(Color.BLACK)
                .setText("您还未设置支付密码,请先去设置支付密码")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("去设置", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }

    /**
     * 钱包余额不足
     * @param fragmentManager
     * @param clickListener
     */
    public static void goInvestDialog( FragmentManager fragmentManager, View.OnClickListener clickListener){
        // Shows the balance-too-low prompt. clickListener is attached to "去充值", and "取消" only
        // dismisses the dialog.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("钱包余额不足")
                .setTitleColor(Color.BLACK)
                .setText("您的钱包余额不足,请先进行充值")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("去充值", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }

    /**
     * 云钱包余额不足
     * @param fragmentManager
     * @param clickListener
     */
    public static void goYunInvestDialog( FragmentManager fragmentManager, View.OnClickListener clickListener){
        // Works like goInvestDialog but with the cloud-wallet wording. clickListener runs on
        // "去充值".
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("云钱包余额不足")
                .setTitleColor(Color.BLACK)
                .setText("您的云钱包余额不足,请先进行充值")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("去充值", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }


    /**
     * 清除缓存
     * @param fragmentManager
     * @param clickListener
     */
    public static void showClearCashe( FragmentManager fragmentManager, String cacheSize, View.OnClickListener clickListener){
        // cacheSize is inserted as given. For example, "12.5MB" becomes 缓存共12.5MB，您确定要清除吗?. No
        // formatting or unit is added here.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("清除缓存")
                .setTitleColor(Color.BLACK)
                .setText("缓存共"+cacheSize+"，您确定要清除吗?")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("确定", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }


    /**
     * 授权微信信息
     * @param fragmentManager
     * @param clickListener
     */
    public static void sysWxInfo( FragmentManager fragmentManager, View.OnClickListener clickListener){
        // This is the only builder here that does not set the title color, so the title uses the
        // library's default color. clickListener runs on "去授权".
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("授权")
                .setText("您的昵称和头像将更新为微信的昵称和头像,请悉知")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("去授权", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }

    /**
     * 私信消息
     * @param context
     * @return
     */
    public static PrivateDialog showPrivate(Context context){
        // Returns a new PrivateDialog without showing it.
        return new PrivateDialog(context);
    }

    /**
     * 清空所有
     */
    public static void showClearAllMsg( FragmentManager fragmentManager,  View.OnClickListener clickListener){
        // Shows the confirmation for clearing every chat record. clickListener runs only on "确定".
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("清除聊天记录")
                .setTitleColor(Color.BLACK)
                .setText("您确定清除所有聊天记录吗?")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("确定", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }

    /**
     * 清空
     */
    public static  void showClearMsg( FragmentManager fragmentManager,View.OnClickListener clickListener){
        // Shows the same dialog as showClearAllMsg, but the text refers to a single chat record.
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("清除聊天记录")
                .setTitleColor(Color.BLACK)
                .setText("您确定清除该聊天记录吗?")
                .setTextColor(contentColor)
                .setNegative("取消",null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .setPositive("确定", clickListener)
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = buttonColor;
                    }
                })
                .show(fragmentManager);
    }

    /**
     * 支付弹窗
     */
    public static PayBottomDialog showPayDialog(Context context,boolean isRequestUsePoint,String money){
        // initData receives the point-use flag and the amount before the dialog is returned. The
        // caller is responsible for showing it.
        PayBottomDialog payDialog = new PayBottomDialog(context);
        payDialog.initData(isRequestUsePoint,money);
        return payDialog;
    }



    /**
     * Creates a password-entry dialog, sets the amount to display with setMoney, and returns it
     * unshown.
     */
    public static InputPwdDialog showInputPwdDialog(Context context,double money){
        InputPwdDialog inputPwdDialog = new InputPwdDialog(context);
        inputPwdDialog.setMoney(money);
        return inputPwdDialog;
    }

    /**
     * 显示红包弹窗
     * @return
     */
    public static ReceiveRedDialog showRedPacketDialog(Context context,
                                                       RedPacketStatus status,
                                                       RedPacketType type,
                                                       String name, String remark,String amount, boolean isReceiver){
        // All red-packet details are passed to setInfo in one call before the dialog is returned
        // unshown.
        ReceiveRedDialog receiveRedDialog = new ReceiveRedDialog(context);
        receiveRedDialog.setInfo(status,type,name,remark,amount,isReceiver);
        return receiveRedDialog;
    }

    /***
     * 显示分享弹窗
     * @return
     */
    public static ShareDialog showShareDialog(Context context){
        // Returns a new ShareDialog. The dialog is not configured or shown here.
        ShareDialog shareDialog = new ShareDialog(context);
        return shareDialog;
    }

    /**
     * 自定义的显示下载弹窗
     */
    public static void showUpdate(final Context context, FragmentManager fragmentManager, boolean isUp
            , final String content, final View.OnClickListener listener){
        // Sets the public view fields of CustomOneDialog directly and then shows the dialog.
        // fragmentManager is accepted but not used in this method.
        final CustomOneDialog dialog = new CustomOneDialog(context);
        dialog.tvTitle.setText("版本更新");
        //判断链接显示
        if (content.contains("http")) {
            final int start = content.indexOf("http");
            //获取最终位置
            final int apkIndex = content.indexOf(".apk", start);
            // Adding 4 moves the end past the ".apk" suffix, so the suffix is included in both the
            // span and the copied text.
            final int finalEnd = apkIndex >= 0 ? apkIndex + 4 : content.length();
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            //设置部分文字点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ToastUtils.showMessage("下载链接已复制");
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText(null, content.substring(start, finalEnd));
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                }

                // Colors the link orange and removes the underline that ClickableSpan draws by
                // default.
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#ff8e5d"));
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            };
            //设置部分文字颜色
            style.setSpan(clickableSpan, start, finalEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //配置给TextView
           dialog.subTvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            // Without the LinkMovementMethod set just above, the span would still be drawn, but
            // taps would never reach its onClick.
            dialog.subTvTitle.setText(style);
        } else {
            // When the text has no "http", it is shown as plain text with no tap handling.
            dialog.subTvTitle.setText(content);
        }

        dialog.buttonOK.setText("更新");
        // The OK button closes the dialog first and then forwards the same View to the caller's
        // listener. This happens whether or not the update is forced.
        dialog.buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        // When isUp is true, the update is forced. The cancel button is hidden, and the dialog
        // cannot be dismissed by back or by touching outside, so OK is the only way to leave it.
        // Otherwise only the cancel button's label is changed, and no listener is attached to it
        // here.
        if (isUp){
            dialog.buttonCancel.setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }else {
            dialog.buttonCancel.setText("以后再说");
        }
        dialog.show();
    }

    /**
     * 下载进度条弹窗
     * @param fragmentManager
     */
    public static CircleDialog.Builder showDownLoadProgress(FragmentManager fragmentManager){
        // Shows the progress dialog and returns the same builder, so the caller keeps a handle to
        // the dialog. The "%s" in the progress text is not formatted here and is passed to the
        // library as given.
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setTitle("下载安装包")
                .setTitleColor(Color.BLACK)
                .setProgressText("已经下载%s了");
        builder.show(fragmentManager);
        return builder;
    }

    public static GroupMenuDialog showGroupMenuDialog(Context context ,int role,int teamId){
        // role and teamId are passed unchanged to the new GroupMenuDialog, which is returned
        // unshown.
        return new GroupMenuDialog(context,role,teamId);
    }
}
