/*
 * Tests keyword search in the tool list. openTools reaches ToolActivity from home. search types a
 * keyword, taps the search icon and advances the main looper 600 ms so delayed filtering runs. A
 * match opens its tool, either through the video picker or directly, and an empty or unmatched
 * keyword gives a toast or the no-data view.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.AppTest;
import flc.ast.HomeActivity;

import nvmax.xiaofei.avter.R;

public class ToolActivityTest extends AppTest {

    private ToolActivity openTools() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.tvHomeTool).performClick();
        return next(home, ToolActivity.class);
    }

    private static void search(ToolActivity tools, String keyword) throws Exception {
        ((EditText) tools.findViewById(R.id.etToolSearch)).setText(keyword);
        tools.findViewById(R.id.ivToolSearch).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void keywordFiltersToolsByNameAndATapOpensTheTool() throws Exception {
        ToolActivity tools = openTools();
        search(tools, "GIF");
        // GIF matches only "Video to GIF", which opens the video picker with kind 10, the kind the
        // GIF converter is opened with in ConverterJobsTest.
        assertEquals(1, tools.mDataBinding.rvToolList.getChildCount());
        assertEquals("Video to GIF", ((TextView) tools.findViewById(R.id.tvToolItemName)).getText().toString());
        tools.mDataBinding.rvToolList.getChildAt(0).performClick();
        next(tools, SelVideoActivity.class);
        assertEquals(10, SelVideoActivity.kind);

        // Play URL opens its player directly, with no picker in between.
        search(tools, "Play URL");
        tools.mDataBinding.rvToolList.getChildAt(0).performClick();
        next(tools, PlayUrlActivity.class);
    }

    @Test
    public void emptyKeywordToastsAndNoMatchShowsTheNoDataView() throws Exception {
        ToolActivity tools = openTools();
        search(tools, "");
        assertEquals(tools.getString(R.string.please_input_text), ShadowToast.getTextOfLatestToast());
        // zzz matches nothing, so the no-data view replaces the list.
        search(tools, "zzz");
        assertEquals(View.VISIBLE, tools.mDataBinding.toolNoData.getVisibility());
        assertEquals(View.GONE, tools.mDataBinding.rvToolList.getVisibility());
    }
}
