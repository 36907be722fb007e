/*
 * Shows one image full screen in a zoomable PhotoView, loaded with Glide from the "url" extra that
 * start() puts into the launching intent. Tapping the image, the background or the back icon
 * closes the screen.
 */
package com.dalrato.yixin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.dalrato.yixin.R;
import com.cyrenix.project_base.BaseActivity;

public class ShowImageActivity extends BaseActivity {
    private String url;
    private PhotoView photoView;
    private RelativeLayout rlRoot;
    private ImageView ivBack;

    public static void start(Context context, String url) {
        Intent mainIntent = new Intent();
        mainIntent.setClass(context, ShowImageActivity.class);
        mainIntent.putExtra("url", url);
        context.startActivity(mainIntent);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_show;
    }

    @Override
    public void initView() {
        // The URL is read here rather than in a field initialiser, because the intent is only
        // available once the screen is being created.
        url = getIntent().getStringExtra("url");
        photoView = findViewById(R.id.photo_view);
        rlRoot = findViewById(R.id.rl_root);
        ivBack = findViewById(R.id.iv_back);

        Glide.with(this).load(url).into(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
