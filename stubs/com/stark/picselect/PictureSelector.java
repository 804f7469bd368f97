// Stand-in for the picture selector's owner holder: keeps the Activity that opens the selector.
package com.stark.picselect;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class PictureSelector {

    public final WeakReference<Activity> activity;

    public PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
