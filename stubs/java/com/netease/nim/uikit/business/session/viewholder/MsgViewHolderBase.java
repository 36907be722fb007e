// Stand-in for the NIM UIKit's MsgViewHolderBase: one message row built in code (time, avatar, name, bubble) around the holder's content view.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.UI;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {

    /** The RecyclerView row that carries a MsgViewHolderBase. */
    public static class Item extends RecyclerView.ViewHolder {
        public final MsgViewHolderBase holder;

        Item(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    private static final long TIME_GAP = 5 * 60 * 1000;

    protected BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected IMMessage message;
    protected View view;

    private TextView timeText;
    private LinearLayout row;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;
    private TextView nameText;
    private TextView statusText;
    private TextView receiptText;
    protected FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
        this.context = adapter.getContainer().activity;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    public BaseMultiItemFetchLoadAdapter getAdapter() {
        return adapter;
    }

    protected void onItemClick() {
    }

    /**
     * True when the long click was handled.
     */
    protected boolean onItemLongClick() {
        return false;
    }

    /** The bubble of a received message; 0 for the stand-in's plain one. */
    protected int leftBackground() {
        return 0;
    }

    /** The bubble of a sent message; 0 for the stand-in's plain one. */
    protected int rightBackground() {
        return 0;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /** Whether the read receipt of the sender's own team message ("N人未读", "全部已读") is shown under it. */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /**
     * The content view inside the bubble: the layout of getContentResId() by default.
     */
    protected View createContentView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getContentResId(), parent, false);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public Item createItem(ViewGroup parent) {
        int p = UI.dp(context, 8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(p, p / 2, p, p / 2);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        timeText = UI.text(context, "", 12, Color.parseColor("#999999"));
        timeText.setGravity(Gravity.CENTER);
        root.addView(timeText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = UI.dp(context, 40);
        avatarLeft = new HeadImageView(context);
        row.addView(avatarLeft, new LinearLayout.LayoutParams(size, size));
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(p, 0, p, 0);
        nameText = UI.text(context, "", 12, Color.parseColor("#999999"));
        body.addView(nameText);
        contentContainer = new FrameLayout(context);
        body.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        statusText = UI.text(context, "", 11, Color.parseColor("#E53935"));
        body.addView(statusText);
        receiptText = UI.text(context, "", 11, Color.parseColor("#999999"));
        body.addView(receiptText);
        row.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        avatarRight = new HeadImageView(context);
        row.addView(avatarRight, new LinearLayout.LayoutParams(size, size));
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = root;

        View content = createContentView(contentContainer);
        contentContainer.addView(content);
        inflateContentView();
        content.setOnClickListener(v -> onItemClick());
        content.setOnLongClickListener(v -> onItemLongClick());
        return new Item(root, this);
    }

    /**
     * Lays the row out for message (previous is the message above it, or null) and binds the content.
     */
    public void bind(IMMessage message, IMMessage previous) {
        this.message = message;
        boolean showTime = previous == null || message.getTime() - previous.getTime() > TIME_GAP;
        timeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // Always shows the full date and time, whereas the UIKit shows a shorter relative time
        // such as "昨天" through its time helper.
        timeText.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getTime()));

        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        ((LinearLayout.LayoutParams) row.getChildAt(1).getLayoutParams()).weight = middle ? 0 : 1;
        ((LinearLayout) row.getChildAt(1)).setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        boolean head = isShowHeadImage() && !middle;
        avatarLeft.setVisibility(head && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(head && !received ? View.VISIBLE : View.GONE);
        if (head) {
            (received ? avatarLeft : avatarRight).loadBuddyAvatar(message.getFromAccount());
            View.OnClickListener avatarClick = v -> {
                if (NimUIKit.getContactEventListener() != null) {
                    NimUIKit.getContactEventListener().onAvatarClick(context, message.getFromAccount());
                }
            };
            avatarLeft.setOnClickListener(avatarClick);
            avatarRight.setOnClickListener(avatarClick);
        }
        boolean showName = received && !middle && message.getSessionType() == SessionTypeEnum.Team;
        nameText.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            nameText.setText(TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()));
        }
        // Shows only a 发送失败 label, whereas the UIKit shows a tappable alert icon next to a failed
        // message that offers to resend it.
        statusText.setVisibility(!received && message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        statusText.setText("发送失败");
        boolean receipt = shouldDisplayReceipt() && !received && message.getSessionType() == SessionTypeEnum.Team && message.needMsgAck();
        receiptText.setVisibility(receipt ? View.VISIBLE : View.GONE);
        int unread = message.getTeamMsgUnAckCount();
        receiptText.setText(unread > 0 ? unread + "人未读" : "全部已读");

        if (isShowBubble()) {
            int res = received ? leftBackground() : rightBackground();
            if (res != 0) {
                contentContainer.setBackgroundResource(res);
            } else {
                GradientDrawable bubble = new GradientDrawable();
                bubble.setCornerRadius(UI.dp(context, 6));
                bubble.setColor(received ? Color.WHITE : Color.parseColor("#9EEA6A"));
                contentContainer.setBackground(bubble);
            }
        } else {
            contentContainer.setBackground(null);
        }
        bindContentView();
    }
}
