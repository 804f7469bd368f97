/*
 * Starts the app the way the launcher does under Robolectric, then checks the first page and the
 * switch to the second. It reads the launch activity's class name from the package manager's
 * launcher intent, builds that activity through its whole start-up, and waits for the conversion
 * page before checking that convRecord exists under PathProvider's root. After the first screen is
 * recorded, a click on tvHomePlay must replace that page with one showing tvPlayUrl, and comRecord
 * must then exist.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import nvmax.xiaofei.avter.R;

import util.PathProvider;

/**
 * The start, as the launcher opens it. It also prints the first screen's texts and writes a picture
 * of it to target/start.png (the README's start command runs this test alone).
 */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensHomeWithItsTwoPages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so the next line would then throw NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the window is attached
        // and laid out before the views are queried.
        Activity home = Robolectric.buildActivity(screen, launch).setup().get();
        waitUntil(() -> home.findViewById(R.id.tvConvKind2) != null);
        assertTrue(new File(PathProvider.getRootPath() + "/convRecord").isDirectory());

        View root = home.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("First screen of " + screen.getName() + ":\n" + texts);
        // createBitmap throws IllegalArgumentException for a zero width or height, so this depends
        // on the layout done by setup().
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The relative path resolves against the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        home.findViewById(R.id.tvHomePlay).performClick();
        waitUntil(() -> home.findViewById(R.id.tvPlayUrl) != null);
        // A view that is only hidden is still found by findViewById, so null here shows the first
        // page was taken out of the hierarchy.
        assertEquals(null, home.findViewById(R.id.tvConvKind2));
        assertTrue(new File(PathProvider.getRootPath() + "/comRecord").isDirectory());
    }

    /**
     * Walks the tree depth-first in drawing order, so texts print top to bottom as the layouts
     * nest them.
     */
    private static void collectTexts(View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their labels and contents are listed as
        // well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
