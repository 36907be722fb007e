/*
 * Sends a report about a group or a person, with a reason, a scope and attached files, and turns
 * the raw string reply into a true or false result for the view. report picks reportGroup or
 * reportPerson by isGroup, and both branches apply the same rules. A reply counts as success only
 * when its JSON holds code 200. A transport error, any other code or an unparsable body all give
 * handleResult(false), and every outcome also calls complete() once checkView() passes.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.ReportContract;
import com.zhy.http.okhttp.callback.StringCallback;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.notify.INotifyCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPresenter extends BaseAbsPresenter<ReportContract.View> implements ReportContract.Presenter{

    public ReportPresenter(ReportContract.View view) {
        super(view);
    }

    private INotifyCallBack notifyCallback;

    @Override
    protected void initNotify() {
        super.initNotify();

    }

    @Override
    protected void registNotify() {
        super.registNotify();

    }

    @Override
    protected void unRegistNotify() {
        super.unRegistNotify();

    }

    @Override
    public void report(boolean isGroup, final int id, String reason, String scope, List<File> filePath) {
        if(isGroup){
            HttpClient.getInstance().reportGroup(id, reason, scope, filePath, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if(checkView()){
                        view.complete();
                        view.handleResult(false);
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    if(checkView()){
                        try {
                            // optInt returns 0 when "code" is missing or not numeric. So
                            // {"code":200} counts as success, while {"msg":"ok"} or {"code":500}
                            // count as failure.
                            JSONObject object=new JSONObject(response);
                            if (object.optInt("code")==200){
                                view.handleResult(true);
                                view.complete();
                            }else {
                                view.handleResult(false);
                                view.complete();
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, such as plain text, lands here and is
                            // reported as false, with the stack trace printed.
                            e.printStackTrace();
                            view.handleResult(false);
                            view.complete();
                        }

                    }
                }
            });
        }else{
            HttpClient.getInstance().reportPerson(id, reason, scope, filePath, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if(checkView()){
                        view.complete();
                        view.handleResult(false);
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    if(checkView()){
                        try {
                            // Same rule as the group branch: only a parsed code of 200 is success.
                            JSONObject object=new JSONObject(response);
                            if(object.optInt("code")==200){
                                view.handleResult(true);
                                view.complete();
                            }else {
                                view.handleResult(false);
                                view.complete();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.handleResult(false);
                            view.complete();
                        }

                    }
                }
            });

        }

    }
}
