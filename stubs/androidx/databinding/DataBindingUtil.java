// Stand-in for AndroidX DataBindingUtil: inflates a layout and builds its generated binding, found by the
// generated naming rule (layout activity_tool -> <package>.databinding.ActivityToolBindingImpl, the package being
// the owner's package or one of its parents).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /**
     * The root is inflated with no parent, so its own layout_ sizes are dropped, unlike
     * Activity.setContentView(int), which inflates it into the content frame.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = LayoutInflater.from(activity).inflate(layoutId, null, false);
        activity.setContentView(root);
        return bind(activity.getClass(), root, layoutId);
    }

    /**
     * Takes an owner class, which the public DataBindingUtil.inflate does not, to find the
     * binding's package.
     */
    public static <T extends ViewDataBinding> T inflate(Class<?> owner, LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(owner, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Class<?> owner, View root, int layoutId) {
        StringBuilder name = new StringBuilder();
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("BindingImpl");
        String pkg = owner.getPackage().getName();
        while (true) {
            try {
                Class<?> impl = Class.forName(pkg + ".databinding." + name);
                return (T) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            } catch (ClassNotFoundException e) {
                int dot = pkg.lastIndexOf('.');
                if (dot < 0) throw new IllegalStateException("No binding for layout " + name, e);
                pkg = pkg.substring(0, dot);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
