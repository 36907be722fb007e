/*
 * Runs the account-cancellation screen, where tapping confirm either opens
 * AuthenticationCancellActivity or sends an unsubscribe request. The cached preference
 * Key_isIntRenZheng decides whether a real-name info lookup runs first. A successful lookup sets
 * that flag to 1, so later taps skip the network call. If the lookup fails with a non-200 code of
 * 40000, unsubscribe() runs; on success it passes the returned phone to CancellCodeActivity and
 * closes this screen.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.cyrenix.project_base.http.request.RealAuthRequest;
import com.cyrenix.project_base.http.request.RealNameAuthRequest;
import com.cyrenix.project_base.http.result.RealAuthResult;
import com.cyrenix.project_base.http.result.RealNameAuthResult;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.TitleModule;

import okhttp3.Call;

/**
 * 账号注销
 */
public class CancellationActivity extends NewBaseActivity implements View.OnClickListener {
    private TitleModule titlemodule;
    private TextView tvCofirm;

    /**
     * Launches this screen with a bare Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, CancellationActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("账号注销");
        titlemodule.setLeftEvent(v -> finish());
        tvCofirm = findViewById(R.id.tv_confirm);
        tvCofirm.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    /**
     * Nothing is fetched up front; all network work waits for the confirm tap.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {

            // The flag is read as an int and defaults to 0 when it was never saved.
            int isRenz = (int) SPUtils.getParam("Key_isIntRenZheng", 0);
            if (isRenz == 0) {
                YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
                RealNameAuthRequest request = new RealNameAuthRequest();
                request.yxuserid = yxuser.getId() + "";
                HttpClient.getInstance().getRealnameInfo(request, new HttpCallBack<RealNameAuthResult>() {
                    @Override
                    public void onSuccess(RealNameAuthResult bean, int id) {
                        // Only a non-null result marks the user as authenticated; a null bean
                        // leaves the flag at 0, so the next tap queries again.
                        if (bean != null) {
                            SPUtils.putParam("Key_isIntRenZheng", 1);
                            AuthenticationCancellActivity.start(mContext);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A NO200Exception with any code other than 40000 ends here with no
                        // further action, while every other exception goes to the default handler.
                        if (e instanceof NO200Exception) {
                            if (40000 == ((NO200Exception) e).getCode()) {
                                unsubscribe();
                            }
                        } else {
                            super.onError(call, e, id);
                        }
                    }

                });
            } else {
                // The flag is already 1, so this goes straight to AuthenticationCancellActivity
                // with no network call.
                AuthenticationCancellActivity.start(CancellationActivity.this);
            }
        }
    }

    /**
     * Shows the loading spinner and sends the current user's id; the spinner is dismissed on both
     * success and error.
     */
    private void unsubscribe() {
        showLoading();
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
        RealAuthRequest request = new RealAuthRequest();
        request.yxuserid = yxuser.getId() + "";
        HttpClient.getInstance().unsubscribe(request, new HttpCallBack<RealAuthResult>() {
            @Override
            public void onSuccess(RealAuthResult bean, int id) {
                dismissLoading();
                // Passes the phone from the result plus two empty strings, then finishes so that
                // going back does not return here.
                CancellCodeActivity.start(CancellationActivity.this, bean.phone, "", "");
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }
        });
    }
}
