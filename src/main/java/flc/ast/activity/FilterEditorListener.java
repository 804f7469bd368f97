/*
 * Receives the callbacks of an FFmpeg filter job for one VideoEditActivity, together with that
 * job's output path. Progress shows a fixed message without the progress value. Success hands off
 * to FilterDoneRunnable on the UI thread, and failure closes the dialog and shows a toast.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import nvmax.xiaofei.avter.R;

public class FilterEditorListener implements OnEditorListener {
    public final VideoEditActivity activity;
    public final String outputPath;

    public FilterEditorListener(VideoEditActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onFailure() {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.video_edit_def);
    }

    @Override
    public void onProgress(float progress) {
        this.activity.showDialog(this.activity.getString(R.string.add_filter_ing));
    }

    @Override
    public void onSuccess() {
        this.activity.runOnUiThread(new FilterDoneRunnable(this));
    }
}
