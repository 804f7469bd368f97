/*
 * Previews the video at videoPath and converts it to a GIF with the FFmpeg converter, using a
 * frame choice and a speed choice from two stepped seek bars. initView builds a reusable progress
 * dialog, and initData starts the player, whose onPrepared callback records the video size. The
 * start view calls startConv, which halves large sizes, runs convertToGif and updates the dialog
 * from progress callbacks. On success the GIF path is put in ConvGifSucActivity's static field
 * before that screen opens. A Handler tick refreshes the play time every 500 ms while playing.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import com.blankj.utilcode.util.ToastUtils;

import culture.ConvertListener;

import ffmpeg.FfmpegAudioConverter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityConvGifBinding;

import nvmax.xiaofei.avter.R;

import provider.AudioConverterProvider;

import util.TimeFormatUtil;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CircularProgressView;

public class ConvGifActivity extends BaseAc<ActivityConvGifBinding> {

    /**
     * Read by initData and setPlayer; when it is empty, no player or seek bar listener is set up.
     */
    public static String videoPath = "";
    private Handler mHandler = new Handler();
    private long videoLength;
    /**
     * Set by onPrepared and passed to convertToGif; startConv may halve them in place.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Built once in initView; startConv resets and shows it, and the converter callbacks update
     * and close it.
     */
    private Dialog myConvDialog;

    private CircularProgressView cpvDialogConv;
    private TextView convNum;

    /**
     * Self-rescheduling tick: shows the position as mm:ss, moves the bar in the same
     * TimeFormatUtil units setPlayer used for the maximum, and re-posts after 500 ms until
     * stopTime removes it.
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
     * Defaults match the frame option at position 1 (10) and the speed option at position 2 (1f),
     * and apply if a bar is never released.
     */
    private int frame = 10;
    private float speed = 1f;


    @Override
    public int onCreate() {
        return R.layout.activity_conv_gif;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvConvGifStart.setOnClickListener(this);

        // The dialog must exist before any click reaches startConv, which uses its views.
        convDialog();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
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
        } else if (id == R.id.tvConvGifStart) {
            startConv();
        }

    }

    /**
     * The dialog's progress is cleared before it is shown, so a new conversion doesn't start at
     * the last percent.
     */
    private void startConv() {
        cpvDialogConv.setProgress(0);
        convNum.setText("0%");
        myConvDialog.show();

        // Sizes above 518400 pixels are halved per side, e.g. 1280x720 (921600) becomes 640x360;
        // smaller sizes pass unchanged.
        if (videoWidth * videoHeight > 518400) {
            videoWidth = videoWidth / 2;
            videoHeight = videoHeight / 2;
        }

        ((FfmpegAudioConverter) AudioConverterProvider.converter).convertToGif(videoPath, videoWidth, videoHeight, frame, speed,
            new ConvertListener() {
                @Override
                public void onSuccess(String path) {
                    myConvDialog.dismiss();
                    // The next screen opens 500 ms after the dialog closes; gifPath is assigned
                    // before startActivity so the path is set when that screen starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ConvGifSucActivity.gifPath = path;
                            startActivity(ConvGifSucActivity.class);
                        }
                    }, 500);
                }

                @Override
                public void onFailure(String error) {
                    // Both dialogs are closed and the failure is shown.
                    myConvDialog.dismiss();
                    dismissDialog();
                    ToastUtils.showShort(R.string.video_edit_def);
                }

                @Override
                public void onProgress(int progress) {
                    // Progress view and percent text are set together, e.g. 37 shows 37%.
                    cpvDialogConv.setProgress(progress);
                    convNum.setText(progress + "%");
                }
            });
    }

    /**
     * Non-cancelable dialog from dialog_conv, centered and 80% of the screen width, e.g. 864 px on
     * a 1080 px screen; its progress view and percent text are kept for later updates.
     */
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(dialogView);
        myConvDialog.setCancelable(false);

        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(wl);

        cpvDialogConv = dialogView.findViewById(R.id.cpvDialogConv);
        convNum = dialogView.findViewById(R.id.tvDialogConvNum);

    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        mDataBinding.sbFrame.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the released position counts: 0, 1 and 2 select 5, 10 and 15 frames with the
            // matching label; any other position leaves both unchanged.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                switch (seekBar.getProgress()) {
                    case 0:
                        mDataBinding.tvKind.setText(R.string.conv_gif_kind1);
                        frame = 5;
                        break;
                    case 1:
                        mDataBinding.tvKind.setText(R.string.conv_gif_kind2);
                        frame = 10;
                        break;
                    case 2:
                        mDataBinding.tvKind.setText(R.string.conv_gif_kind3);
                        frame = 15;
                        break;
                }
            }
        });

        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Positions 0 to 5 map to speeds 0.2, 0.5, 1, 1.2, 1.5 and 2, read only on
                // release; any other position keeps the current speed.
                switch (seekBar.getProgress()) {
                    case 0:
                        speed = 0.2f;
                        break;
                    case 1:
                        speed = 0.5f;
                        break;
                    case 2:
                        speed = 1f;
                        break;
                    case 3:
                        speed = 1.2f;
                        break;
                    case 4:
                        speed = 1.5f;
                        break;
                    case 5:
                        speed = 2f;
                        break;
                }
            }
        });
    }

    /**
     * The size listener is registered before setVideoPath; total time comes from
     * MediaUtil.getDuration, the player opens at position 1, and playback and the tick start at
     * once.
     */
    private void setPlayer() {
        //获取视频宽高
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });

        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvPlayTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbPlayProgress.setMax(Integer.parseInt(
            TimeFormatUtil.convert(videoLength, "ss")));

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);

        // At the end the time, icon and bar reset and the player returns to position 1 for a
        // replay; the tick stops because the position no longer advances.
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
}
