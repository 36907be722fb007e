package com.cyrenix.project_base.http;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.base.DbManager;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.request.BankRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderVerifyRequest;
import com.cyrenix.project_base.utils.SPUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Request entities are sent as sorted key=value pairs signed with the signed-in user's accid and token. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @After
    public void closeDatabase() {
        // AppClient.init opens a new database per test; close it so it isn't left to the finalizer
        DbManager.getInstance().closeDatabase();
    }

    @Test
    public void getParamSortsTheFieldsAndSignsWithTheStoredUser() {
        // init runs inside the test rather than in @Before, but the @After still closes the
        // database it opens.
        AppClient.init(ApplicationProvider.getApplicationContext());
        signIn("acc1", "tok1");
        NewBornPayOrderVerifyRequest confirm = new NewBornPayOrderVerifyRequest();
        // yx_useraccid is never set on the entity but comes from the stored user. Keys sort as
        // plain strings, so "yx_usertoken" precedes "yxuserid" because '_' (95) sorts below 'u'
        // (117).
        confirm.yxuserid = "42";
        confirm.smsCode = "123456";
        confirm.rechargeid = "";
        confirm.yx_usertoken = "stale";
        // empty and null fields are left out; the user's token wins over the entity's
        assertEquals("smsCode=123456&yx_useraccid=acc1&yx_usertoken=tok1&yxuserid=42", UrlUtils.getParam(confirm));

        // the user is read back on every call, so another sign-in signs with the new user
        signIn("acc2", "tok2");
        BankRequest bank = new BankRequest();
        bank.yxuserid = "7";
        assertEquals("yx_useraccid=acc2&yx_usertoken=tok2&yxuserid=7", UrlUtils.getParam(bank));
    }

    // stored under the key LoginPresenter.goNim writes the login answer to
    private static void signIn(String accid, String token) {
        // Only the accid and token of the yxuser feed the signature. id and phone never appear in
        // the output.
        String json = "{\"yxuser\":{\"id\":7,\"accid\":\"" + accid + "\",\"token\":\"" + token + "\",\"phone\":\"13900000000\"}}";
        SPUtils.setObjectToShare("yx_user_info", new Gson().fromJson(json, YxUserInfo.class));
    }
}
