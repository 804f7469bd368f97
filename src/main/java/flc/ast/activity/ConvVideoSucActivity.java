/*
 * Shows a converted video from the static resultPath, plays it with a seek bar and elapsed and
 * total time labels, and offers save and share buttons. Callers set resultPath, resultName and
 * resultFormat before launching, and initData skips player setup when resultPath is empty.
 * setPlayer starts playback together with mTaskUpdateTime, which reposts itself on mHandler every
 * 500 ms until stopTime removes it on pause, on completion or in onStop. Saving copies the file on
 * a background task, then posts SaveSuccessJumpTask half a second after the copies finish.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityConvVideoSucBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import nvmax.xiaofei.avter.R;

import util.FileNameUtil;
import util.TimeFormatUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ConvVideoSucActivity extends BaseAc<ActivityConvVideoSucBinding> {

    /**
     * Static, so it must be assigned before the activity starts, and it keeps its value for later
     * launches.
     */
    public static String resultPath = "";
    public static String resultName = "";
    private Handler mHandler = new Handler();
    /**
     * Read once in setPlayer and used only for the right-hand label and the seek bar maximum.
     */
    private long videoLength;
    public static String resultFormat = "";

    /**
     * Shows a progress dialog, then makes two copies off the main thread. The first goes to a new
     * path that FileUtil builds from /convRecord and resultFormat. The second goes to public
     * storage under resultName. accept runs after the background step emits.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String data) {
                new Handler().postDelayed(new SaveSuccessJumpTask(ConvVideoSucActivity.this), 500);
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String fileName = FileUtil.generateFilePath("/convRecord", resultFormat);
                FileNameUtil.copyFile(resultPath, fileName);
                FileP2pUtil.copyPrivateVideoToPublic(mContext, resultPath, resultName);
                // The empty string is only a completion signal, and accept ignores its value.
                emitter.onNext("");
            }
        });
    }

    private void setPlayer(String playUrl) {
        videoLength = MediaUtil.getDuration(playUrl);
        mDataBinding.tvVideoLeft.setText("00:00");
        mDataBinding.tvVideoRight.setText(TimeUtil.getMmss(videoLength));
        // The maximum is set through the same "ss" conversion as the progress in mTaskUpdateTime,
        // so both sides of the bar use one unit. parseInt throws if the converted text is not a
        // plain integer.
        mDataBinding.sbVideo.setMax(Integer.parseInt(TimeFormatUtil.convert(videoLength, "ss")));
        mDataBinding.videoView.setVideoPath(playUrl);
        // Positions playback at the very start so the first frame is shown. The completion
        // listener does the same to rewind.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoLeft.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                mDataBinding.sbVideo.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            int currentDuration = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvVideoLeft.setText(TimeUtil.getMmss(currentDuration));
            mDataBinding.sbVideo.setProgress(Integer.parseInt(TimeFormatUtil.convert(currentDuration, "ss")));
            // Reposting keeps the loop alive. Without stopTime it would keep touching the views
            // after playback stops.
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // post rather than postDelayed, so the labels update at once. Each extra call starts
        // another chain, which is why callers only start the ticker when the video is not playing.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_video_suc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivConvVideoSucBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvConvVideoSucSave.setOnClickListener(this);
        mDataBinding.tvConvVideoSucShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(resultPath)) {
            return;
        }
        setPlayer(resultPath);
    }

    @Override
    public void onStop() {
        // Pausing here and removing the ticker keeps the label loop from running while the
        // activity is hidden.
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivVideoPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvConvVideoSucSave) {
            saveVideo();
        } else if (id == R.id.tvConvVideoSucShare) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");

            Uri videoUri = UriUtil.path2Uri(mContext, resultPath);
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            // The receiving app needs this grant to open the Uri from path2Uri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        }
    }
}
