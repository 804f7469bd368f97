/*
 * Runs on the UI thread after a filter job succeeds: it closes the progress dialog, makes the
 * filtered file the static videoPath while oldPath stays the source, and restarts the preview and
 * the time ticker from the start.
 */
package flc.ast.activity;

import nvmax.xiaofei.avter.R;

public class FilterDoneRunnable implements Runnable {
    private final FilterEditorListener listener;

    public FilterDoneRunnable(FilterEditorListener filterEditorListener) {
        this.listener = filterEditorListener;
    }

    @Override
    public void run() {
        this.listener.activity.dismissDialog();
        VideoEditActivity videoEditActivity = this.listener.activity;
        VideoEditActivity.videoPath = this.listener.outputPath;
        videoEditActivity.mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
        videoEditActivity.mDataBinding.videoView.setVideoPath(VideoEditActivity.videoPath);
        videoEditActivity.mDataBinding.videoView.seekTo(1);
        videoEditActivity.mDataBinding.videoView.start();
        videoEditActivity.startTime();
    }
}
