/*
 * Plays the video at the static videoPath and extracts its audio into MP3, WAV, FLAC or AAC
 * through AudioConverterProvider.converter. initView builds two dialogs once: a bottom format
 * chooser whose options write format and selFormat, and a progress dialog for the conversion. The
 * activity registers itself as click listener for both its own buttons and the dialog views, so
 * onClickCallback handles all of them. On success, ConvMusicSucActivity opens with the output path
 * after 500 ms. On failure, a toast is shown. Playback labels follow the same self-reposting
 * mTaskUpdateTime loop on mHandler, stopped on pause, on completion and in onStop.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import culture.ConvertListener;
import provider.AudioConverterProvider;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMusicExtractBinding;

import nvmax.xiaofei.avter.R;

import util.TimeFormatUtil;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CircularProgressView;

public class MusicExtractActivity extends BaseAc<ActivityMusicExtractBinding> {

    /**
     * Static input set by the caller before launch. When it is empty, the player is not set up and
     * every click is ignored.
     */
    public static String videoPath = "";
    /**
     * Text copied to tvMusicExtractFormat when the dialog's confirm button is pressed. It is kept
     * next to format, the enum passed to the converter.
     */
    private String selFormat;
    private Dialog myFormatDialog;
    private Dialog myConvDialog;
    private CircularProgressView cpvDialogConv;
    private TextView convNum;
    private Handler mHandler = new Handler();
    private long videoLength;
    private AudioFormat format;

    @Override
    public int onCreate() {
        return R.layout.activity_music_extract;
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicExtractBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvMusicExtractFormat.setOnClickListener(this);
        mDataBinding.tvMusicExtractStart.setOnClickListener(this);

        // Both dialogs must exist before any click arrives, because onClickCallback and
        // startExtract use their views directly.
        formatDialog();
        convDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // MP3 is the default, so an extraction started without opening the dialog still has a
        // format.
        format = AudioFormat.MP3;
        selFormat = "mp3";
        setPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        // Without a video nothing is set up, so every click is ignored.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        int id = v.getId();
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
        } else if (id == R.id.tvMusicExtractFormat) {
            myFormatDialog.show();
        } else if (id == R.id.tvDialogFormatCancel) {
            myFormatDialog.dismiss();
        } else if (id == R.id.tvDialogFormatRight) {
            // Confirming only copies the current selFormat to the label. The format itself was
            // already set when an option was tapped.
            myFormatDialog.dismiss();
            mDataBinding.tvMusicExtractFormat.setText(selFormat);
        } else if (id == R.id.tvDialogFormatMp4) {
            clearViewFormat();
            formatSel1.setVisibility(View.VISIBLE);
            formatMp4.setTextColor(Color.BLACK);
            format = AudioFormat.MP3;
            selFormat = "mp3";

        } else if (id == R.id.tvDialogFormatAvi) {
            clearViewFormat();
            formatSel2.setVisibility(View.VISIBLE);
            formatAvi.setTextColor(Color.BLACK);
            format = AudioFormat.WAV;
            selFormat = "wav";

        } else if (id == R.id.tvDialogFormatMkv) {
            clearViewFormat();
            formatSel3.setVisibility(View.VISIBLE);
            formatMkv.setTextColor(Color.BLACK);
            format = AudioFormat.FLAC;
            selFormat = "flac";

        } else if (id == R.id.tvDialogFormatMov) {
            clearViewFormat();
            formatSel5.setVisibility(View.VISIBLE);
            formatMov.setTextColor(Color.BLACK);
            format = AudioFormat.AAC;
            selFormat = "aac";

        } else if (id == R.id.tvMusicExtractStart) {
            startExtract();
        }
    }

    private void startExtract() {
        // The dialog is reused across runs, so the old percentage is reset before it shows.
        cpvDialogConv.setProgress(0);
        convNum.setText("0%");
        myConvDialog.show();
        AudioConverterProvider.converter.convert(videoPath, format, new ConvertListener() {
            @Override
            public void onProgress(int progress) {
                // The value is shown as a percent, so the listener is expected to report it on a 0
                // to 100 scale.
                cpvDialogConv.setProgress(progress);
                convNum.setText(progress + "%");
            }

            @Override
            public void onSuccess(String outPath) {
                myConvDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // ConvMusicSucActivity reads static fields, so the name is reset here.
                        // Otherwise a name from an earlier result would carry over.
                        ConvMusicSucActivity.resultName = "";
                        ConvMusicSucActivity.resultPath = outPath;
                        startActivity(ConvMusicSucActivity.class);
                    }
                }, 500);
            }

            @Override
            public void onFailure(String message) {
                myConvDialog.dismiss();
                ToastUtils.showShort(R.string.extract_def);
            }
        });
    }

    private TextView formatMp4;
    private TextView formatAvi;
    private TextView formatMkv;
    private TextView formatMov;

    private ImageView formatSel1;
    private ImageView formatSel2;
    private ImageView formatSel3;
    private ImageView formatSel5;

    /**
     * Builds the chooser at the bottom of the screen, 90% of the screen width and lifted 50 px.
     * For a 1080 px wide screen, the width is (int)(1080 × 0.9) = 972. The dialog is created once
     * and only shown or dismissed afterwards.
     */
    private void formatDialog() {
        myFormatDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_format, null);
        myFormatDialog.setContentView(inflate);
        Window window = myFormatDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        window.setAttributes(p);

        TextView cancel = inflate.findViewById(R.id.tvDialogFormatCancel);
        TextView right = inflate.findViewById(R.id.tvDialogFormatRight);
        formatMp4 = inflate.findViewById(R.id.tvDialogFormatMp4);
        formatAvi = inflate.findViewById(R.id.tvDialogFormatAvi);
        formatMkv = inflate.findViewById(R.id.tvDialogFormatMkv);
        formatMov = inflate.findViewById(R.id.tvDialogFormatMov);

        formatSel1 = inflate.findViewById(R.id.ivDialogFormatSel1);
        formatSel2 = inflate.findViewById(R.id.ivDialogFormatSel2);
        formatSel3 = inflate.findViewById(R.id.ivDialogFormatSel3);
        formatSel5 = inflate.findViewById(R.id.ivDialogFormatSel5);

        cancel.setOnClickListener(this);
        right.setOnClickListener(this);

        formatMkv.setOnClickListener(this);
        formatMp4.setOnClickListener(this);
        formatAvi.setOnClickListener(this);
        formatMov.setOnClickListener(this);

        formatMp4.setText("MP3");
        formatAvi.setText("WAV");
        formatMkv.setText("FLAC");
        formatMov.setText("AAC");
        TextView formatTitle = inflate.findViewById(R.id.tvDialogFormatTitle);
        formatTitle.setText(R.string.dialog_format_title);
        // Hiding this row leaves exactly the four audio options wired above.
        inflate.findViewById(R.id.rlDialogFormat3gp).setVisibility(View.GONE);

    }

    /**
     * Puts all four options into the unselected look. #50000000 is black at alpha 0x50, about 31%
     * opacity, while the chosen option is then set to solid black.
     */
    private void clearViewFormat() {
        formatSel1.setVisibility(View.GONE);
        formatSel2.setVisibility(View.GONE);
        formatSel3.setVisibility(View.GONE);
        formatSel5.setVisibility(View.GONE);

        formatMkv.setTextColor(Color.parseColor("#50000000"));
        formatMp4.setTextColor(Color.parseColor("#50000000"));
        formatAvi.setTextColor(Color.parseColor("#50000000"));
        formatMov.setTextColor(Color.parseColor("#50000000"));
    }

    /**
     * Builds the progress dialog, centred at 80% of the screen width, for example 864 px on a 1080
     * px screen. cpvDialogConv and convNum are the two views that startExtract updates.
     */
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(inflate);
        // Back cannot close this dialog, so it stays up until onSuccess or onFailure dismisses it.
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        cpvDialogConv = inflate.findViewById(R.id.cpvDialogConv);
        convNum = inflate.findViewById(R.id.tvDialogConvNum);
    }

    /**
     * Same player setup as the result screens. The seek bar maximum and the progress both pass
     * through the "ss" conversion, so they share one unit.
     */
    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoLeft.setText("00:00");
        mDataBinding.tvVideoRight.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbVideo.setMax(Integer.parseInt(TimeFormatUtil.convert(videoLength, "ss")));
        mDataBinding.videoView.setVideoPath(videoPath);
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
            // Runs every 500 ms while playing and moves the left label and seek bar to the
            // VideoView position.
            int currentDuration = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvVideoLeft.setText(TimeUtil.getMmss(currentDuration));
            mDataBinding.sbVideo.setProgress(Integer.parseInt(TimeFormatUtil.convert(currentDuration, "ss")));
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
    public void onStop() {
        // Pausing here and removing the ticker stops label updates while the activity is hidden.
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
