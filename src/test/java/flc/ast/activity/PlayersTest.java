package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import flc.ast.AppTest;
import flc.ast.HomeActivity;

import nvmax.xiaofei.avter.R;

import util.FileNameUtil;
import util.PathProvider;

public class PlayersTest extends AppTest {

    @Test
    public void localVideoShowsItsTitleAndLengthPlaysPausesAndGoesFullScreen() throws Exception {
        File clip = makeClip("clip.mp4", 2, "160x120", false);
        PlayLocationActivity player = open(7, clip, PlayLocationActivity.class);
        assertEquals("clip.mp4", player.mDataBinding.tvTitle.getText().toString());
        // A 2 s clip gives 00:02 and a seek bar max of 2, so the bar counts whole seconds.
        assertEquals("00:02", player.mDataBinding.tvTotalTime.getText().toString());
        assertEquals(2, player.mDataBinding.seekBar.getMax());
        ShadowVideoView video = shadowOf(player.mDataBinding.videoView);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Playback starts when the screen opens, so the first play tap pauses it.
        player.mDataBinding.ivVideoPlay.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        player.mDataBinding.ivVideoScreen.performClick();
        PlayActivity full = next(player, PlayActivity.class);
        assertEquals(clip.getAbsolutePath(), shadowOf(full.mDataBinding.videoView).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(full.mDataBinding.videoView).getCurrentVideoState());
    }

    @Test
    public void urlPlayerChecksTheUrlAndKeepsAUniqueHistory() throws Exception {
        String url = "file://" + makeClip("clip.mp4", 2, "160x120", false).getAbsolutePath();
        // describe gets the clip's own 2000 ms length and 160x120 size; the 2000 ms later shows as
        // 00:02.
        describe(url, 2000, 160, 120);
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.tvHomePlay).performClick();
        waitUntil(() -> home.findViewById(R.id.tvPlayUrl) != null);
        home.findViewById(R.id.tvPlayUrl).performClick();
        PlayUrlActivity player = next(home, PlayUrlActivity.class);
        EditText field = player.mDataBinding.etUrl;

        player.mDataBinding.ivPlayUrlStart.performClick();
        assertEquals(player.getString(R.string.please_input_url), ShadowToast.getTextOfLatestToast());
        // An .html page URL is refused with please_input_right_url and the error layout becomes
        // visible.
        field.setText("http://example.invalid/page.html");
        player.mDataBinding.ivPlayUrlStart.performClick();
        assertEquals(player.getString(R.string.please_input_right_url), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, player.mDataBinding.layoutError.getVisibility());

        // An unreachable .mp4 URL is tried next, then the real file URL; the player layout shows
        // once that one loads.
        field.setText("http://example.invalid/missing.mp4");
        player.mDataBinding.ivPlayUrlStart.performClick();
        field.setText(url);
        player.mDataBinding.ivPlayUrlStart.performClick();
        waitUntil(() -> player.mDataBinding.layoutPlayer.getVisibility() == View.VISIBLE);
        ShadowVideoView video = shadowOf(player.mDataBinding.videoView);
        // Pausing and then starting again must bring the video back to START on the same path.
        player.mDataBinding.ivVideoPlay.performClick();
        player.mDataBinding.ivPlayUrlStart.performClick();
        waitUntil(() -> video.getCurrentVideoState() == ShadowVideoView.START);
        assertEquals(url, video.getVideoPath());
        assertEquals("00:02", player.mDataBinding.tvTotalTime.getText().toString());
        // The file URL was started twice, yet the history has a single row.
        assertEquals(1, player.mDataBinding.rvUrlRecord.getChildCount());

        field.setText("");
        // Tapping a history row's text puts its URL back in the emptied field; deleting the row
        // shows the empty layout and hides the list.
        player.findViewById(R.id.tvUrlRecordItemText).performClick();
        assertEquals(url, field.getText().toString());
        player.findViewById(R.id.ivUrlRecordItemDelete).performClick();
        waitUntil(() -> player.mDataBinding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, player.mDataBinding.rvUrlRecord.getVisibility());
    }

    @Test
    public void recordsListTheFolderPlayAFileAndClearThem() throws Exception {
        File clip = makeClip("clip.mp4", 1, "160x120", false);
        // The copy placed in rootPath/homeRecord is what the records screen lists, and describe
        // gives it its 1 s length.
        String saved = PathProvider.getRootPath() + "/homeRecord/a.mp4";
        FileNameUtil.copyFile(clip.getAbsolutePath(), saved);
        describe(saved, 1000, 160, 120);
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.tvHomeRecordHome).performClick();
        EditRecordActivity records = next(home, EditRecordActivity.class);
        assertEquals("a.mp4", ((TextView) records.findViewById(R.id.tvEditRecordItemName)).getText().toString());
        assertEquals("00:01", ((TextView) records.findViewById(R.id.tvEditRecordItemTime)).getText().toString());
        // Tapping the first grid cell opens PlayActivity with that file as its static play URL.
        gridItem(records.mDataBinding.rvEditRecordList, 2, 0).performClick();
        next(records, PlayActivity.class);
        assertEquals(saved, PlayActivity.videoPlayUrl);

        // Clear empties the list, shows the no-data view and deletes the file from disk.
        records.mDataBinding.tvEditRecordClear.performClick();
        waitUntil(() -> records.mDataBinding.tvEditRecordNoData.getVisibility() == View.VISIBLE);
        assertEquals(false, new File(saved).exists());
    }
}
