// Stand-in for the picture selector's owner holder: keeps the Activity that opens the selector.
package a4;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class a_2 {

    public final WeakReference<Activity> a;

    public a_2(Activity activity) {
        this.a = new WeakReference<>(activity);
    }
}
