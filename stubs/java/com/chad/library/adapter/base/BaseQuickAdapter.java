// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseQuickAdapter: a RecyclerView adapter over a list, written from this app's calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int FOOTER_VIEW = -0x5F00;

    protected Context mContext;
    private List<T> mData;
    private final int layoutResId;
    private LinearLayout footerLayout;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public int addFooterView(View footer) {
        boolean first = footerLayout == null;
        if (first) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        if (first) {
            notifyItemInserted(getItemCount() - 1);
        }
        return footerLayout.indexOfChild(footer);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Apart from the single footer row, this stub has no header, empty-view or load-more rows,
        // unlike the library's adapter, which counts and types those as well.
        return mData.size() + (footerLayout != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return footerLayout != null && position == mData.size() ? FOOTER_VIEW : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER_VIEW) {
            if (footerLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) footerLayout.getParent()).removeView(footerLayout);
            }
            return (K) new BaseViewHolder(footerLayout);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        // Every item holder here is a plain BaseViewHolder cast to K, unlike the library, which
        // creates the adapter's own K subclass by reflection; an adapter typed with a
        // BaseViewHolder subclass fails once the holder is used as that subclass.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() != FOOTER_VIEW) {
            convert(holder, getItem(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
