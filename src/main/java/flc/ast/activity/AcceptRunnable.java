package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import nvmax.xiaofei.avter.R;

/**
 * Runs after a save: closes the screen's progress dialog and tells the user it was saved.
 */
public class AcceptRunnable implements Runnable {
    protected final BaseAc<?> activity;

    public AcceptRunnable(BaseAc<?> activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_suc);
    }
}
