/*
 * Settings screen with three switches: message notification, sound and vibration. initView reads
 * the saved toggles from UserPreferences and sets each switch, and OnChanged writes each flip
 * back. The sound and vibrate switches edit the stored StatusBarNotificationConfig, save it, push
 * it to NIMClient and also record their own toggle flag. The notify switch saves its flag and
 * calls NIMClient.toggleNotification.
 */
package com.dalrato.yixin.ui.activity.set;

import android.view.View;

import com.dalrato.yixin.R;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.utils.UserPreferences;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

public class NewMsgNotifyActivity extends BaseActivity implements SwitchButton.OnChangedListener {

    private TitleModule titlemodule;
    private SwitchButton sbNotify;
    private SwitchButton sbSound;
    private SwitchButton sbShock;
    private boolean notificationToggle;
    private boolean ringToggle;
    private boolean vibrateToggle;

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("新消息通知");
        titlemodule.setLeftEvent(view -> finish());

    }

    @Override
    public void initView() {
        sbNotify = (SwitchButton) findViewById(R.id.sb_notify);
        sbSound = (SwitchButton) findViewById(R.id.sb_sound);
        sbShock = (SwitchButton) findViewById(R.id.sb_shock);
        sbNotify.setOnChangedListener(this);
        sbSound.setOnChangedListener(this);
        sbShock.setOnChangedListener(this);
        notificationToggle = UserPreferences.getNotificationToggle();
        ringToggle = UserPreferences.getRingToggle();
        vibrateToggle = UserPreferences.getVibrateToggle();
        sbNotify.setCheck(notificationToggle);
        sbSound.setCheck(ringToggle);
        sbShock.setCheck(vibrateToggle);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_new_msg_notify;
    }

    @Override
    public void OnChanged(View view, boolean b) {
        // The view id of the switch picks which setting changes; b is its new checked state.
        if (view.getId() == R.id.sb_notify) {
            setToggleNotification(b);
        } else if (view.getId() == R.id.sb_sound) {
            // Each change starts from the stored config, so turning ring on or off keeps the saved
            // vibrate value, and the other way round.
            StatusBarNotificationConfig config = statusConfig();
            config.ring = b;
            UserPreferences.setStatusConfig(config);
            NIMClient.updateStatusBarNotificationConfig(config);
            UserPreferences.setRingToggle(b);

        } else if (view.getId() == R.id.sb_shock) {
            StatusBarNotificationConfig config = statusConfig();
            config.vibrate = b;
            UserPreferences.setStatusConfig(config);
            NIMClient.updateStatusBarNotificationConfig(config);
            UserPreferences.setVibrateToggle(b);
        }
    }

    /**
     * The flag is saved before the SDK call, so the preference changes even if toggleNotification
     * throws; any exception is only printed.
     */
    private void setToggleNotification(boolean checked) {
        try {
            // 保存选项
            setNotificationToggle(checked);
            NIMClient.toggleNotification(checked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Regist, CheckPhone and ChangeDevice logins save no config: start from the default, as LoginPresenter does.
    private StatusBarNotificationConfig statusConfig() {
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        // A stored config takes priority. Without one, the DemoCache default is edited and then
        // saved by the caller, so later changes find a stored config.
        return config != null ? config : DemoCache.getNotificationConfig();
    }

    private void setNotificationToggle(boolean on) {
        UserPreferences.setNotificationToggle(on);
    }
}
