package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

/**
 * Runs after a save: closes the progress dialog, tells the user it was saved and returns home.
 */
public class SaveSuccessJumpTask extends AcceptRunnable {
    public SaveSuccessJumpTask(BaseAc<?> activity) {
        super(activity);
    }

    @Override
    public void run() {
        super.run();
        activity.startActivity(HomeActivity.class);
    }
}
