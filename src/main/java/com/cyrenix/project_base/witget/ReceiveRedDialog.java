/*
 * Shows a centered red-packet card with the sender's avatar and name, a message or status line, a
 * receive button, a detail link and a close icon. setInfo decides what is visible from the packet
 * status, the packet type and whether the viewer sent the packet. showGif spins or restores the
 * receive button. Receive and detail clicks go to separate listeners, while close and any outside
 * touch dismiss the dialog.
 */
package com.cyrenix.project_base.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrenix.project_base.R;
import com.cyrenix.project_base.http.bean.RedPacketStatus;
import com.cyrenix.project_base.http.bean.RedPacketType;
import com.cyrenix.project_base.utils.GlideUtil;

public class ReceiveRedDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView ivHead, ivReceive, ivFinish;
    private TextView tvSender, tvContent, tvOther, tvDetail;
    private View.OnClickListener detailListener;
    private View.OnClickListener receiveListener;
    private LinearLayout llMain;
    


    public ReceiveRedDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_receive_red);
        this.context = context;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions wrap content, so the card keeps its laid-out size and sits centered.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        initView();
    }

    public void initView() {
        llMain = findViewById(R.id.ll_main);
        ivHead = findViewById(R.id.iv_head);
        tvSender = findViewById(R.id.tv_sender);
        tvContent = findViewById(R.id.tv_content);
        tvOther = findViewById(R.id.tv_other);
        ivReceive = findViewById(R.id.iv_receive);
        ivFinish = findViewById(R.id.iv_finish);
        tvDetail = findViewById(R.id.tv_detail);
        ivReceive.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
    }

    public void setInfo(RedPacketStatus statusEnum, RedPacketType typeEnum, String nickName, String avatarUrl, String content,boolean isOwn) {
        // Empty or null content falls back to "红包". Anything longer than nine characters is cut,
        // so a 12-character message shows its first nine followed by "…".
        if(TextUtils.isEmpty(content)){
            content="红包";
        }else{
            if(content.length()>9){
                content=content.substring(0,9)+"…";
            }
        }
        // A null status throws NullPointerException here. A constant not listed leaves visibility
        // and text as they were. The trimmed content is shown only for the unreceived statuses;
        // the others show a fixed status line instead.
        switch (statusEnum) {
            case NONE:
                ivReceive.setVisibility(View.INVISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                // PERSONNAL packets read as already received; every other type reads as all
                // grabbed.
                tvContent.setText(typeEnum==RedPacketType.PERSONNAL?"红包已被领取":"红包已被抢完");
                break;
            case EXPIRE:
                ivReceive.setVisibility(View.INVISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                tvContent.setText("红包已过期");
                break;
            case EXPIRE2:
                ivReceive.setVisibility(View.INVISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                tvContent.setText("红包已过期");
                break;
            case UNRECEIVE:
                ivReceive.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.INVISIBLE);
                tvContent.setText(content);
                break;
            case UNRECEIVE2:
                ivReceive.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.INVISIBLE);
                tvContent.setText(content);
                break;
        }
        // Runs after the status switch, so for P2P and PERSONNAL packets the viewer sent, the
        // receive button is hidden even when the status made it visible.
        switch (typeEnum) {
            case P2P:
                llMain.setBackgroundResource(R.drawable.bg_redpacket_red);
                if (isOwn) ivReceive.setVisibility(View.INVISIBLE);//红包  自己
                break;
            case SHARE:
                llMain.setBackgroundResource(R.drawable.bg_redpacket_red);
                break;
            case PERSONNAL:
                llMain.setBackgroundResource(R.drawable.bg_redpacket_gold);
                // Gold packets switch sender, detail and content text to a brown color; the red
                // types leave text colors untouched.
                tvSender.setTextColor(Color.parseColor("#AF773A"));
                tvDetail.setTextColor(Color.parseColor("#AF773A"));
                tvContent.setTextColor(Color.parseColor("#AF773A"));
                if (isOwn) ivReceive.setVisibility(View.INVISIBLE);//红包  自己
                break;
        }
        // Applied last, so the sender always gets the detail link, overriding the INVISIBLE set by
        // the unreceived statuses.
        if(isOwn){
            tvDetail.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadCircleImage(context, avatarUrl, ivHead);
        tvSender.setText(nickName + "的红包");
    }
    
    public void showGif(boolean isOpen) {
        if (ivReceive == null) return;
        if (isOpen) {
            final MyYAnimation myRotaYAnimation = new MyYAnimation();
            // A repeat count of -1 is Animation.INFINITE, so the button keeps spinning until its
            // animation is replaced or cleared. The false branch only swaps the background and
            // does not stop a running spin.
            myRotaYAnimation.setRepeatCount(-1);
            ivReceive.startAnimation(myRotaYAnimation);
        } else {
            ivReceive.setBackgroundResource(R.drawable.icon_ling);
        }
    }

    public void setOnDetailListener(View.OnClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setOnReceiveListener(View.OnClickListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    @Override
    public void onClick(View v) {
        // Receive and detail only forward to their listeners and never dismiss, so the listener
        // decides whether the dialog stays open.
        if (v.getId() == R.id.iv_receive) {
            if (receiveListener != null)            receiveListener.onClick(v);
        } else if (v.getId() == R.id.tv_detail) {
            if (detailListener != null)  detailListener.onClick(v);
        }
        else if (v.getId() == R.id.iv_finish) {
            dismiss();;
        }
    }
}
