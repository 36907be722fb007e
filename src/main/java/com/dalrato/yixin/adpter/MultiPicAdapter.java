/*
 * Shows up to three chosen image files, plus an add cell at the end while fewer than three are
 * chosen. Taps on both the picture and its delete icon go to the child click listener, which can
 * tell the add cell apart by its view type.
 */
package com.dalrato.yixin.adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiPicAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    private static final String TAG = "MultiPicAdapter";
    public static final int TYPE_PIC = 1;
    public static final int TYPE_ADD = 2;

    /**
     * The same list that is passed to super; the item count and the position of the add cell both
     * come from its size.
     */
    private List<File> datas = new ArrayList<>();

    public MultiPicAdapter(@Nullable List<File> data) {
        super(R.layout.item_multi_pic, data);
        datas = data;
    }

    @Override
    public int getItemCount() {
        // 最多三张图片，不满时末尾多一个添加按钮
        return datas.size() < 3 ? datas.size() + 1 : 3;
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. with 2 files, positions 0 and 1 are pictures and position 2 is the add cell; with 3
        // files there is no add cell.
        if (datas.size() < 3 && position == datas.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_PIC;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File file) {
        // The add cell hides its delete icon and shows the add image as its background.
        if(holder.getItemViewType() == TYPE_ADD){
            holder.setVisible(R.id.iv_delete,false);
            holder.setBackgroundRes(R.id.iv_pic,R.drawable.icon_add_pic);
        }else{
            holder.setVisible(R.id.iv_delete,true);
            Glide.with(mContext).load(file).into((ImageView) holder.getView(R.id.iv_pic));
        }
        holder.addOnClickListener(R.id.iv_pic,R.id.iv_delete);
    }
}
