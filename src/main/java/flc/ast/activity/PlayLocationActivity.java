/*
 * Plays a local video whose path a caller places in the static videoPath before this screen
 * starts, and shows its file name, elapsed time, total time and a progress bar. initData starts
 * playback at once through setPlayer. A Handler loop is started and stopped together with the
 * video, and it refreshes the elapsed time and bar every 500 ms. The play icon toggles pause and
 * resume, onStop pauses, and the full-screen icon hands the same path to PlayActivity.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayLocationBinding;

import nvmax.xiaofei.avter.R;

import util.FileNameUtil;
import util.TimeFormatUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayLocationActivity extends BaseAc<ActivityPlayLocationBinding> {

    /**
     * Static, so it must be assigned before the activity starts. When it is empty, nothing is
     * shown or played and every click is ignored.
     */
    public static String videoPath = "";
    private long videoLength;
    private Handler mHandler = new Handler();

    @Override
    public int onCreate() {
        return R.layout.activity_play_location;
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // The bar's maximum and the progress written in mTaskUpdateTime both go through
        // TimeFormatUtil.convert with "ss", so the two stay on one scale.
        mDataBinding.seekBar.setMax(Integer.parseInt(TimeFormatUtil.convert(videoLength, "ss")));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // At the end of the video the display returns to 00:00 with the zt icon, and the update
        // loop stops so the bar is no longer written.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                mDataBinding.seekBar.setProgress(0);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }

    // Refreshes the shown playback time and progress every 500 ms
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            int currentPos = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(currentPos));
            mDataBinding.seekBar.setProgress(Integer.parseInt(TimeFormatUtil.convert(currentPos, "ss")));
            // Reposting itself keeps the loop alive until stopTime removes the pending post.
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        mDataBinding.tvTitle.setText(FileNameUtil.getFileName(videoPath));
        setPlayer();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.layoutRoot);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both icons go to onClickCallback, which drops every click while videoPath is empty.
        mDataBinding.ivVideoScreen.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(videoPath)) return;
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // bf shows while playing and zt while paused, and the update loop follows the
                // video's state.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoScreen:
                // Passes the path through PlayActivity's static field, the same hand-off this
                // activity receives.
                PlayActivity.videoPlayUrl = videoPath;
                startActivity(PlayActivity.class);
                break;
        }
    }

    @Override
    public void onStop() {
        // Pausing and ending the loop here stops playback and label updates while the screen is
        // hidden. Playback resumes only with a tap on the play icon.
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
