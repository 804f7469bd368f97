package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.ImageAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared helpers: real media made with ffmpeg, the screens joined as the app joins them, and waits
 * on the main looper for the background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void mediaPlayerKnowsEveryFile() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Runs a command and returns what it printed; fails when it exits non-zero. */
    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) out.append(line).append('\n');
        }
        assertTrue(String.join(" ", command) + "\n" + out, process.waitFor() == 0);
        return out.toString().trim();
    }

    /** A test clip of the given length on shared storage, known to the metadata retriever. */
    public static File makeClip(String name, int seconds, String size, boolean withSound) throws Exception {
        return makeClip(name, seconds, size, withSound, 25);
    }

    /** A test clip as above, at this frame rate. */
    public static File makeClip(String name, int seconds, String size, boolean withSound, int rate) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        file.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
            "testsrc=duration=" + seconds + ":size=" + size + ":rate=" + rate));
        if (withSound) cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=duration=" + seconds));
        cmd.addAll(Arrays.asList("-pix_fmt", "yuv420p", file.getAbsolutePath()));
        run(cmd.toArray(new String[0]));
        String[] wh = size.split("x");
        describe(file.getAbsolutePath(), seconds * 1000L, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
        return file;
    }

    /** Tells the test runtime's metadata retriever what the host's ffprobe knows of a file. */
    public static void describe(String path, long durationMs, int width, int height) {
        DataSource source = DataSource.toDataSource(path);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + durationMs);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + width);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + height);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "400000");
    }

    /** ffprobe's value of one entry, e.g. "format=format_name" or "stream=width". */
    public static String probe(String path, String entry) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", path).split("\n")[0];
    }

    public static double duration(String path) throws Exception {
        return Double.parseDouble(probe(path, "format=duration"));
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Picks the file in the video picker opened for this kind, as the tools do, and returns the screen it opens. */
    public static <T extends Activity> T open(int kind, File file, Class<T> screen) throws Exception {
        SelVideoActivity.kind = kind;
        SelVideoActivity picker = start(SelVideoActivity.class);
        ImageAdapter adapter = (ImageAdapter) picker.mDataBinding.rvSelVideoList.getAdapter();
        waitUntil(() -> adapter.getData().contains(file.getAbsolutePath()));
        gridItem(picker.mDataBinding.rvSelVideoList, 3, adapter.getData().indexOf(file.getAbsolutePath())).performClick();
        return next(picker, screen);
    }

    /** The item view at a position of a list laid out in rows of span items. */
    public static View gridItem(ViewGroup list, int span, int position) {
        return ((ViewGroup) list.getChildAt(position / span)).getChildAt(position % span);
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Waits for the screen that this one opens, and starts it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        Class<?> screen = Class.forName(started[0].getComponent().getClassName());
        org.junit.Assert.assertEquals(expected, screen);
        return Robolectric.buildActivity((Class<T>) screen, started[0]).setup().get();
    }
}
