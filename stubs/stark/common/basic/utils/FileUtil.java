// Stands in for the stark framework's FileUtil: the app's work root and new file paths under it.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class FileUtil {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    /** The app's work root: its external files folder. */
    public static String getRootPath() {
        return Utils.getApp().getExternalFilesDir(null).getAbsolutePath();
    }

    /** A new path root + dir + "/" + unique name + ext; the folder is made. */
    public static String generateFilePath(String dir, String ext) {
        return makePath(dir, uniqueName() + ext);
    }

    /** Like {@link #generateFilePath(String, String)}, the name built from the source file's name. */
    public static String generateFilePath(String dir, String ext, String srcPath) {
        String srcName = new File(srcPath).getName();
        int dot = srcName.lastIndexOf('.');
        if (dot > 0) {
            srcName = srcName.substring(0, dot);
        }
        return makePath(dir, srcName + "_" + uniqueName() + ext);
    }

    private static String uniqueName() {
        return System.currentTimeMillis() + "_" + COUNTER.incrementAndGet();
    }

    private static String makePath(String dir, String fileName) {
        File folder = new File(getRootPath() + dir);
        folder.mkdirs();
        return new File(folder, fileName).getAbsolutePath();
    }
}
