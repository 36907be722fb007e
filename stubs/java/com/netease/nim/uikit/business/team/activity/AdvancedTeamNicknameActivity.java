// Stand-in for the NIM UIKit's AdvancedTeamNicknameActivity: edits one's team nickname and returns it as EXTRA_NAME (request code 20).
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;

public class AdvancedTeamNicknameActivity extends TextEditActivity {

    private static final int REQUEST_CODE = 20;
    private static final String EXTRA_NAME = "EXTRA_NAME";

    public static void start(Activity activity, String nickname) {
        Intent intent = new Intent(activity, AdvancedTeamNicknameActivity.class);
        intent.putExtra(EXTRA_NAME, nickname);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected String title() {
        return "我在本群的昵称";
    }

    @Override
    protected String initialText() {
        return getIntent().getStringExtra(EXTRA_NAME);
    }

    @Override
    protected void onSave(String text) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_NAME, text));
        finish();
    }
}
