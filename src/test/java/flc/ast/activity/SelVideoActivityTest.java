/*
 * Checks how a chosen file reaches each tool screen through the static kind and path fields.
 * Home's first converter icon opens the video picker with kind 9, and picking the one listed clip
 * opens ConvFormatActivity with that clip's path. Opening with kind 3 sets VideoEditActivity's
 * kind and path, and kind 11 hands a PNG to CompImgActivity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Environment;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.AppTest;
import flc.ast.HomeActivity;

import nvmax.xiaofei.avter.R;

public class SelVideoActivityTest extends AppTest {

    @Test
    public void listsTheDeviceVideosAndOpensTheChosenToolWithTheFile() throws Exception {
        File clip = makeClip("clip.mp4", 1, "160x120", false);
        HomeActivity home = start(HomeActivity.class);
        waitUntil(() -> home.findViewById(R.id.ivConvKind1) != null);
        home.findViewById(R.id.ivConvKind1).performClick();
        SelVideoActivity picker = next(home, SelVideoActivity.class);
        assertEquals(9, SelVideoActivity.kind);
        // The list fills later, so the test waits for its single row, the clip made above.
        waitUntil(() -> picker.mDataBinding.rvSelVideoList.getChildCount() == 1);
        gridItem(picker.mDataBinding.rvSelVideoList, 3, 0).performClick();
        next(picker, ConvFormatActivity.class);
        assertEquals(clip.getAbsolutePath(), ConvFormatActivity.videoPath);

        open(3, clip, VideoEditActivity.class);
        assertEquals(3, VideoEditActivity.kind);
        assertEquals(clip.getAbsolutePath(), VideoEditActivity.videoPath);
    }

    @Test
    public void kindElevenListsImagesForImageCompression() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/p.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A video exists on the device as well, yet the path passed on is the picture's.
        makeClip("clip.mp4", 1, "160x120", false);
        open(11, picture, CompImgActivity.class);
        assertEquals(picture.getAbsolutePath(), CompImgActivity.imgPath);
    }
}
