/*
 * A Robolectric test reports a group from its detail screen: it picks a reason, writes the text,
 * attaches pictures from the image picker and submits. It makes the group through NimStore and
 * writes two files into the public Pictures folder for the picker to list. The picker's result is
 * handed back to the report screen by hand. Private helpers find the first GridView in a window
 * and write a file of a given size.
 */
package com.dalrato.yixin.ui.activity.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;
import com.dalrato.yixin.ui.activity.group.GroupDetailActivity;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.netease.nimlib.sdk.NimStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** 举报与投诉: report a group from its detail screen, with pictures from the picker. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    @Test
    public void reportAGroupWithPictures() throws Exception {
        YixinTestSupport.registerAndLogin("举报人", "pwd123");
        String tid = NimStore.createTeam(AppClient.getAccount(), "测试群", "", Collections.<String>emptyList());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The sizes sit on both sides of the 1 MB limit: 4 KB passes, while 1100 KB is 1,126,400
        // bytes, above 1,048,576.
        write(new File(dir, "small.jpg"), 4 * 1024);
        write(new File(dir, "big.jpg"), 1100 * 1024);

        GroupDetailActivity group = YixinTestSupport.follow(
                new Intent(YixinTestSupport.app(), GroupDetailActivity.class).putExtra("group_id", tid));
        ReportActivity report = Steps.open(group, R.id.ll_tip_off, ReportActivity.class);
        // Choosing the third reason shows the second step, which holds the text field.
        Steps.rows(report, R.id.rv_why).getChildAt(2).performClick();
        assertEquals(View.VISIBLE, report.findViewById(R.id.ll_2step).getVisibility());
        Steps.type(report, R.id.et_content, "群里有人以投资为名骗钱");
        report.findViewById(R.id.tv_confirm).performClick();
        // Submitting with no picture attached is refused with a prompt.
        assertTrue(Steps.toast("请选择相关图片"));

        Steps.rows(report, R.id.rv_pic).getChildAt(0).findViewById(R.id.iv_pic).performClick();
        ImageGridActivity picker = YixinTestSupport.followNext(ImageGridActivity.class, 5);
        ShadowActivity.IntentForResult sent = shadowOf(report).getNextStartedActivityForResult();
        // The picker lists both files; findGrid searches the window again on each poll.
        assertTrue(YixinTestSupport.waitFor(() -> findGrid(picker).getCount() == 2, 10));
        findGrid(picker).performItemClick(null, 0, 0);
        findGrid(picker).performItemClick(null, 1, 1);
        // The done label counts the 2 pictures picked against a maximum of 3.
        Steps.find(picker.getWindow().getDecorView(), "完成(2/3)").performClick();
        shadowOf(report).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The oversize picture is reported in a toast once the result is handed back, and the
        // picture list then has two children.
        assertTrue(Steps.toast("部分图片大于1M,请重新上传"));
        assertEquals(2, Steps.rows(report, R.id.rv_pic).getChildCount());

        report.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Steps.toast("提交成功,请耐心等待审核"));
        assertTrue(report.isFinishing());
    }

    private static GridView findGrid(Activity picker) {
        return find(picker.getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first GridView in tree order, or null if there is none.
     */
    private static GridView find(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GridView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The file holds size zero bytes, not image data; the picker still lists it, as the count of 2
     * above shows.
     */
    private static void write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }
}
