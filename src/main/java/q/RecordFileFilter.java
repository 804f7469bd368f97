package q;

import java.io.File;
import java.io.FileFilter;

/**
 * The file filter of the record list: the saved files, without folders or hidden files.
 */
public class RecordFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && !file.isHidden();
    }
}
