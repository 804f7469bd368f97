// Stands in for the stark framework's StatusBarUtils: a transparent status bar over the content.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** Lays the content under a transparent status bar; flag adds system UI flags such as SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. */
    public static void setStatusBarTranslate(Activity activity, int flag) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flag);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
