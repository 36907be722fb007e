// Stand-in for CombineBitmap: combines avatar bitmaps (or images loaded from URLs with Glide) into one grid bitmap off the main thread.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

import java.util.ArrayList;
import java.util.List;

public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private ILayoutManager layoutManager = new WechatLayoutManager();
        private int sizeDp = 80;
        private int gapDp;
        private int gapColor = 0xFFFFFFFF;
        private Bitmap[] bitmaps;
        private String[] urls;
        private ImageView imageView;
        private OnProgressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setSize(int dp) {
            this.sizeDp = dp;
            return this;
        }

        public Builder setGap(int dp) {
            this.gapDp = dp;
            return this;
        }

        public Builder setGapColor(int color) {
            this.gapColor = color;
            return this;
        }

        /**
         * The library also takes drawable resource ids as sources; this stub takes only bitmaps or
         * URLs.
         */
        public Builder setBitmaps(Bitmap... bitmaps) {
            this.bitmaps = bitmaps;
            return this;
        }

        public Builder setUrls(String... urls) {
            this.urls = urls;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setOnProgressListener(OnProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            final Handler main = new Handler(Looper.getMainLooper());
            float density = context.getResources().getDisplayMetrics().density;
            final int size = (int) (sizeDp * density + 0.5f);
            final int gap = (int) (gapDp * density + 0.5f);
            main.post(() -> {
                if (listener != null) {
                    listener.onStart();
                }
            });
            new Thread(() -> {
                Bitmap[] pieces = bitmaps;
                if (pieces == null) {
                    pieces = loadUrls(size);
                }
                final Bitmap result = layoutManager.combine(size, gap, gapColor, pieces);
                main.post(() -> {
                    if (imageView != null) {
                        imageView.setImageBitmap(result);
                    }
                    if (listener != null) {
                        listener.onComplete(result);
                    }
                });
            }, "CombineBitmap").start();
        }

        /**
         * The library's Builder takes a placeholder image for a source that fails to load; this
         * stub has none, so the grid simply holds fewer pieces.
         */
        private Bitmap[] loadUrls(int size) {
            List<Bitmap> loaded = new ArrayList<>();
            if (urls != null) {
                for (String url : urls) {
                    try {
                        loaded.add(Glide.with(context).asBitmap().load(url).submit(size, size).get());
                    } catch (Exception e) {
                        // An image that fails to load is left out of the grid.
                    }
                }
            }
            return loaded.toArray(new Bitmap[0]);
        }
    }
}
