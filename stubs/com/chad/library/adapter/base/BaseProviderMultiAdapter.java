// Stand-in for BaseRecyclerViewAdapterHelper v3's BaseProviderMultiAdapter: one item provider per view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type with no registered provider fails here with a NullPointerException, while
        // the library throws an IllegalStateException.
        int layoutId = providers.get(viewType).getLayoutId();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        return bindClicks(holder, parent.getContext());
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        providers.get(getItemViewType(holder.getAdapterPosition())).convert(holder, item);
    }
}
