/*
 * Exercises the video converter screens against real clips and checks each by probing the file it
 * writes. It covers compression by two sliders, format conversion with name, container, resolution
 * and frame-rate dialogs, video-to-GIF, and audio extraction. prepared stands in for a prepared
 * player by feeding the screen a fake MediaPlayer with the clip's size, while slide and
 * tapInDialog stand in for finger input. savesThenShares checks the share chooser before waiting
 * for the save toast. The last test covers the failure toasts and the progress dialog closing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import flc.ast.AppTest;
import flc.ast.HomeActivity;

import nvmax.xiaofei.avter.R;

import util.FileSizeUtil;
import util.PathProvider;

public class ConverterJobsTest extends AppTest {

    /**
     * Calls the listener the screen registered on the VideoView with a MediaPlayer that reports
     * only the given width and height, in place of the prepare callback a device would deliver.
     */
    private static void prepared(VideoView view, int width, int height) {
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override public int getVideoWidth() { return width; }
            @Override public int getVideoHeight() { return height; }
        });
    }

    /** A finger tap at the bar's left end (min) or beyond its right end (max). */
    private static void slide(SeekBar bar, boolean toMax) {
        // An x of -1 lies left of the track and 10000 far past its right end, so the thumb lands
        // on the minimum or maximum whatever the bar's width; DOWN then UP makes one tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.onTouchEvent(MotionEvent.obtain(0, 0, action, toMax ? 10000 : -1, 1, 0));
        }
    }

    private static void tapInDialog(int... ids) {
        // Each id is looked up in the most recently shown dialog, so ids are tapped in the order
        // given, e.g. an option first and then the confirm button.
        for (int id : ids) ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static File only(String dir) {
        // Fails unless the folder holds exactly one file; a missing folder makes listFiles return
        // null and the test fails on it.
        File[] files = new File(dir).listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    private static File publicFile(String type, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(type), name);
    }

    private static void savesThenShares(Activity screen, View save, View share,
            Class<? extends Activity> after) throws Exception {
        // Sharing is checked first: the screen must start a chooser wrapping an ACTION_SEND intent
        // that carries a stream extra.
        share.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Saving is then awaited through its toast; when after is given the screen must also move
        // on to that activity, and null skips that check.
        save.performClick();
        String saved = screen.getString(R.string.save_suc);
        waitUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        if (after != null) next(screen, after);
    }

    @Test
    public void compressScalesByTheSlidersAndSavesToRecordsAndMovies() throws Exception {
        File clip = makeClip("c.mp4", 1, "330x250", false);
        CompressActivity s = open(8, clip, CompressActivity.class);
        prepared(s.mDataBinding.videoView, 330, 250);
        waitUntil(() -> s.mDataBinding.tvOriSize.length() > 0);
        // Both bars at minimum give 10% resolution and 10% bitrate, so the size estimate is the
        // clip length times 0.1 times 0.1, e.g. 1,000,000 bytes gives 10,000.
        slide(s.mDataBinding.sbResolution, false);
        slide(s.mDataBinding.sbBitrate, false);
        assertEquals("10%", s.mDataBinding.tvResolutionPercent.getText().toString());
        String label = s.mDataBinding.tvCompressResolution.getText().toString();
        // The label ends in 34*26 rather than a plain 10% of 330x250 (33*25), and the saved
        // record's probed width and height must match this label.
        assertTrue(label.endsWith("34*26"));
        assertTrue(s.mDataBinding.tvCompressSize.getText().toString()
            .endsWith(FileSizeUtil.formatSize((long) (clip.length() * 0.1f * 0.1f), 2)));
        s.mDataBinding.tvCompressStart.performClick();
        // Starting returns to HomeActivity; the output lands in comRecord, must be smaller than
        // the source, and has an equal-sized copy in public Movies.
        next(s, HomeActivity.class);
        assertEquals(s.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast());
        File record = only(PathProvider.getRootPath() + "/comRecord");
        assertTrue(label.endsWith(probe(record.getPath(), "stream=width") + "*" + probe(record.getPath(), "stream=height")));
        assertTrue(record.length() < clip.length());
        assertEquals(record.length(), only(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MOVIES).getPath()).length());
    }

    @Test
    public void convertFormatNeedsANameThenOpensTheResultThatPlaysSharesAndSaves() throws Exception {
        File clip = makeClip("c.mp4", 1, "160x120", false);
        ConvFormatActivity s = open(9, clip, ConvFormatActivity.class);
        // The preview is already playing when the screen opens, so the first play tap pauses it.
        s.mDataBinding.playButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(s.mDataBinding.videoView).getCurrentVideoState());
        s.mDataBinding.tvStart.performClick();
        assertEquals(s.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast());
        // Name, container, resolution and frame rate are each set through their own dialog, option
        // first and confirm last.
        s.mDataBinding.tvName.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogRename)).setText("out");
        tapInDialog(R.id.tvDialogRenameRight);
        s.mDataBinding.tvFormat.performClick();
        tapInDialog(R.id.tvDialogFormatMkv, R.id.tvDialogFormatRight);
        s.mDataBinding.tvFbl.performClick();
        tapInDialog(R.id.tvDialogFbl480P, R.id.tvDialogFblRight);
        s.mDataBinding.tvZl.performClick();
        tapInDialog(R.id.tvDialogZl30, R.id.tvDialogZlRight);
        s.mDataBinding.tvStart.performClick();
        ConvVideoSucActivity r = next(s, ConvVideoSucActivity.class);
        String out = ConvVideoSucActivity.resultPath;
        // The result is probed: width 400, a Matroska container (ffprobe reports it as
        // matroska,webm), 30 fps and about the 1 s source length; the result screen plays this
        // same path.
        assertEquals("400", probe(out, "stream=width"));
        assertEquals("matroska,webm", probe(out, "format=format_name"));
        assertEquals("30/1", probe(out, "stream=r_frame_rate"));
        assertEquals(1.0, duration(out), 0.2);
        assertEquals(out, shadowOf(r.mDataBinding.videoView).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(r.mDataBinding.videoView).getCurrentVideoState());
        // The share and save checks end on HomeActivity, and the public copy in Movies is named
        // after the typed name plus the chosen extension.
        savesThenShares(r, r.mDataBinding.tvConvVideoSucSave, r.mDataBinding.tvConvVideoSucShare, HomeActivity.class);
        assertTrue(only(PathProvider.getRootPath() + "/convRecord").getName().endsWith(".mkv"));
        assertEquals(new File(out).length(), publicFile(Environment.DIRECTORY_MOVIES, "out.mkv").length());
    }

    @Test
    public void screensOpenedWithoutAFileCanBeLeft() {
        // Every static path the screens read is emptied so each starts with no file; each is then
        // run through its whole lifecycle and the result screen's play button is tapped, and the
        // test passes if nothing throws.
        CompressActivity.videoPath = ConvFormatActivity.videoPath = ConvGifActivity.videoPath = "";
        MusicExtractActivity.videoPath = PlayLocationActivity.videoPath = VideoEditActivity.videoPath = "";
        ConvVideoSucActivity.resultPath = "";
        for (Class<? extends Activity> screen : Arrays.asList(CompressActivity.class, ConvFormatActivity.class,
                ConvGifActivity.class, MusicExtractActivity.class, PlayLocationActivity.class,
                VideoEditActivity.class, ConvVideoSucActivity.class)) {
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
        }
        start(ConvVideoSucActivity.class).mDataBinding.ivVideoPlay.performClick();
    }

    @Test
    public void gifTakesFrameRateAndSpeedAndItsResultShowsSavesAndShares() throws Exception {
        File clip = makeClip("c.mp4", 2, "160x120", false);
        ConvGifActivity s = open(10, clip, ConvGifActivity.class);
        prepared(s.mDataBinding.videoView, 160, 120);
        // Frame bar at minimum and speed bar at maximum: the 2 s clip comes out near 1 s at 5 fps
        // with the source width, and the kind label reads conv_gif_kind1.
        slide(s.mDataBinding.sbFrame, false);
        slide(s.mDataBinding.sbSpeed, true);
        assertEquals(s.getString(R.string.conv_gif_kind1), s.mDataBinding.tvKind.getText().toString());
        s.mDataBinding.tvConvGifStart.performClick();
        ConvGifSucActivity r = next(s, ConvGifSucActivity.class);
        String gif = ConvGifSucActivity.gifPath;
        assertEquals("gif", probe(gif, "format=format_name"));
        assertEquals("160", probe(gif, "stream=width"));
        assertEquals(1.0, duration(gif), 0.25);
        assertEquals("5/1", probe(gif, "stream=r_frame_rate"));
        assertNotNull(r.mDataBinding.ivConvGifImg.getDrawable());
        // No next screen is checked after saving the GIF; its public copy in Pictures keeps the
        // GIF's file name.
        savesThenShares(r, r.mDataBinding.tvConvGifSucSave, r.mDataBinding.tvConvGifSucShare, null);
        assertTrue(publicFile(Environment.DIRECTORY_PICTURES, new File(gif).getName()).isFile());
    }

    @Test
    public void extractWritesTheChosenAudioFormatAndOpensTheMusicResult() throws Exception {
        File clip = makeClip("s.mp4", 1, "160x120", true);
        MusicExtractActivity s = open(12, clip, MusicExtractActivity.class);
        s.mDataBinding.tvMusicExtractFormat.performClick();
        // On this screen the dialog option with id tvDialogFormatMkv shows as flac, and the
        // extracted file is probed as flac of about the clip's 1 s.
        tapInDialog(R.id.tvDialogFormatMkv, R.id.tvDialogFormatRight);
        assertEquals("flac", s.mDataBinding.tvMusicExtractFormat.getText().toString());
        s.mDataBinding.tvMusicExtractStart.performClick();
        next(s, ConvMusicSucActivity.class);
        String audio = ConvMusicSucActivity.resultPath;
        assertEquals("flac", probe(audio, "format=format_name"));
        assertEquals(1.0, duration(audio), 0.2);
    }

    @Test
    public void converterFailureToastsAndClosesTheProgress() throws Exception {
        // A text file named .mp4 makes conversion fail: the failure toast appears and the progress
        // dialog that opened on start is no longer showing.
        File broken = new File(Environment.getExternalStorageDirectory(), "Movies/broken.mp4");
        broken.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(broken)) {
            w.write("not a video");
        }
        ConvFormatActivity s = open(9, broken, ConvFormatActivity.class);
        s.mDataBinding.tvName.performClick();
        // Confirming the rename dialog without typing is enough here for conversion to start.
        tapInDialog(R.id.tvDialogRenameRight);
        s.mDataBinding.tvStart.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        String failed = s.getString(R.string.video_edit_def);
        waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());

        // Extraction from a clip made with the flag false, unlike the passing extract test, fails
        // with its own toast, closes the dialog and opens no result screen.
        File silent = makeClip("q.mp4", 1, "160x120", false);
        MusicExtractActivity m = open(12, silent, MusicExtractActivity.class);
        m.mDataBinding.tvMusicExtractStart.performClick();
        String extractFailed = m.getString(R.string.extract_def);
        waitUntil(() -> extractFailed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(m).getNextStartedActivity());
    }
}
