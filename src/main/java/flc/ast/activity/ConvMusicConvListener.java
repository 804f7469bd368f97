package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import nvmax.xiaofei.avter.R;

/**
 * Reports one audio format conversion of ConvMusicActivity: progress into its dialog, and on
 * success the result screen with the new file and name.
 */
public class ConvMusicConvListener implements OnEditorListener {
    private final ConvMusicActivity activity;
    private final String outputPath;

    public ConvMusicConvListener(ConvMusicActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.myConvDialog.dismiss();
        ConvMusicSucActivity.resultPath = outputPath;
        ConvMusicSucActivity.resultName = activity.newName + activity.selFormat;
        activity.startActivity(ConvMusicSucActivity.class);
    }

    @Override
    public void onFailure() {
        activity.myConvDialog.dismiss();
        ToastUtils.showShort(R.string.video_edit_def);
    }

    @Override
    public void onProgress(float progress) {
        int percent = (int) (progress * 100);
        activity.cpvDialogConv.setProgress(percent);
        activity.convNum.setText(percent + "%");
    }
}
