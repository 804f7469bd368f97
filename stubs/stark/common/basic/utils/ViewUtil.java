// Stands in for the stark framework's ViewUtil: sets a text view's text.
package stark.common.basic.utils;

import android.widget.TextView;

public class ViewUtil {

    public static void setViewText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
