/*
 * report submits an anonymous flag, an int type, contact text, content text and a list of files.
 * The View's only callback, handleResult, gets a success flag.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

import java.io.File;
import java.util.List;

public interface ReportContract {
    public interface View extends BaseView {
        void handleResult(boolean success);
    }

    public interface Presenter extends BasePresenter {
        void report(boolean anonymous, int type, String contact, String content, List<File> files);
    }
}
