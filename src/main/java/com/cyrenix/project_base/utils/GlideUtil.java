/*
 * Loads a URL into an ImageView through Glide with a circular crop, using the default avatar as
 * both placeholder and error image.
 */
package com.cyrenix.project_base.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyrenix.project_base.R;

public class GlideUtil {
    /**
     * 加载圆形图片，加载中和加载失败时显示默认头像；页面已销毁时不加载。
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide.with rejects an Activity that is already destroyed, so such loads are skipped
        // rather than started.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default)).into(imageView);
    }
}
