// Stands in for the stark framework's FileP2pUtil: copies app-private files into the public media folders.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileP2pUtil {
    private static final String TAG = "FileP2pUtil";

    public static String copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(path, null, Environment.DIRECTORY_MOVIES);
    }

    public static String copyPrivateVideoToPublic(Context context, String path, String name) {
        return copyToPublic(path, name, Environment.DIRECTORY_MOVIES);
    }

    public static String copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(path, null, Environment.DIRECTORY_PICTURES);
    }

    public static String copyPrivateAudioToPublic(Context context, String path) {
        return copyToPublic(path, null, Environment.DIRECTORY_MUSIC);
    }

    public static String copyPrivateAudioToPublic(Context context, String path, String name) {
        return copyToPublic(path, name, Environment.DIRECTORY_MUSIC);
    }

    /**
     * Copies the file into the public folder of the given type and returns the copy's path, or null
     * when the copy fails. The copy keeps the source's name unless a name is given; a given name
     * without an extension takes the source's extension.
     */
    private static String copyToPublic(String path, String name, String type) {
        File src = new File(path);
        String fileName = src.getName();
        if (name != null && !name.isEmpty()) {
            fileName = name;
            int dot = src.getName().lastIndexOf('.');
            if (name.indexOf('.') < 0 && dot >= 0) {
                fileName = name + src.getName().substring(dot);
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(type);
        dir.mkdirs();
        File dest = new File(dir, fileName);
        try {
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return dest.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "copy failed: " + path, e);
            return null;
        }
    }
}
