/*
 * Two-step report form for a user or a group. Step one lists six reasons; the group list has
 * gambling where the user list has harassment. Picking a reason hides the list and shows step two:
 * a description capped at 150 characters, plus images of at most 1 MB each. Confirm checks that
 * there is text and at least one image, shows a loading tip, and hands isGroup, the reason value,
 * the text, the target id and the files to ReportPresenter. The presenter replies through
 * handleResult and complete.
 */
package com.dalrato.yixin.ui.activity.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.MultiPicAdapter;
import com.dalrato.yixin.adpter.ReportAdapter;
import com.dalrato.yixin.contract.ReportContract;
import com.dalrato.yixin.presenter.ReportPresenter;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.ReportType;
import com.cyrenix.project_base.utils.TitleModule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity implements ReportContract.View {
    private TitleModule titlemodule;
    private RecyclerView rvWhy;
    private ReportAdapter reportAdapter;
    private List<ReportType> datas = new ArrayList<>();
    private LinearLayout ll2step;
    private RecyclerView rvPic;
    private MultiPicAdapter multiPicAdapter;
    private TextView tvConfirm;
    private ReportType chooseType;
    private TextView tvCount;
    private EditText etContent;
    private String content;
    private List<File> files = new ArrayList<>();
    private ReportPresenter presenter;
    private String who;
    /**
     * who is the id of the reported target and is passed on to the presenter; group chooses the
     * reason list and is sent as the group flag.
     */
    public static void start(Context context, String who,boolean group) {
        Intent intent = new Intent();
        intent.setClass(context, ReportActivity.class);
        intent.putExtra("who", who);
        intent.putExtra("isGroup",group);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("举报与投诉");
        titlemodule.setLeftEvent(view -> finish());
    }

    /**
     * Request code for the album picker; onActivityResult reacts only to this code.
     */
    public static final int REQ_HEAD = 20002;
    private boolean isGroup;
    @Override
    public void initView() {
        presenter = new ReportPresenter(this);
        who = getIntent().getStringExtra("who");
// Must be read before initRv, which builds the reason list from it.
isGroup = getIntent().getBooleanExtra("isGroup",false);
        rvWhy = (RecyclerView) findViewById(R.id.rv_why);
        ll2step = (LinearLayout) findViewById(R.id.ll_2step);
        rvPic = (RecyclerView) findViewById(R.id.rv_pic);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCount = (TextView) findViewById(R.id.tv_count);
        etContent = (EditText) findViewById(R.id.et_content);
        // The screen starts on step one: reasons visible, the description and image block hidden.
        rvWhy.setVisibility(View.VISIBLE);
        ll2step.setVisibility(View.GONE);
        initRv();
        initEvent();
    }

    private void initRv() {
        if (isGroup){
            datas.add(ReportType.REACTIONARY);
            datas.add(ReportType.SEXY);
            datas.add(ReportType.GAMEBLE);
            datas.add(ReportType.CHEAT);
            datas.add(ReportType.FORCE);
            datas.add(ReportType.PALM_OFF);
        }else {
            datas.add(ReportType.REACTIONARY);
            datas.add(ReportType.SEXY);
            datas.add(ReportType.CHEAT);
            datas.add(ReportType.FORCE);
            datas.add(ReportType.PALM_OFF);
            datas.add(ReportType.HARASS);
        }
        rvWhy.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new ReportAdapter(datas);
        rvWhy.setAdapter(reportAdapter);
        // A chosen reason is the only way step two, and so the confirm button, becomes visible,
        // which means chooseType is set by the time report() reads it.
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            chooseType = datas.get(position);
            rvWhy.setVisibility(View.GONE);
            ll2step.setVisibility(View.VISIBLE);
        });
        // A three-column grid over the shared files list; the adapter reads files directly, so any
        // edit to files needs notifyDataSetChanged.
        rvPic.setLayoutManager(new GridLayoutManager(this,3));
        multiPicAdapter = new MultiPicAdapter(files);
        rvPic.setAdapter(multiPicAdapter);
        multiPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.iv_delete) {
                files.remove(position);
                multiPicAdapter.notifyDataSetChanged();
            }else if (view.getId()==R.id.iv_pic) {
                // Only the cell whose adapter view type is 2 opens the album picker; taps on other
                // picture cells do nothing.
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType==2) {
                    selectImageFromAlbum(REQ_HEAD);
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_HEAD) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            // The picker returns its selection as a serializable list under this extra key.
            ArrayList<GLImage> pathList = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
            if (pathList == null || pathList.isEmpty()) {
                return;
            }
            for (GLImage image : pathList) {
                // The limit is 1024*1024 = 1,048,576 bytes. A 1,200,000-byte image is skipped with
                // a tip, while smaller images from the same pick are still added; the tip appears
                // once per oversize image.
                if (image.getSize()>1024*1024){
                    showTip("部分图片大于1M,请重新上传");
                    continue;
                }
                this.files.add(new File(image.getPath()));
            }
            multiPicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the shared picker option to a single image with the camera shown, then opens the
     * capture screen directly.
     */
    private void takePhoto(int requestCode) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setMultiMode(false);
        ImagePicker.getInstance().setOption(option);
        Intent takePicture = new Intent(this, ImageTakeActivity.class);
        startActivityForResult(takePicture, requestCode);
    }


    protected void selectImageFromAlbum(int requestCode) {
        // Allows up to three images per pick; earlier picks stay in files, so repeated picks add
        // to the total.
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image).setMultiMode(true)
                .setSelectMax(3).setShowCamera(false);
        ImagePickerLauncher.selectImage(ReportActivity.this, requestCode, option);
    }

    private void initEvent() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // content follows the field on every edit and is the text that report() checks and
                // sends.
                content = editable.toString();
                // The counter updates only for non-empty text, so clearing the field leaves the
                // last count on screen.
                if(!TextUtils.isEmpty(content)) {
                    tvCount.setText(content.length() + "/150");
                    // Text over 150 characters is cut back. Pasting 160 characters shows 160/150,
                    // then setText keeps the first 150 and moves the cursor to the end. That
                    // setText runs this watcher again, which shows 150/150.
                    if (content.length()>150) {
                        String substring = content.substring(0, 150);
                        etContent.setText(substring);
                        etContent.setSelection(substring.length());
                    }
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report();
            }
        });
    }

    private void report() {
        // Checks run in order, description first and then images; the reason needs no check
        // because step two appears only after one is chosen.
        if (TextUtils.isEmpty(content)) {
            showTip("请输入您描述");
            return;
        }
        if (files==null || files.size()==0){
            showTip("请选择相关图片");
            return;
        }
        // The loading tip stays until complete() dismisses it.
        showLoading("提交中...");
        presenter.report(isGroup,chooseType.getValue(),content,who,files);
    }

    @Override
    public void handleResult(boolean result) {
        // Success closes the screen; failure keeps the form filled in so the user can submit
        // again.
        if (result) {
            showTip("提交成功,请耐心等待审核");
            finish();
        }else{
            showTip("提交失败,请稍后重试");
        }
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_report;
    }
}
