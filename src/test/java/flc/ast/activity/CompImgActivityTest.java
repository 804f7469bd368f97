/*
 * Drives the image-compression screen from start to finish. A 40x30 PNG is written to shared
 * storage and the screen is opened with kind 11 on it. The rate-chip selection is moved, WebP is
 * chosen and compression is started. Once the success toast appears, the single file in public
 * Pictures is probed for codec and size.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.AppTest;

import nvmax.xiaofei.avter.R;

public class CompImgActivityTest extends AppTest {

    /**
     * Reads the text colour of a rate chip's label; the test tells the highlighted chip (white)
     * from the others (black) this way.
     */
    private static int chipColor(ViewGroup chips, int position) {
        return ((TextView) chips.getChildAt(position).findViewById(R.id.tvRateItemText)).getCurrentTextColor();
    }

    @Test
    public void savesTheImageInTheChosenFormatToPublicPictures() throws Exception {
        File png = new File(Environment.getExternalStorageDirectory(), "Pictures/p.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CompImgActivity screen = open(11, png, CompImgActivity.class);
        ViewGroup chips = screen.findViewById(R.id.rvCompImgRate);
        assertEquals(7, chips.getChildCount());
        // Before any tap, the chip at position 3 is the white one, and tapping position 1 moves
        // the white label there.
        assertEquals(Color.WHITE, chipColor(chips, 3));
        chips.getChildAt(1).performClick();
        assertEquals(Color.BLACK, chipColor(chips, 3));
        assertEquals(Color.WHITE, chipColor(chips, 1));
        screen.findViewById(R.id.tvCompImgWebp).performClick();
        screen.findViewById(R.id.tvCompImgStart).performClick();
        waitUntil(() -> screen.getString(R.string.save_suc).equals(ShadowToast.getTextOfLatestToast()));

        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        String path = saved[0].getPath();
        // The WebP output keeps the source's pixel size of 40x30.
        assertEquals("webp", probe(path, "stream=codec_name"));
        assertEquals("40", probe(path, "stream=width"));
        assertEquals("30", probe(path, "stream=height"));
    }
}
