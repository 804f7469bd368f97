package flc.ast.activity;

import flc.ast.BaseAc;

/**
 * Runs after a save: closes the progress dialog and tells the user it was saved.
 */
public class SaveMusicDoneTask extends AcceptRunnable {
    public SaveMusicDoneTask(BaseAc<?> activity) {
        super(activity);
    }
}
