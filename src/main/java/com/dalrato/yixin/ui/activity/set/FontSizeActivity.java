/*
 * Lets the user preview and pick a font scale on a FontSizeView slider. Each slider position maps
 * to the scale 0.875 + 0.125 × position, applied to three sample text views. Confirm saves the
 * scale under SP_FontScale only if the position differs from the starting one. The getResources
 * override pins fontScale to 1 so the system font setting does not compound the preview.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.ScreenUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.witget.FontSizeView;

public class FontSizeActivity extends BaseActivity {

    private RelativeLayout llFontSize1;
    private TextView tv_font_size1;
    private ImageView ivFontSize;
    private TextView tv_font_size2;
    private TextView tv_font_size3;
    private FontSizeView fsvFontSize;
    /**
     * Scale of the last slider position; stays 0 until the slider callback first fires.
     */
    private float fontSizeScale;
    private TitleModule titlemodule;
    private LinearLayout titleContainer;
    /**
     * Slider position matching the saved scale, used to decide whether a change happened.
     */
    private int defaultPos;
    private boolean isChange = false;

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("字体大小");
        titlemodule.setActionRightText("确定");

        titlemodule.setRightEvent(view -> {
            // When isChange is false nothing is written, and the screen just closes.
            if (isChange)
                SPUtils.putParam("SP_FontScale", fontSizeScale);
            finish();
        });
        titlemodule.setLeftEvent(view -> finish());
    }

    @Override
    public void initView() {
        titleContainer = findViewById(R.id.title_container);
        llFontSize1 = findViewById(R.id.ll_font_size_1);
        tv_font_size1 = findViewById(R.id.tv_font_size1);
        ivFontSize = findViewById(R.id.iv_font_size);
        tv_font_size2 = findViewById(R.id.tv_font_size2);
        tv_font_size3 = findViewById(R.id.tv_font_size3);
        fsvFontSize = findViewById(R.id.fsv_font_size);
        fsvFontSize.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int position) {

                int defaultSize = getResources().getDimensionPixelSize(R.dimen.sp_stander);//默认字体
                // Position 0 gives 0.875, 1 gives 1.0 and 3 gives 1.25.
                fontSizeScale = (float) (0.875 + 0.125 * position);//缩放比例从0.875起，每档加0.125
                // The px-to-sp value is truncated to int before scaling, and the product is
                // truncated again below; a 16sp base at position 2 gives 1.125 × 16 = 18.
                double size = fontSizeScale * (int) ScreenUtils.px2sp(FontSizeActivity.this, defaultSize);//计算后的字体大小(sp)
                int textSize = (int) size;
                changeTextSize(textSize);
                // Moving away and back to the starting position resets this to false.
                isChange =  position!=defaultPos;

            }
        });

        float sp_font_size = (float) SPUtils.getParam("SP_FontScale", 0.0f);
        // The stored default is 0.0f, so any value at or below 0.5, including never saved, gives
        // position 1 (scale 1.0); a saved 1.25 gives (1.25 − 0.875) / 0.125 = 3.
        if(sp_font_size > 0.5){
            defaultPos = (int) ((sp_font_size-0.875)/0.125);
        }else{
            defaultPos = 1;
        }

        fsvFontSize.setDefaultPosition(defaultPos);


    }

    private void changeTextSize(int textSize) {
        tv_font_size1.setTextSize(textSize);
        tv_font_size2.setTextSize(textSize);
        tv_font_size3.setTextSize(textSize);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_font_size;
    }

    @Override
    public Resources getResources() {//禁止跟随系统字体大小变化
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1;//用来表示字体大小缩放比例
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
