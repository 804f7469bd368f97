// Stand-in for BaseRecyclerViewAdapterHelper v3's BaseItemProvider: binds the items of one view type.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    /**
     * The adapter is held by a strong reference here, while the library keeps it in a
     * WeakReference.
     */
    private BaseProviderMultiAdapter<T> adapter;

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public Context getContext() {
        return adapter.getContext();
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);
}
