package util;

import stark.common.basic.utils.FileUtil;

/**
 * The app's work root, in which FileUtil.generateFilePath makes the record folders.
 */
public final class PathProvider {
    private PathProvider() {
    }

    public static String getRootPath() {
        return FileUtil.getRootPath();
    }
}
