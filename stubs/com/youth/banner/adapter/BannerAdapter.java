// Stand-in for youth5201314 Banner 2.x adapter.BannerAdapter: a RecyclerView adapter over the
// banner items. For looping, the Banner asks for two extra pages (a copy of the last item before
// the first and of the first after the last); subclasses see only real positions.
package com.youth.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/** VH is the subclass's RecyclerView.ViewHolder type. */
public abstract class BannerAdapter<T, VH> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mDatas = new ArrayList<>();
    private OnBannerListener<T> listener;
    private int increaseCount = 2;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    public void setDatas(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public int getRealCount() {
        return mDatas.size();
    }

    /** Index in the item list shown at an adapter position. */
    public int getRealPosition(int position) {
        int count = getRealCount();
        if (count == 0) return 0;
        int real = increaseCount == 2 && count > 1 ? position - 1 : position;
        return ((real % count) + count) % count;
    }

    /** 2 when the Banner loops, 0 otherwise. */
    public void setIncreaseCount(int increaseCount) {
        this.increaseCount = increaseCount;
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return getRealCount() > 1 ? getRealCount() + increaseCount : getRealCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) onCreateHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> b(this, holder, v));
        return holder;
    }

    /** Item click: tells the listener which item (real position) the holder shows. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(BannerAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (adapter.listener != null && position != RecyclerView.NO_POSITION) {
            int real = adapter.getRealPosition(position);
            adapter.listener.OnBannerClick(adapter.mDatas.get(real), real);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int real = getRealPosition(position);
        onBindView((VH) holder, mDatas.get(real), real, getRealCount());
    }
}
