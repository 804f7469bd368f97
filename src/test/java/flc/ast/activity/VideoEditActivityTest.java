/*
 * Runs each video edit mode against real clips: speed, join, cut, filter, reverse and text. Player
 * is a MediaPlayer handed to the VideoView's prepare listener. It reports the real size of the
 * previewed file and keeps the playback params the screen sets, so the speed can be read back.
 * save taps save and checks the one output in homeRecord against its public copy in Movies. stats,
 * near and middle turn ffmpeg frame data into numbers for the checks.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.stark.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import flc.ast.AppTest;
import flc.ast.HomeActivity;

import image.BitmapUtil;

import nvmax.xiaofei.avter.R;

import util.PathProvider;

public class VideoEditActivityTest extends AppTest {

    /** The player a VideoView prepares for a path: the file's video size, and its playback speed. */
    static class Player extends MediaPlayer {
        /**
         * Starts with default params and stores whatever the screen passes in, so the chosen speed
         * can be read after prepare.
         */
        PlaybackParams params = new PlaybackParams();
        final String[] size;

        Player(String path) throws Exception {
            // ffprobe prints the first video stream as width,height, e.g. 160,120, which the split
            // turns into the two values the getters below parse.
            size = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=p=0", path).split(",");
        }

        @Override public PlaybackParams getPlaybackParams() { return params; }
        @Override public void setPlaybackParams(PlaybackParams p) { params = p; }
        @Override public int getVideoWidth() { return Integer.parseInt(size[0]); }
        @Override public int getVideoHeight() { return Integer.parseInt(size[1]); }
    }

    private static Player prepare(VideoEditActivity a) throws Exception {
        // Built for the path currently in the VideoView, so the reported size follows whichever
        // clip the screen is previewing.
        Player player = new Player(preview(a));
        shadowOf(a.mDataBinding.videoView).getOnPreparedListener().onPrepared(player);
        return player;
    }

    private static String preview(VideoEditActivity a) {
        return shadowOf(a.mDataBinding.videoView).getVideoPath();
    }

    private static void assertToast(VideoEditActivity a, int text) {
        assertEquals(a.getString(text), ShadowToast.getTextOfLatestToast());
        // A refusal must also leave the screen in place, with no activity started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Saves, goes home, and returns the one clip in /homeRecord after checking its public copy. */
    private static File save(VideoEditActivity a) throws Exception {
        a.mDataBinding.tvVideoEditSave.performClick();
        next(a, HomeActivity.class);
        assertEquals(a.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast());
        // There must be exactly one file in homeRecord and one in public Movies, and both must
        // have the same length.
        File[] saved = new File(PathProvider.getRootPath(), "homeRecord").listFiles();
        File[] shared = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        assertEquals(1, saved.length);
        assertEquals(1, shared.length);
        assertEquals(saved[0].length(), shared[0].length());
        return saved[0];
    }

    /** One signalstats value per frame. */
    private static double[] stats(String path, String key) throws Exception {
        // Runs ffmpeg's signalstats filter over the file through lavfi and prints one value per
        // line per frame, e.g. YAVG gives each frame's average luma and SATMAX its peak
        // saturation.
        return Arrays.stream(run("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + path + ",signalstats",
            "-show_entries", "frame_tags=lavfi.signalstats." + key, "-of", "csv=p=0").split("\n"))
            .mapToDouble(Double::parseDouble).toArray();
    }

    private static View item(ViewGroup list, int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void speedChipSetsThePreviewSpeedAndSaveWritesTheClipAtIt() throws Exception {
        VideoEditActivity a = open(1, makeClip("a.mp4", 2, "160x120", true), VideoEditActivity.class);
        // The chip at index 4 sets 2x on the player, and the 2 s clip is saved at about 1 s.
        a.mDataBinding.rvSpeedList.getChildAt(4).performClick();
        assertEquals(2f, prepare(a).params.getSpeed(), 0);
        assertEquals(1.0, duration(save(a).getPath()), 0.15);
    }

    /** Taps the add tile of the last clip and chooses the file in the picture selector. */
    private static void add(VideoEditActivity a, File clip) throws Exception {
        // Only the last clip's row shows the add tile, so that one is tapped; the selector's list
        // is searched by file name, and the selector must close after the pick.
        View tile = item(a.mDataBinding.rvSplitList, a.mDataBinding.rvSplitList.getChildCount() - 1, R.id.ivSplitItemAdd);
        assertEquals(View.VISIBLE, tile.getVisibility());
        tile.performClick();
        PictureSelectActivity selector = next(a, PictureSelectActivity.class);
        ListView list = (ListView) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (clip.getName().equals(list.getItemAtPosition(i))) list.performItemClick(null, i, 0);
        }
        assertTrue(selector.isFinishing());
    }

    @Test
    public void joinAddsAndRemovesClipsButKeepsOneAndWritesTheJoinedClip() throws Exception {
        File one = makeClip("a.mp4", 1, "160x120", true);
        File two = makeClip("b.mp4", 2, "200x150", true, 30);
        VideoEditActivity a = open(2, one, VideoEditActivity.class);
        // With one clip, save asks for a second one, and tapping the only clip's image refuses to
        // remove it.
        a.mDataBinding.tvVideoEditSave.performClick();
        assertToast(a, R.string.please_sel_two_split);
        item(a.mDataBinding.rvSplitList, 0, R.id.ivSplitItemImg).performClick();
        assertToast(a, R.string.please_save_one_video);

        add(a, two);
        // After adding, the first row loses its add tile; tapping its image removes a.mp4 and
        // leaves b.mp4 as preview, and adding a.mp4 again gives 2 s + 1 s = 3 s.
        assertEquals(View.GONE, item(a.mDataBinding.rvSplitList, 0, R.id.ivSplitItemAdd).getVisibility());
        item(a.mDataBinding.rvSplitList, 0, R.id.ivSplitItemImg).performClick();
        assertEquals(1, a.mDataBinding.rvSplitList.getChildCount());
        assertEquals(two.getPath(), preview(a));
        add(a, one);
        assertEquals(3.0, duration(save(a).getPath()), 0.15);
    }

    private static void drag(View track, float from, float to) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN lands at from, and MOVE and UP at to, all at height 10, so one call drags a
            // handle from one x to another.
            track.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? from : to, 10, 0));
        }
    }

    @Test
    public void cutNeedsARangeFromTheTrackHandlesAndWritesIt() throws Exception {
        VideoEditActivity a = open(3, makeClip("a.mp4", 2, "160x120", true), VideoEditActivity.class);
        // Save with no range chosen shows cut_tip.
        a.mDataBinding.tvVideoEditSave.performClick();
        assertToast(a, R.string.cut_tip);
        View track = a.mDataBinding.bottomTrackView.getClipVideoTrackView();
        waitUntil(() -> track.getWidth() > 0);
        // Left handle from 0 to a quarter of the width and right handle from the end to three
        // quarters: the middle half of the 2 s clip, about 1 s.
        drag(track, 0, track.getWidth() / 4f);
        drag(track, track.getWidth(), track.getWidth() * 3 / 4f);
        assertEquals(1.0, duration(save(a).getPath()), 0.15);
    }

    /** Taps a chip that renders in the background and returns the new preview. */
    private static String render(VideoEditActivity a, View chip) throws Exception {
        String before = preview(a);
        chip.performClick();
        // Waits until the preview path changes, so the tapped chip must swap the preview for a new
        // file.
        waitUntil(() -> !before.equals(preview(a)));
        return preview(a);
    }

    @Test
    public void filterChipPreviewsTheFilteredClipAndSaveCopiesIt() throws Exception {
        File clip = makeClip("a.mp4", 1, "160x120", false);
        VideoEditActivity a = open(4, clip, VideoEditActivity.class);
        String gray = render(a, a.mDataBinding.rvFilterList.getChildAt(1));
        // The render from the chip at index 1 has zero peak saturation in every frame, that is
        // grey; the chip at index 0 goes back to the source file, and the saved clip matches a
        // fresh render in length.
        assertEquals(0, Arrays.stream(stats(gray, "SATMAX")).max().getAsDouble(), 0);
        a.mDataBinding.rvFilterList.getChildAt(0).performClick();
        assertEquals(clip.getPath(), preview(a));
        String again = render(a, a.mDataBinding.rvFilterList.getChildAt(1));
        assertEquals(new File(again).length(), save(a).length());
    }

    @Test
    public void reverseStartPreviewsTheReversedClipAndSaveCopiesIt() throws Exception {
        File clip = makeClip("a.mp4", 2, "160x120", true);
        VideoEditActivity a = open(5, clip, VideoEditActivity.class);
        double[] in = stats(clip.getPath(), "YAVG");
        double[] out = stats(render(a, a.mDataBinding.tvUpendStart), "YAVG");
        double last = in[in.length - 1];
        // The reversed clip's first frame must be far closer in brightness to the source's last
        // frame than to its first, e.g. a source going from 50 to 150 and an output starting at
        // 148 gives 2 < 98/4 = 24.5.
        assertTrue(Math.abs(out[0] - last) < Math.abs(out[0] - in[0]) / 4);
        // Normal restores the source preview; reversing again and saving copies that render at the
        // full 2 s length.
        a.mDataBinding.tvUpendNormal.performClick();
        assertEquals(clip.getPath(), preview(a));
        String reversed = render(a, a.mDataBinding.tvUpendStart);
        File saved = save(a);
        assertEquals(new File(reversed).length(), saved.length());
        assertEquals(2.0, duration(saved.getPath()), 0.15);
    }

    /** Pixels within 40 of the colour in each channel. */
    private static int near(Bitmap bitmap, int color) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Strict test on each channel: for colour 100,100,100 a pixel 139,61,100 counts
                // (differences 39, 39 and 0) but 140,100,100 does not.
                if (Math.abs(Color.red(p) - Color.red(color)) < 40 && Math.abs(Color.green(p) - Color.green(color)) < 40
                    && Math.abs(Color.blue(p) - Color.blue(color)) < 40) count++;
            }
        }
        return count;
    }

    /** The middle of the first frame. */
    private static Bitmap middle(File video) throws Exception {
        String png = video + ".png";
        // crop=iw/2:ih/2 keeps the centred half width and height, e.g. 80x60 of a 160x120 frame,
        // and only the first frame is written as a PNG next to the video.
        run("ffmpeg", "-y", "-loglevel", "error", "-i", video.getPath(), "-vf", "crop=iw/2:ih/2", "-frames:v", "1", png);
        return BitmapFactory.decodeFile(png);
    }

    @Test
    public void typedTextInTheChosenColourIsBurntIntoTheMiddleOfTheClip() throws Exception {
        File clip = makeClip("a.mp4", 1, "160x120", true);
        VideoEditActivity a = open(6, clip, VideoEditActivity.class);
        prepare(a);
        a.mDataBinding.etVideoText.setText("HELLO");
        // The colour chip at index 6 is expected to give purple #C67EFF, both on the on-screen
        // text sticker and in the frames of the saved clip.
        a.mDataBinding.rvColorList.getChildAt(6).performClick();
        int purple = Color.parseColor("#C67EFF");
        waitUntil(() -> a.mDataBinding.tvStickerView.getWidth() > 0);
        assertTrue(near(BitmapUtil.viewToBitmap(a.mDataBinding.tvStickerView), purple) > 100);
        File saved = save(a);
        // The saved clip keeps the 160 width, and its middle gains purple pixels where the
        // source's middle had none.
        assertEquals("160", probe(saved.getPath(), "stream=width"));
        assertEquals(0, near(middle(clip), purple));
        assertTrue(near(middle(saved), purple) > 15);
    }
}
