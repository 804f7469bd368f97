/*
 * Reacts to one editor run on VideoEditActivity. Progress becomes a percent in the activity's
 * dialog, and failure closes the dialog with an error toast. Success copies the output twice in
 * the background, then closes the dialog, confirms and goes home.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import nvmax.xiaofei.avter.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import util.FileNameUtil;

/**
 * Saves the clip with the text burnt in, like the other edit saves: a copy in /homeRecord and one
 * in public storage, then back home.
 */
public class TextOverlayEditorListener implements OnEditorListener {
    private final VideoEditActivity activity;
    private final String outputPath;

    /**
     * Only the callback's activity is kept; the callback itself is not stored.
     */
    public TextOverlayEditorListener(StickerOverlayCallback callback, String outputPath) {
        this.activity = callback.activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Both copies happen in doBackground, and accept only gets a value after
                // emitter.onNext, so the toast and the jump home wait for both copies to finish.
                FileNameUtil.copyFile(outputPath, FileUtil.generateFilePath("/homeRecord", ".mp4"));
                FileP2pUtil.copyPrivateVideoToPublic(activity, outputPath);
                emitter.onNext("");
            }

            @Override
            public void accept(String path) {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                activity.startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.video_edit_def);
    }

    @Override
    public void onProgress(float progress) {
        // The cast truncates: progress 0.427 shows as 42%, not 43%.
        activity.showDialog(activity.getString(R.string.save_ing) + (int) (progress * 100) + "%");
    }
}
