/*
 * Full-screen player for the path in the static videoPlayUrl; the back icon closes the screen.
 */
package flc.ast.activity;

import android.text.TextUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayBinding;

import nvmax.xiaofei.avter.R;

/**
 * Plays videoPlayUrl full screen. Callers set it before starting this screen.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {
    public static String videoPlayUrl = "";

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // An empty path leaves the view idle instead of starting playback.
        if (TextUtils.isEmpty(videoPlayUrl)) return;
        mDataBinding.videoView.setVideoPath(videoPlayUrl);
        mDataBinding.videoView.start();
    }

    @Override
    public void onStop() {
        // Pausing when the screen stops keeps the video from playing on while the screen is
        // hidden.
        super.onStop();
        mDataBinding.videoView.pause();
    }
}
