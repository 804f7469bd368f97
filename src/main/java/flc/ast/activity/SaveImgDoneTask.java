package flc.ast.activity;

import flc.ast.BaseAc;

/**
 * Runs after a save: closes the progress dialog and tells the user it was saved.
 */
public class SaveImgDoneTask extends AcceptRunnable {
    public SaveImgDoneTask(BaseAc<?> activity) {
        super(activity);
    }
}
