/*
 * Looks up a user by account through HttpClient.addFriend and passes the accid parsed from the
 * JSON response to the view's handleSearch. On error it only ends loading, after base error
 * handling.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.AddFriendContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFriendPresenter extends BaseAbsPresenter<AddFriendContract.View>
    implements AddFriendContract.Presenter {

  private INotifyCallBack notifyCallback;

  public AddFriendPresenter(AddFriendContract.View view) {
    super(view);
  }

  /**
   * These three overrides only delegate to the BaseAbsPresenter versions.
   */
  @Override protected void initNotify() {
    super.initNotify();
  }

  @Override protected void registNotify() {
    super.registNotify();
  }

  @Override protected void unRegistNotify() {
    super.unRegistNotify();
  }

  /**
   * 搜索好友
   */
  @Override public void reqSearchFriend(String account) {
    // The response body must be a JSON object. optString returns an empty string when "accid" is
    // absent, so the view never receives null. Malformed JSON is only printed, and the view gets
    // no call on that path.
    HttpClient.getInstance().addFriend(account, new HttpCallBack<String>() {
      @Override public void onSuccess(String response, int code) {
        if(!checkView()){
          return;
        }

        try {
          JSONObject object = new JSONObject(response);
          view.handleSearch(object.optString("accid"));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // super.onError runs first, so its handling happens even when the view has detached.
      @Override public void onError(Call call, Exception e, int code) {
        super.onError(call, e, code);
        if(!checkView()){
          return;
        }

        view.complete();
      }
    });
  }

}
