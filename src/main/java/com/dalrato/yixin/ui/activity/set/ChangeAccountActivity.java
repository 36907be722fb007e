/*
 * Lists the login accounts saved in LoginUserDao and lets the user switch to one, delete one or
 * add one. Tapping the current account only closes the screen. Tapping another account logs out
 * through LogoutHelper and then logs in again through ChangeAccountPresenter with the stored
 * credentials. The presenter reports back through handleLogin, changeDevice and complete. The "管理"
 * title action toggles delete mode, and both deletes and a return from the add-account screen
 * reload the whole list from the DAO.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.AccountAdapter;
import com.dalrato.yixin.contract.ChangeAccountContract;
import com.dalrato.yixin.presenter.ChangeAccountPresenter;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.utils.LogoutHelper;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.dao.LoginUserDao;
import com.cyrenix.project_base.http.bean.LoginUserInfo;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换账号
 */
public class ChangeAccountActivity extends BaseActivity implements ChangeAccountContract.View, View.OnClickListener {
    private TitleModule titlemodule;
    private RelativeLayout rlAdd;
    private RecyclerView rv;
    private ChangeAccountPresenter presenter;

    /**
     * Replaced with a fresh DAO query on every reload rather than edited in place; each new list
     * is handed to the adapter through setNewData.
     */
    private List<LoginUserInfo> accounts = new ArrayList<>();
    private AccountAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, ChangeAccountActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_change_account;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("切换账号");
        titlemodule.setActionRightText("管理");
        titlemodule.setRightEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the adapter's delete-button mode each time the right title action is
                // tapped.
                adapter.setShowDel(!adapter.isShowDel());
            }
        });
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        presenter = new ChangeAccountPresenter(this);
        rv = findViewById(R.id.rv);
        rlAdd = findViewById(R.id.rl_add);
        rlAdd.setOnClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountAdapter(accounts);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LoginUserInfo item = (LoginUserInfo) adapter.getItem(position);
            // An item counts as the current account when its accid equals either the logged-in
            // account or the current user's WeChat openid; both forms are checked.
            boolean is = item.getAccid().equals(AppClient.getAccount()) ||
                    item.getAccid().equals(AppClient.getYxuser().getWx_openid());
            if (is) {
                finish();
            } else {
                exitThenLogin(item);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                LoginUserInfo item = (LoginUserInfo) adapter.getItem(position);
                // Deletes by accid, then requeries all rows so the list shows exactly what the DAO
                // now holds.
                LoginUserDao.getInstance().deleteByAcc(item.getAccid());
                accounts = LoginUserDao.getInstance().queryAll();
                adapter.setNewData(accounts);
            }
        });
        accounts = LoginUserDao.getInstance().queryAll();
        // With exactly one saved account the manage action is hidden; any other count shows it.
        if (accounts.size() == 1) {
            titlemodule.showActionRightText(false);
        } else titlemodule.showActionRightText(true);
        adapter.setNewData(accounts);

    }

    /**
     * A null item is ignored. The current session is logged out before the spinner and the login
     * request start. WeChat accounts send their stored password field to reqWxLogin, others send
     * phone and password to reqLogin, and both pass false.
     */
    private void exitThenLogin(LoginUserInfo info) {
        if (info == null) return;
        LogoutHelper.logout(this);
        showLoading();
        if (info.isWxLogin()) {
            presenter.reqWxLogin(info.getPassword(), false);
        } else {
            presenter.reqLogin(info.getPhone(), info.getPassword(), false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_add) {
            // Opens the login screen with the flag true; its outcome arrives in onActivityResult.
            LoginActivity.start(this, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list untouched.
        if (resultCode != RESULT_OK) return;
        // ADD_ACCOUNT is the request code for returning from the add-account login screen,
        // after which the account list is reloaded.
        if (requestCode == AddAccountActivity.ADD_ACCOUNT) {
            accounts = LoginUserDao.getInstance().queryAll();
            adapter.setNewData(accounts);
        }
    }

    @Override
    public void handleLogin(boolean isClearCache) {
        if (isClearCache) {
            MainActivity.instance.finish();
            startActivity(new Intent(ChangeAccountActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void changeDevice() {
        showTip("该账号已在其它设备登入");
    }

    @Override
    public void complete() {
        // Hides the spinner that exitThenLogin showed.
        dismissLoading();
    }

}
