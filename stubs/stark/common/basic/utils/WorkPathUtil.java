// Stands in for the stark framework's WorkPathUtil: new audio and video paths under the app's work root.
package stark.common.basic.utils;

import java.io.File;

public class WorkPathUtil {

    /** A file of that name in the work root's audio folder (folder made). */
    public static String generateAudioFilePathByName(String name) {
        File folder = new File(FileUtil.getRootPath(), "audio");
        folder.mkdirs();
        return new File(folder, name).getAbsolutePath();
    }

    /** A new .mp4 path in the work root's video folder, named after the source (folder made). */
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.generateFilePath("/video", ".mp4", srcPath);
    }
}
