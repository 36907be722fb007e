// Stand-in for circledialog's CircleDialog: a DialogFragment built in code from the Builder's title, text, items, progress and buttons.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;

import java.util.List;

public class CircleDialog extends DialogFragment {
    private Builder builder;
    private View content;
    private ProgressBar progressBar;
    private TextView progressView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder == null) {
            return dialog;
        }
        content = createView(requireContext());
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        dialog.getWindow().setBackgroundDrawable(bg);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (builder == null || dialog == null || dialog.getWindow() == null) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * builder.width);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (builder.maxHeight > 0) {
            content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int max = (int) (dm.heightPixels * builder.maxHeight);
            if (content.getMeasuredHeight() > max) {
                height = max;
            }
        }
        dialog.getWindow().setLayout(width, height);
    }

    private View createView(Context ctx) {
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout body = new LinearLayout(ctx);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(dp(16), dp(8), dp(16), dp(8));
        if (builder.title != null) {
            TextView title = text(ctx, builder.title, builder.titleColor, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            body.addView(title);
        }
        if (builder.text != null) {
            body.addView(text(ctx, builder.text, builder.textColor, 15));
        }
        if (builder.items != null) {
            ItemsParams params = new ItemsParams();
            if (builder.configItems != null) {
                builder.configItems.onConfig(params);
            }
            for (int i = 0; i < builder.items.size(); i++) {
                if (i > 0 && params.dividerHeight > 0) {
                    View divider = new View(ctx);
                    divider.setBackgroundColor(0xFFE0E0E0);
                    body.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params.dividerHeight));
                }
                final int position = i;
                TextView item = text(ctx, builder.items.get(i), Color.BLACK, 16);
                item.setOnClickListener(v -> {
                    if (builder.itemListener == null || builder.itemListener.onItemClick(v, position)) {
                        dismissAllowingStateLoss();
                    }
                });
                body.addView(item);
            }
        }
        if (builder.progressText != null) {
            progressBar = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
            body.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            progressView = text(ctx, "", builder.textColor, 14);
            body.addView(progressView);
            refresh();
        }
        ScrollView scroll = new ScrollView(ctx);
        scroll.addView(body);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (builder.negative != null || builder.positive != null) {
            LinearLayout buttons = new LinearLayout(ctx);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            addButton(ctx, buttons, builder.negative, builder.negativeListener, builder.configNegative);
            addButton(ctx, buttons, builder.positive, builder.positiveListener, builder.configPositive);
            root.addView(buttons);
        }
        return root;
    }

    private void addButton(Context ctx, LinearLayout row, String label, final View.OnClickListener listener, ConfigButton config) {
        if (label == null) {
            return;
        }
        ButtonParams params = new ButtonParams();
        if (config != null) {
            config.onConfig(params);
        }
        TextView button = text(ctx, label, params.textColor, 16);
        button.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        row.addView(button, new LinearLayout.LayoutParams(0, dp(48), 1f));
    }

    private TextView text(Context ctx, String s, int color, int sp) {
        TextView tv = new TextView(ctx);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(8), dp(10), dp(8), dp(10));
        return tv;
    }

    private int dp(int v) {
        return (int) (v * requireContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    void refresh() {
        if (progressBar == null) {
            return;
        }
        progressBar.setMax(builder.max);
        progressBar.setProgress(builder.progress);
        int percent = builder.max > 0 ? builder.progress * 100 / builder.max : 0;
        progressView.setText(String.format(builder.progressText, percent + "%"));
    }

    public static class Builder {
        private float width = 0.9f;
        private float maxHeight;
        private String title;
        private String text;
        private int titleColor = Color.BLACK;
        private int textColor = Color.DKGRAY;
        private boolean canceledOnTouchOutside = true;
        private String positive;
        private String negative;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private ConfigButton configPositive;
        private ConfigButton configNegative;
        private ConfigItems configItems;
        private List<String> items;
        private OnRvItemClickListener itemListener;
        private String progressText;
        private int progress;
        private int max = 100;
        private CircleDialog dialog;

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positive = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negative = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            this.configPositive = config;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            this.configNegative = config;
            return this;
        }

        public Builder configItems(ConfigItems config) {
            this.configItems = config;
            return this;
        }

        public Builder setItems(List<String> items, OnRvItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setProgressText(String text) {
            this.progressText = text;
            return this;
        }

        public Builder setProgress(int progress, int max) {
            this.progress = progress;
            this.max = max;
            return this;
        }

        public void refresh() {
            if (dialog != null) {
                dialog.refresh();
            }
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }

        public DialogFragment show(FragmentManager manager) {
            dialog = new CircleDialog();
            dialog.builder = this;
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }
}
