// Stand-in for the picture selector's result callback.
package com.stark.picselect;

public interface OnSelectResultListener<T> {

    void onResult(T data);
}
