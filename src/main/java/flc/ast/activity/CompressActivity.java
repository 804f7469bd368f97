/*
 * Previews the video at videoPath and lets the user pick a resolution scale and a bitrate scale
 * before compressing it with the FFmpeg converter. initData sets up the player, reads metadata and
 * file size through RxUtil, and wires two seek bars. Their listeners store the scales and refresh
 * the estimated resolution and size labels. The start view calls saveVideo, which passes the
 * prepared player's size times the resolution scale, plus the chosen bitrate, to compressVideo. On
 * success the output is copied to a generated file and to public storage, then HomeActivity opens.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import culture.ConvertListener;

import ffmpeg.FfmpegAudioConverter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import nvmax.xiaofei.avter.R;

import provider.AudioConverterProvider;

import util.FileNameUtil;
import util.FileSizeUtil;
import util.TimeFormatUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class CompressActivity extends BaseAc<ActivityCompressBinding> {

    /**
     * Source path read by initData; when it is empty, initData returns before any player or seek
     * bar setup.
     */
    public static String videoPath = "";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread constructing
     * the activity; the tick, startTime and stopTime all share this instance.
     */
    private Handler mHandler = new Handler();
    private long videoLength;
    private MediaMetadataInfo mMetadataInfo;
    /**
     * Filled by the player's onPrepared callback and read by saveVideo; both stay 0 until
     * preparation reports a size.
     */
    private int videoWidth;
    private int videoHeight;


    /**
     * mOriVideoBitrate holds the metadata bitrate and mVideoBitrate the value sent to
     * compressVideo; initData sets both equal and only the bitrate bar changes mVideoBitrate. Both
     * stay 0 if the metadata is null.
     */
    private int mVideoBitrate, mOriVideoBitrate;
    /**
     * Original file size from FileNameUtil.getFileSize, the base of both size labels and of the
     * estimate.
     */
    private long mVideoSize;
    /**
     * Self-rescheduling tick: shows the player position as mm:ss and moves the bar using the same
     * TimeFormatUtil conversion setPlayer used for the maximum, then re-posts itself after 500 ms
     * until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            int currentPosition = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(currentPosition));
            mDataBinding.sbPlayProgress.setProgress(
                Integer.parseInt(TimeFormatUtil.convert(currentPosition, "ss")));
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * Both scales start at 1.0 to match the bars' initial full position; only user drags change
     * them.
     */
    private float mResolutionScale = 1.0f;
    private float mBitrateScale = 1.0f;

    @Override
    public int onCreate() {
        return R.layout.activity_compress;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvCompressStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Icon, player state and time updater are switched together, so the updater runs only
        // while the video plays.
        if (id == R.id.ivVideoPlay) {
            //视频播放暂停
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvCompressStart) {
            saveVideo();
        }
    }

    /**
     * Width and height are scaled by mResolutionScale and cast to int, e.g. 1920 at 0.5 gives 960;
     * mVideoBitrate is passed as the bitrate. The listener callbacks drive the progress dialog and
     * the result.
     */
    private void saveVideo() {
        ((FfmpegAudioConverter) AudioConverterProvider.converter).compressVideo(videoPath, (int) (videoWidth * mResolutionScale),
            (int) (videoHeight * mResolutionScale), mVideoBitrate,
            new ConvertListener() {
                @Override
                public void onSuccess(String outPath) {
                    RxUtil.create(new RxUtil.Callback<String>() {

                        @Override
                        public void doBackground(ObservableEmitter<String> emitter) {
                            // The output is copied to a new .mp4 path under /comRecord, and the
                            // converter's output is also copied to public storage; the empty
                            // string emitted only signals completion.
                            String path = FileUtil.generateFilePath("/comRecord", ".mp4");
                            FileNameUtil.copyFile(outPath, path);
                            FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath);
                            emitter.onNext("");
                        }

                        @Override
                        public void accept(String path) {
                            // Runs after the copies: the dialog opened by onProgress is closed
                            // before the toast and the move to HomeActivity.
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_suc);
                            startActivity(HomeActivity.class);
                        }
                    });
                }

                @Override
                public void onFailure(String errorMsg) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.video_edit_def);
                }

                @Override
                public void onProgress(int progress) {
                    // Called repeatedly; each call reshows the dialog with the current percent,
                    // e.g. 42 gives the compress_ing text followed by 42%.
                    showDialog(getString(R.string.compress_ing) + progress + "%");
                }
            });
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        //获取视频宽高
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });

        // Metadata and file size are read in doBackground; accept fills the labels from the
        // emitted value.
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {

            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(videoPath);
                mVideoSize = FileNameUtil.getFileSize(videoPath);
                emitter.onNext(mediaMetadataInfo);
            }

            @Override
            public void accept(MediaMetadataInfo mediaMetadataInfo) {
                mMetadataInfo = mediaMetadataInfo;
                // A null result leaves the resolution labels untouched and both bitrates at 0; the
                // size labels below are still filled.
                if (mMetadataInfo != null) {
                    mOriVideoBitrate = mVideoBitrate = mMetadataInfo.getBitrate();
                    // Original and compressed labels start identical, showing width*height in two
                    // colors via Html.fromHtml.
                    String text = "<font color='#828282'>"
                        + getString(R.string.compress_fbl) + "</font> " +
                        "<font color='#2A55F1'>" + mMetadataInfo.getWidth() + "*" + mMetadataInfo.getHeight() +
                        "</font>";
                    mDataBinding.tvOriResolution.setText(Html.fromHtml(text));
                    mDataBinding.tvCompressResolution.setText(Html.fromHtml(text));
                }

                String size = FileSizeUtil.formatSize(mVideoSize, 2);
                String sizeText = "<font color='#828282'>"
                    + getString(R.string.compress_size) + "</font> " +
                    "<font color='#2A55F1'>" + size + "</font>";
                mDataBinding.tvOriSize.setText(Html.fromHtml(sizeText));
                mDataBinding.tvCompressSize.setText(Html.fromHtml(sizeText));
            }
        });

        mDataBinding.tvResolutionPercent.setText("100%");
        // Progress 0..90 maps to 10%..100%: the label adds 10, and progress2value spreads the same
        // 90 steps over scales 0.1 to 1. Starting at 90 matches scale 1.0.
        mDataBinding.sbResolution.setMax(90);
        mDataBinding.sbResolution.setProgress(90);
        mDataBinding.sbResolution.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skipping non-user changes keeps the programmatic setProgress(90) from touching
                // the scales.
                if (!fromUser) return;
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, 90);
                mDataBinding.tvResolutionPercent.setText((progress + 10) + "%");
                // Without metadata the scale and percent still update, but the resolution label
                // and size estimate are skipped.
                if (mMetadataInfo == null) {
                    return;
                }
                // Each scaled side is truncated and bumped to even if odd, e.g. 1366 at 0.5 gives
                // 683, shown as 684; these values feed only the label.
                int resultWidth = (int) (mMetadataInfo.getWidth() * mResolutionScale);
                if (resultWidth % 2 != 0) {
                    resultWidth += 1;
                }
                int resultHeight = (int) (mMetadataInfo.getHeight() * mResolutionScale);
                if (resultHeight % 2 != 0) {
                    resultHeight += 1;
                }

                String text = "<font color='#828282'>"
                    + getString(R.string.compress_fbl) + "</font> " +
                    "<font color='#2A55F1'>" + resultWidth + "*" + resultHeight +
                    "</font>";
                mDataBinding.tvCompressResolution.setText(Html.fromHtml(text));

                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.tvBitratePercent.setText("100%");
        // Same 0..90 range and +10 percent label as the resolution bar; progress 90 matches scale
        // 1.0.
        mDataBinding.sbBitrate.setMax(90);
        mDataBinding.sbBitrate.setProgress(90);
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;

                mBitrateScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, 90);
                // Scaled from the original bitrate, not the current one, so repeated drags don't
                // compound, e.g. 4000000 at 0.5 gives 2000000.
                mVideoBitrate =
                    (int) (mOriVideoBitrate * mBitrateScale);
                mDataBinding.tvBitratePercent.setText((progress + 10) + "%");

                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


    }

    /**
     * Total time and the bar maximum come from MediaUtil.getDuration; the player opens at position
     * 1, and playback and the tick start at once with the playing icon.
     */
    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvPlayTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbPlayProgress.setMax(
            Integer.parseInt(TimeFormatUtil.convert(videoLength, "ss")));

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);

        // At the end the time, icon and bar reset, and the player returns to position 1 so the
        // next start replays from the beginning; the tick stops because the position no longer
        // advances.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayTime.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                mDataBinding.sbPlayProgress.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * post runs the first tick immediately; each tick schedules the next.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Leaving the screen pauses playback and stops the tick so the views are not updated while
     * stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * The estimate is linear in both scales: size times resolution scale times bitrate scale, e.g.
     * 100 MB at 0.5 and 0.8 shows 40 MB, formatted by FileSizeUtil with argument 2.
     */
    private void updateCompressFileSize() {
        String size = FileSizeUtil.formatSize(
            (long) (mVideoSize * mResolutionScale * mBitrateScale), 2);
        String sizeText = "<font color='#828282'>"
            + getString(R.string.compress_size) + "</font> " +
            "<font color='#2A55F1'>" + size + "</font>";
        mDataBinding.tvCompressSize.setText(Html.fromHtml(sizeText));
    }
}
