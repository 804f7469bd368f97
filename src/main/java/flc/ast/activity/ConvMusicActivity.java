/*
 * Lets the user preview an audio file from the static musicPath, pick an output name and one of
 * four formats, and convert it. initView wires the buttons and builds the rename and progress
 * dialogs once, initData creates the player and starts playback at once, and the lifecycle methods
 * pause, resume and stop it. The confirmed name and the selected extension are joined in startConv
 * into an output path, which EpEditor.audioFormatConvert receives with the source path and a
 * ConvMusicConvListener given this activity and that path. Conversion is refused until a non-empty
 * name has been confirmed.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityConvMusicBinding;

import nvmax.xiaofei.avter.R;

import util.FileNameUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.CircularProgressView;

public class ConvMusicActivity extends BaseAc<ActivityConvMusicBinding> {
    public static String musicPath = "";
    /**
     * Extension appended to newName to form the output file name; each format button replaces it,
     * so choosing WAV with the name song gives song.wav.
     */
    String selFormat = ".mp3";
    private IAudioPlayer mAudioPlayer;
    private Dialog myRenameDialog;
    private EditText dialogRename;
    /**
     * Non-cancelable progress dialog; its cpvDialogConv and convNum views are package-visible and
     * startConv resets them to zero before each run.
     */
    Dialog myConvDialog;
    CircularProgressView cpvDialogConv;
    /**
     * Stays empty until the rename dialog is confirmed with text, and the start button checks it
     * before converting.
     */
    String newName = "";
    TextView convNum;

    @Override
    public int onCreate() {
        return R.layout.activity_conv_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivConvMusicBack.setOnClickListener(view -> finish());
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.tvConvMusicName.setOnClickListener(this);
        mDataBinding.tvConvMusicMp3.setOnClickListener(this);
        mDataBinding.tvConvMusicWav.setOnClickListener(this);
        mDataBinding.tvConvMusicFlac.setOnClickListener(this);
        mDataBinding.tvConvMusicAac.setOnClickListener(this);
        mDataBinding.tvConvMusicStart.setOnClickListener(this);
        // Both dialogs are built here, before any click can reach the handlers that show them.
        renameDialog();
        convDialog();
    }

    @Override
    public void initData() {
        mDataBinding.tvConvMusicName.setText(getString(R.string.please_input_name));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    // Playing shows one icon; when playback stops the seek bar goes back to 0 and
                    // the other icon is shown.
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bff);
                } else {
                    mDataBinding.sbMusic.setProgress(0);
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.zt2);
                }
            }

            @Override
            public void onUpdatePlayTime(int playTime, int itemDuration) {
                // The max and total-time label change only when the reported duration differs, so
                // a duration of 180000 sets the max once and later ticks only move the progress
                // and the left time label.
                if (mDataBinding.sbMusic.getMax() != itemDuration) {
                    mDataBinding.sbMusic.setMax(itemDuration);
                    ViewUtil.setViewText(mDataBinding.tvMusicRight, TimeUtil.getMmss(itemDuration));
                }
                mDataBinding.sbMusic.setProgress(playTime);
                ViewUtil.setViewText(mDataBinding.tvMusicLeft, TimeUtil.getMmss(playTime));
            }
        });
        // Playback begins as soon as data is loaded, without waiting for a tap.
        mAudioPlayer.play(musicPath);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMusicPlay:
                // Guards taps that arrive before the player exists.
                if (mAudioPlayer == null) return;
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.tvConvMusicName:
                // The field is refilled from the source file's name on every opening, so
                // unconfirmed edits from an earlier opening are not kept.
                dialogRename.setText(FileNameUtil.getFileName(musicPath));
                myRenameDialog.show();
                break;
            case R.id.tvConvMusicMp3:
                // Each format button first resets all four to the unselected look so that only the
                // tapped one stays highlighted.
                clearView();
                mDataBinding.tvConvMusicMp3.setBackgroundColor(Color.parseColor("#100E3ED8"));
                mDataBinding.tvConvMusicMp3.setTextColor(Color.parseColor("#2A55F1"));
                selFormat = ".mp3";
                break;
            case R.id.tvConvMusicWav:
                clearView();
                mDataBinding.tvConvMusicWav.setBackgroundColor(Color.parseColor("#100E3ED8"));
                mDataBinding.tvConvMusicWav.setTextColor(Color.parseColor("#2A55F1"));
                selFormat = ".wav";
                break;
            case R.id.tvConvMusicFlac:
                clearView();
                mDataBinding.tvConvMusicFlac.setBackgroundColor(Color.parseColor("#100E3ED8"));
                mDataBinding.tvConvMusicFlac.setTextColor(Color.parseColor("#2A55F1"));
                selFormat = ".flac";
                break;
            case R.id.tvConvMusicAac:
                clearView();
                mDataBinding.tvConvMusicAac.setBackgroundColor(Color.parseColor("#100E3ED8"));
                mDataBinding.tvConvMusicAac.setTextColor(Color.parseColor("#2A55F1"));
                selFormat = ".aac";
                break;
            case R.id.tvConvMusicStart:
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                startConv();
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameRight:
                // newName is assigned before the empty check, so an empty entry also clears an
                // earlier name and blocks starting until a new one is confirmed; the dialog stays
                // open in that case.
                newName = dialogRename.getText().toString();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                mDataBinding.tvConvMusicName.setTextColor(Color.BLACK);
                mDataBinding.tvConvMusicName.setText(newName);
                myRenameDialog.dismiss();
                break;
        }
    }

    /**
     * Restores the white background and black text on all four format buttons.
     */
    private void clearView() {
        mDataBinding.tvConvMusicMp3.setBackgroundColor(Color.WHITE);
        mDataBinding.tvConvMusicWav.setBackgroundColor(Color.WHITE);
        mDataBinding.tvConvMusicFlac.setBackgroundColor(Color.WHITE);
        mDataBinding.tvConvMusicAac.setBackgroundColor(Color.WHITE);
        mDataBinding.tvConvMusicMp3.setTextColor(Color.BLACK);
        mDataBinding.tvConvMusicWav.setTextColor(Color.BLACK);
        mDataBinding.tvConvMusicFlac.setTextColor(Color.BLACK);
        mDataBinding.tvConvMusicAac.setTextColor(Color.BLACK);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(dialogView);
        Window window = myRenameDialog.getWindow();
        // Anchored to the bottom at 90% of screen width and raised 50 px from the edge; on a 1080
        // px wide screen the dialog is 972 px wide.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.widthPixels * 0.90);
        lp.y = 50;
        window.setAttributes(lp);
        TextView cancel = dialogView.findViewById(R.id.tvDialogRenameCancel);
        TextView ok = dialogView.findViewById(R.id.tvDialogRenameRight);
        dialogRename = dialogView.findViewById(R.id.etDialogRename);
        // The activity handles both dialog buttons in onClickCallback, alongside the screen's own
        // buttons.
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(dialogView);
        // Not cancelable, so back presses and outside taps cannot close it while a conversion
        // runs.
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centred at 80% of screen width; a 1080 px wide screen gives 864 px.
        lp.width = (int) (d.widthPixels * 0.80);
        window.setAttributes(lp);
        cpvDialogConv = dialogView.findViewById(R.id.cpvDialogConv);
        convNum = dialogView.findViewById(R.id.tvDialogConvNum);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null checks cover lifecycle callbacks that run while no player exists.
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    private void startConv() {
        // Progress is reset before showing so a second conversion does not start from the previous
        // run's value.
        cpvDialogConv.setProgress(0);
        convNum.setText("0%");
        myConvDialog.show();
        // The output path comes from the confirmed name plus the chosen extension, and the same
        // path is also handed to the listener.
        String newPath = WorkPathUtil.generateAudioFilePathByName(newName + selFormat);
        EpEditor.audioFormatConvert(musicPath, newPath, new ConvMusicConvListener(this, newPath));
    }
}
