/*
 * Tests that TimeFormatUtil.convert lets the largest field of a pattern count whole units of
 * milliseconds, and that FileNameUtil's filtered listing keeps the file but not the subfolder and
 * is empty for a deleted folder.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

import q.RecordFileFilter;

public class UtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void durationsCountWholeUnitsInTheLargestField() {
        assertEquals("75", TimeFormatUtil.convert(75000, "ss"));
        // 75999 ms is 75 whole seconds, so 01:15; the leftover 999 ms is dropped, not rounded up.
        assertEquals("01:15", TimeFormatUtil.convert(75999, "mm:ss"));
        assertEquals("01:01:05", TimeFormatUtil.convert(3665000, "HH:mm:ss"));
    }

    @Test
    public void recordListKeepsFilesOnlyAndAMissingFolderIsEmpty() throws Exception {
        File dir = tmp.newFolder("rec");
        assertTrue(new File(dir, "a.mp4").createNewFile());
        assertTrue(new File(dir, "sub").mkdir());
        assertEquals(1, FileNameUtil.listFilesWithFilter(dir, new RecordFileFilter(), false).size());
        assertTrue(FileNameUtil.deleteFile(dir.getPath()));
        assertEquals(0, FileNameUtil.listFilesWithFilter(dir, new RecordFileFilter(), false).size());
    }
}
