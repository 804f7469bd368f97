// Stand-in for Glide's entry point: Glide.with(context).load(path).into(imageView).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    /** Callers pass an Activity or any other Context. */
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
