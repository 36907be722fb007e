// Part of the NIM UIKit stand-in: the image picker's grid over the image files in the device's public picture folders.
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.ui.UI;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ImageGridActivity extends AppCompatActivity {

    private static final int REQUEST_TAKE = 1;
    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOWNLOADS};

    private ImagePickerOption option;
    private final List<File> images = new ArrayList<>();
    private final ArrayList<File> selected = new ArrayList<>();
    private BaseAdapter adapter;
    private TextView done;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = ImagePicker.getInstance().getOption();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = UI.titleBar(this, "图片");
        if (option.isMultiMode()) {
            done = UI.addButton(bar, "完成", v -> finishWith(selected));
        }
        root.addView(bar);
        empty = UI.text(this, "正在查找图片…", 14, Color.GRAY);
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<File> found = scan();
            main.post(() -> {
                images.clear();
                images.addAll(found);
                empty.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
                empty.setText("没有找到图片");
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    /**
     * Unlike the UIKit picker, which reads images from the device media store, the stub walks the
     * public DCIM, Pictures and Download folders itself. It goes five levels deep (depths 0 to 4)
     * and sorts newest first.
     */
    private static List<File> scan() {
        List<File> found = new ArrayList<>();
        for (String folder : FOLDERS) {
            collect(Environment.getExternalStoragePublicDirectory(folder), found, 0);
        }
        Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return found;
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] files = dir == null || depth > 4 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) {
                collect(f, out, depth + 1);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp")) {
                out.add(f);
            }
        }
    }

    private int offset() {
        return option.isShowCamera() ? 1 : 0;
    }

    private void onCellClick(int position) {
        if (position < offset()) {
            startActivityForResult(new Intent(this, ImageTakeActivity.class), REQUEST_TAKE);
            return;
        }
        File file = images.get(position - offset());
        if (!option.isMultiMode()) {
            finishWith(new ArrayList<>(Collections.singletonList(file)));
            return;
        }
        if (selected.contains(file)) {
            selected.remove(file);
        } else if (selected.size() >= option.getSelectMax()) {
            ToastHelper.showToast(this, "最多选择" + option.getSelectMax() + "张图片");
            return;
        } else {
            selected.add(file);
        }
        done.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + option.getSelectMax() + ")");
        adapter.notifyDataSetChanged();
    }

    private void finishWith(ArrayList<File> files) {
        if (files.isEmpty()) {
            ToastHelper.showToast(this, "请选择图片");
            return;
        }
        setResult(RESULT_OK, ImagePicker.getInstance().result(this, files));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            return position < offset() ? null : images.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(parent.getContext());
                int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : UI.dp(parent.getContext(), 110);
                cell.setLayoutParams(new AbsListView.LayoutParams(side, side));
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                TextView label = UI.text(parent.getContext(), "", 16, Color.WHITE);
                label.setGravity(Gravity.CENTER);
                cell.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            if (position < offset()) {
                Glide.with(image).clear(image);
                image.setImageDrawable(null);
                cell.setBackgroundColor(Color.DKGRAY);
                label.setText("拍照");
                label.setBackgroundColor(Color.TRANSPARENT);
            } else {
                File file = images.get(position - offset());
                Glide.with(image).load(file).into(image);
                boolean chosen = selected.contains(file);
                label.setText(chosen ? "✓" : "");
                label.setBackgroundColor(chosen ? Color.parseColor("#66000000") : Color.TRANSPARENT);
            }
            return cell;
        }
    }
}
