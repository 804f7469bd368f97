/*
 * Covers the PDF-to-image flow. A two-page PDF with one landscape and one portrait page is written
 * under Documents, and the all-files-access app op is set to allowed or refused. With access, home
 * opens the PDF picker and the file is chosen. The result screen then shows a page counter, a
 * large page and thumbnails, and saves every rendered page into public Pictures byte for byte.
 * Without access the picker lists nothing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import flc.ast.AppTest;
import flc.ast.HomeActivity;

import nvmax.xiaofei.avter.R;

public class PdfJobTest extends AppTest {

    /** A two-page PDF on shared storage; Robolectric needs a volume to answer isExternalStorageManager(). */
    private static void pdfWithStorageAccess(boolean allowed) throws Exception {
        ShadowEnvironment.addExternalDir("volume");
        Context app = RuntimeEnvironment.getApplication();
        // Sets MANAGE_EXTERNAL_STORAGE for this app's uid and package: MODE_ALLOWED grants access
        // and MODE_ERRORED refuses it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        File pdf = new File(Environment.getExternalStorageDirectory(), "Documents/doc.pdf");
        pdf.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            // Page sizes are in points: 200x100 is wider than tall and 100x200 taller than wide,
            // which is how the rendered pages are told apart later.
            doc.addPage(new PDPage(new PDRectangle(200, 100)));
            doc.addPage(new PDPage(new PDRectangle(100, 200)));
            doc.save(pdf);
        }
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void rendersEveryPageShowsThemAndSavesThemAll() throws Exception {
        pdfWithStorageAccess(true);
        HomeActivity home = start(HomeActivity.class);
        waitUntil(() -> home.findViewById(R.id.tvConvKind3) != null);
        home.findViewById(R.id.tvConvKind3).performClick();
        SelPdfActivity picker = next(home, SelPdfActivity.class);
        ViewGroup list = picker.mDataBinding.rvSelPdfList;
        waitUntil(() -> list.getChildCount() == 1);
        picker.findViewById(R.id.tvSelPdfStart).performClick();
        // Starting with no PDF selected is refused with the sel_video_num toast.
        assertEquals(picker.getString(R.string.sel_video_num), ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        picker.findViewById(R.id.tvSelPdfStart).performClick();

        ConvPdfSucActivity suc = next(picker, ConvPdfSucActivity.class);
        TextView num = suc.findViewById(R.id.tvConvPdfSucNum);
        ImageView big = suc.findViewById(R.id.ivConvPdfSucImg);
        ViewGroup thumbs = suc.findViewById(R.id.rvConvPdfSucList);
        // The result opens on page 1 of 2 showing the landscape page; tapping the second thumbnail
        // switches both counter and big image to the portrait page.
        assertEquals("1/2", num.getText().toString());
        assertTrue(shown(big).getWidth() > shown(big).getHeight());
        assertEquals(2, thumbs.getChildCount());
        thumbs.getChildAt(1).performClick();
        assertEquals("2/2", num.getText().toString());
        assertTrue(shown(big).getWidth() < shown(big).getHeight());

        suc.findViewById(R.id.tvConvPdfSucSave).performClick();
        waitUntil(() -> suc.getString(R.string.save_suc).equals(ShadowToast.getTextOfLatestToast()));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Every path in listImage must have a copy with the same name and identical bytes in
        // public Pictures.
        for (String path : ConvPdfSucActivity.listImage) {
            File page = new File(path);
            assertArrayEquals(Files.readAllBytes(page.toPath()), Files.readAllBytes(new File(pictures, page.getName()).toPath()));
        }
    }

    @Test
    public void withoutStorageAccessNothingLoads() throws Exception {
        pdfWithStorageAccess(false);
        SelPdfActivity picker = start(SelPdfActivity.class);
        // Waits one real second for background work, then drains the main looper, so anything it
        // posted reaches the list before the list is counted.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, picker.mDataBinding.rvSelPdfList.getChildCount());
    }
}
