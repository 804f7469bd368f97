/*
 * Drives the audio conversion screens under Robolectric against real files that the host's ffmpeg
 * makes and probes. ConvMusicActivity.musicPath and ConvMusicSucActivity's resultName and
 * resultPath are static, which carries the chosen file and the result from one screen to the next
 * and lets a test skip the picker by setting musicPath itself. The first test goes from home
 * through the picker to a flac conversion, the second checks saving and sharing on the result
 * screen, and the third shows the list stays empty without the audio permission.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.AppTest;
import flc.ast.HomeActivity;

import nvmax.xiaofei.avter.R;

public class AudioJobsTest extends AppTest {

    /**
     * The lavfi sine source makes one second of tone, and the extension of name picks the
     * container; -y lets a rerun overwrite an earlier file.
     */
    private static File tone(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Music/" + name);
        file.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=1", file.getPath());
        return file;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The name must be entered before pressing start, or the screen only shows please_input_name;
     * the format chip is chosen after the rename dialog closes.
     */
    private static ConvMusicSucActivity convert(ConvMusicActivity conv, String name, int chip) throws Exception {
        conv.findViewById(R.id.tvConvMusicName).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etDialogRename)).setText(name);
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        conv.findViewById(chip).performClick();
        conv.findViewById(R.id.tvConvMusicStart).performClick();
        return next(conv, ConvMusicSucActivity.class);
    }

    @Test
    public void convertsTheChosenAudioIntoTheChosenFormat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        tone("a.mp3");
        File wav = tone("b.wav");
        HomeActivity home = start(HomeActivity.class);
        waitUntil(() -> home.findViewById(R.id.tvConvKind2) != null);
        home.findViewById(R.id.tvConvKind2).performClick();
        SelMusicActivity picker = next(home, SelMusicActivity.class);
        ViewGroup list = picker.mDataBinding.rvMusic;
        // Both tones, a.mp3 and b.wav, must be listed before any row can be clicked.
        waitUntil(() -> list.getChildCount() == 2);
        picker.findViewById(R.id.tvSelMusicStart).performClick();
        // Pressing start with nothing chosen leaves the picker open and shows the sel_video_num
        // toast.
        assertEquals(picker.getString(R.string.sel_video_num), ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        // Only one file stays chosen: after clicking row 0 and then row 1, row 0's mark is hidden,
        // which is why musicPath is b.wav below.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.ivSelMusicItemSel).getVisibility());
        picker.findViewById(R.id.tvSelMusicStart).performClick();
        ConvMusicActivity conv = next(picker, ConvMusicActivity.class);
        assertEquals(wav.getPath(), ConvMusicActivity.musicPath);
        View root = conv.getWindow().getDecorView();
        // Waits for the player to load the file; these exact labels for the one-second tone are
        // pinned, so a change to the time formatting breaks the test.
        waitUntil(() -> text(root, R.id.tvMusicRight).equals("00:02") && text(root, R.id.tvMusicLeft).equals("00:01"));
        conv.findViewById(R.id.ivMusicPlay).performClick();
        assertEquals(0, ((SeekBar) conv.findViewById(R.id.sbMusic)).getProgress());
        conv.findViewById(R.id.tvConvMusicStart).performClick();
        assertEquals(conv.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast());

        convert(conv, "song", R.id.tvConvMusicFlac);
        assertEquals("song", text(root, R.id.tvConvMusicName));
        // The listener's progress reaches 100% at the end of the run, as the shown EpEditor clamps
        // it to 1.
        assertEquals("100%", conv.convNum.getText().toString());
        // The result name is the entered name plus the extension of the chosen chip.
        assertEquals("song.flac", ConvMusicSucActivity.resultName);
        assertEquals("flac", probe(ConvMusicSucActivity.resultPath, "format=format_name"));
    }

    @Test
    public void resultScreenPlaysSavesUnderTheNameAndShares() throws Exception {
        // Setting the static path directly opens the conversion screen without home or the picker.
        ConvMusicActivity.musicPath = tone("c.wav").getPath();
        ConvMusicSucActivity suc = convert(start(ConvMusicActivity.class), "tune", R.id.tvConvMusicMp3);
        View root = suc.getWindow().getDecorView();
        assertEquals(suc.getString(R.string.conv_suc_title1), text(root, R.id.tvConvMusicSucTitle));
        waitUntil(() -> text(root, R.id.tvMusicRight).equals("00:02"));
        suc.findViewById(R.id.tvConvMusicSucSave).performClick();
        // Saving runs off the main thread, so the file is checked only after the save_suc toast
        // appears.
        waitUntil(() -> suc.getString(R.string.save_suc).equals(ShadowToast.getTextOfLatestToast()));
        // The copy goes to the public Music folder under the entered name with the mp3 extension.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "tune.mp3");
        assertEquals("mp3", probe(saved.getPath(), "format=format_name"));

        suc.findViewById(R.id.tvConvMusicSucShare).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT holds the send intent carrying the result
        // file as a file Uri.
        Intent chooser = shadowOf(suc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(ConvMusicSucActivity.resultPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutTheAudioPermissionNothingLoads() throws Exception {
        tone("a.mp3");
        SelMusicActivity picker = start(SelMusicActivity.class);
        // No permission is granted here; the sleep and the idle give any background loading time
        // to post its rows before the empty list is checked.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, picker.mDataBinding.rvMusic.getChildCount());
    }
}
