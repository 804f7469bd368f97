// Stands in for the stark framework's MediaLoader: finds video, image, audio and document files on shared storage.
package stark.common.basic.media;

import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import stark.common.basic.media.bean.AudioBean;

/**
 * Walks {@link Environment#getExternalStorageDirectory()} recursively (each folder in name order)
 * and types each file by its extension's MIME type from {@link MimeTypeMap}.
 */
public class MediaLoader {

    public static List<MediaInfo> loadVideo() {
        return toMediaInfos(findFiles(mime -> mime.startsWith("video/")));
    }

    public static List<MediaInfo> loadImage() {
        return toMediaInfos(findFiles(mime -> mime.startsWith("image/")));
    }

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File file : findFiles(mime -> mime.startsWith("audio/"))) {
            list.add(new AudioBean(file.getName(), file.getAbsolutePath(), Uri.fromFile(file).toString(), file.length()));
        }
        return list;
    }

    /** Files whose MIME type is one of mimeTypes, e.g. "application/pdf". */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        return toMediaInfos(findFiles(mimeTypes::contains));
    }

    private static List<MediaInfo> toMediaInfos(List<File> files) {
        List<MediaInfo> list = new ArrayList<>();
        for (File file : files) {
            list.add(new MediaInfo(file.getName(), file.getAbsolutePath(), Uri.fromFile(file).toString(), file.length()));
        }
        return list;
    }

    private static List<File> findFiles(Predicate<String> mimeFilter) {
        List<File> result = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), mimeFilter, result);
        return result;
    }

    private static void walk(File dir, Predicate<String> mimeFilter, List<File> result) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, mimeFilter, result);
            } else {
                String mime = mimeType(child.getName());
                if (mime != null && mimeFilter.test(mime)) {
                    result.add(child);
                }
            }
        }
    }

    private static String mimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String ext = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }
}
