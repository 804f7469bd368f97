/*
 * Lets the user preview a video, pick an output format, file name, resolution, bitrate and frame
 * rate through five bottom dialogs, and then convert the video with an FFmpeg-backed converter
 * while a progress dialog is shown. initView wires the clicks and builds every dialog. initData
 * starts playback and reads the source bitrate in the background. onClickCallback routes each
 * click by view id: option taps write to the sel* fields, confirm buttons copy those fields onto
 * the main labels, and the start button turns them into numbers through getFbl and getMl before
 * calling startConv. The static videoPath must be set before the screen opens; when it is empty,
 * initData and onClickCallback return at once.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import culture.ConvertListener;
import ffmpeg.FfmpegAudioConverter;
import provider.AudioConverterProvider;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityConvFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import nvmax.xiaofei.avter.R;

import util.FileNameUtil;
import util.TimeFormatUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CircularProgressView;

public class ConvFormatActivity extends BaseAc<ActivityConvFormatBinding> {
    /**
     * Source video, shared through a static field. When it is empty, initData skips all setup and
     * onClickCallback ignores every click, while initView still builds the dialogs.
     */
    public static String videoPath = "";

    //播放器
    private long videoLength;
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so
     * mTaskUpdateTime runs where it may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Refreshes the time label and seek bar from the player position, then reposts itself every
     * 500 ms until stopTime removes it. Progress goes through the same TimeFormatUtil conversion
     * as the maximum set in setPlayer, so both use the same unit.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            int currentPosition = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(currentPosition));
            mDataBinding.seekBar.setProgress(Integer.parseInt(TimeFormatUtil.convert(currentPosition, "ss")));
            mHandler.postDelayed(this, 500);
        }
    };

    //格式对话框
    private Dialog myFormatDialog;
    private TextView formatMp4;
    private TextView formatAvi;
    private TextView formatMkv;
    private TextView format3gp;
    private TextView formatMov;
    private ImageView formatSel1;
    private ImageView formatSel2;
    private ImageView formatSel3;
    private ImageView formatSel4;
    private ImageView formatSel5;
    /**
     * Output container set by the latest tap in the format dialog. It is also the extension handed
     * to ConvVideoSucActivity. Defaults to mp4.
     */
    private String selFormat = "mp4";

    //重命名对话框
    private Dialog myRenameDialog;
    private EditText dialogRename;
    /**
     * Name confirmed in the rename dialog. Starting a conversion is refused while it is empty, so
     * the rename dialog must be confirmed at least once.
     */
    private String newName = "";

    //分辨率对话框
    private Dialog myFblDialog;
    private ImageView fblSel1;
    private ImageView fblSel2;
    private ImageView fblSel3;
    private ImageView fblSel4;
    private ImageView fblSel5;
    private TextView fbl2K;
    private TextView fbl1080P;
    private TextView fbl720P;
    private TextView fbl540P;
    private TextView fbl480P;
    /**
     * Resolution label that getFbl maps to a scale factor; the default is 1080P.
     */
    private String selFbl = "1080P";

    //码率对话框
    private Dialog myMlDialog;
    private TextView ml250;
    private TextView ml2000;
    private TextView ml5000;
    private TextView ml8000;
    private ImageView mlSel1;
    private ImageView mlSel2;
    private ImageView mlSel3;
    private ImageView mlSel4;
    /**
     * Source bitrate read in initData. It stays 0 until the background read returns, or for good
     * if the read returns null; in that case getMl yields 0 for every choice.
     */
    private int mOriVideoBitrate;
    /**
     * Bitrate label. getMl turns it into a fraction of mOriVideoBitrate, not into the absolute
     * value the label shows.
     */
    private String selMl = "2000kbps";

    //帧率对话框
    private Dialog myZlDialog;
    private TextView zl30;
    private TextView zl40;
    private TextView zl50;
    private TextView zl80;
    private ImageView zlSel1;
    private ImageView zlSel2;
    private ImageView zlSel3;
    private ImageView zlSel4;
    /**
     * Frame-rate label. startConv strips "fps" and parses the rest, so each value set here must be
     * digits followed by fps.
     */
    private String selZl = "50fps";

    //转换框
    private Dialog myConvDialog;
    /**
     * Progress ring and percent label inside the conversion dialog, updated by onProgress.
     */
    private CircularProgressView cpvDialogConv;
    private TextView convNum;

    @Override
    public int onCreate() {
        return R.layout.activity_conv_format;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself is the listener for these views and for every dialog control, and
        // onClickCallback tells them apart by view id.
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.tvFormat.setOnClickListener(this);//格式
        mDataBinding.tvName.setOnClickListener(this);//文件名称
        mDataBinding.tvFbl.setOnClickListener(this);//分辨率
        mDataBinding.tvMl.setOnClickListener(this);//码率
        mDataBinding.tvZl.setOnClickListener(this);//帧率
        mDataBinding.tvStart.setOnClickListener(this);//开始转换
        // The dialogs are built once here and then reused. The option views they store are read by
        // onClickCallback and the clearView methods, so this must run before any click.
        formatDialog();
        renameDialog();
        fblDialog();
        mlDialog();
        zlDialog();
        convDialog();
    }

    @Override
    public void initData() {
        // Without a video nothing is played or measured, and the labels keep their layout text.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
        // The main labels start out showing the default selections held in the sel* fields.
        mDataBinding.tvFormat.setText(selFormat);
        mDataBinding.tvName.setText(getString(R.string.please_input_name));
        mDataBinding.tvFbl.setText(selFbl);
        mDataBinding.tvMl.setText(selMl);
        mDataBinding.tvZl.setText(selZl);
        // Metadata is read in doBackground and the result is handled in accept. The bitrate may
        // arrive after the screen is shown, and a conversion started before then sees 0.
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                emitter.onNext(MediaUtil.getMediaMetadataInfo(videoPath));
            }

            @Override
            public void accept(MediaMetadataInfo videoMediaInfo) {
                if (videoMediaInfo != null) {
                    mOriVideoBitrate = videoMediaInfo.getBitrate();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // Each id is matched in one if-else chain, and ids not listed do nothing.
        int id = view.getId();
        // Toggle: a playing video is paused and its ticks stop; otherwise playback and ticks
        // resume. The icon is zt while paused and bf while playing, which matches setPlayer and
        // onCompletion.
        if (id == R.id.ivVideoPlay) {//播放器
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.playButton.setImageResource(R.drawable.zt);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.playButton.setImageResource(R.drawable.bf);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvConvFormatGs) {//格式
            myFormatDialog.show();
        } else if (id == R.id.tvDialogFormatCancel) {
            myFormatDialog.dismiss();
        } else if (id == R.id.tvDialogFormatRight) {
            myFormatDialog.dismiss();
            mDataBinding.tvFormat.setText(selFormat);
        } else if (id == R.id.tvDialogFormatMp4) {
            // Each option tap resets all five markers and colors and then marks only the tapped
            // row, so at most one row looks selected. The resolution, bitrate and frame-rate
            // dialogs below follow the same pattern.
            clearViewFormat();
            formatSel1.setVisibility(View.VISIBLE);
            formatMp4.setTextColor(Color.BLACK);
            selFormat = "mp4";
        } else if (id == R.id.tvDialogFormatAvi) {
            clearViewFormat();
            formatSel2.setVisibility(View.VISIBLE);
            formatAvi.setTextColor(Color.BLACK);
            selFormat = "avi";
        } else if (id == R.id.tvDialogFormatMkv) {
            clearViewFormat();
            formatSel3.setVisibility(View.VISIBLE);
            formatMkv.setTextColor(Color.BLACK);
            selFormat = "mkv";
        } else if (id == R.id.tvDialogFormat3gp) {
            clearViewFormat();
            formatSel4.setVisibility(View.VISIBLE);
            format3gp.setTextColor(Color.BLACK);
            selFormat = "3gp";
        } else if (id == R.id.tvDialogFormatMov) {
            clearViewFormat();
            formatSel5.setVisibility(View.VISIBLE);
            formatMov.setTextColor(Color.BLACK);
            selFormat = "mov";
        } else if (id == R.id.tvConvFormatName) {//文件名称
            // The field is refilled from the source file each time the dialog opens, so text typed
            // but not confirmed is discarded.
            dialogRename.setText(FileNameUtil.getFileName(videoPath));
            myRenameDialog.show();
        } else if (id == R.id.tvDialogRenameCancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tvDialogRenameRight) {
            // newName is overwritten before the empty check. Confirming an empty field therefore
            // clears a previously confirmed name, keeps the dialog open with a toast, and blocks
            // the start button until a name is confirmed again.
            newName = dialogRename.getText().toString();
            if (TextUtils.isEmpty(newName)) {
                ToastUtils.showShort(R.string.please_input_name);
                return;
            }
            mDataBinding.tvName.setTextColor(Color.BLACK);
            mDataBinding.tvName.setText(newName);
            myRenameDialog.dismiss();
        } else if (id == R.id.tvConvFormatFbl) {//分辨率
            myFblDialog.show();
        } else if (id == R.id.tvDialogFblCancel) {
            myFblDialog.dismiss();
        } else if (id == R.id.tvDialogFblRight) {
            // As with the format dialog, Cancel keeps the tapped selFbl even though the label is
            // not updated.
            myFblDialog.dismiss();
            mDataBinding.tvFbl.setText(selFbl);
        } else if (id == R.id.tvDialogFbl2k) {
            clearViewFbl();
            fblSel1.setVisibility(View.VISIBLE);
            fbl2K.setTextColor(Color.BLACK);
            // Stored as lowercase "2k". getFbl's case-sensitive comparison with "2K" does not
            // match it, so it falls to the default factor 1f, the same value the 2K branch
            // returns.
            selFbl = "2k";
        } else if (id == R.id.tvDialogFbl1080P) {
            clearViewFbl();
            fblSel2.setVisibility(View.VISIBLE);
            fbl1080P.setTextColor(Color.BLACK);
            selFbl = "1080P";
        } else if (id == R.id.tvDialogFbl720P) {
            clearViewFbl();
            fblSel3.setVisibility(View.VISIBLE);
            fbl720P.setTextColor(Color.BLACK);
            selFbl = "720P";
        } else if (id == R.id.tvDialogFbl540P) {
            clearViewFbl();
            fblSel4.setVisibility(View.VISIBLE);
            fbl540P.setTextColor(Color.BLACK);
            selFbl = "540P";
        } else if (id == R.id.tvDialogFbl480P) {
            clearViewFbl();
            fblSel5.setVisibility(View.VISIBLE);
            fbl480P.setTextColor(Color.BLACK);
            selFbl = "480P";
        } else if (id == R.id.tvConvFormatMl) {//码率
            myMlDialog.show();
        } else if (id == R.id.tvDialogMlCancel) {
            myMlDialog.dismiss();
        } else if (id == R.id.tvDialogMlRight) {
            myMlDialog.dismiss();
            mDataBinding.tvMl.setText(selMl);
        } else if (id == R.id.tvDialogMl250) {
            // The bitrate rows run 250, 2000, 5000, 8000 and pair with markers 1 to 4 in that
            // order.
            clearViewMl();
            mlSel1.setVisibility(View.VISIBLE);
            ml250.setTextColor(Color.BLACK);
            selMl = "250kbps";
        } else if (id == R.id.tvDialogMl2000) {
            clearViewMl();
            mlSel2.setVisibility(View.VISIBLE);
            ml2000.setTextColor(Color.BLACK);
            selMl = "2000kbps";
        } else if (id == R.id.tvDialogMl5000) {
            clearViewMl();
            mlSel3.setVisibility(View.VISIBLE);
            ml5000.setTextColor(Color.BLACK);
            selMl = "5000kbps";
        } else if (id == R.id.tvDialogMl8000) {
            clearViewMl();
            mlSel4.setVisibility(View.VISIBLE);
            ml8000.setTextColor(Color.BLACK);
            selMl = "8000kbps";
        } else if (id == R.id.tvConvFormatZl) {//帧率
            myZlDialog.show();
        } else if (id == R.id.tvDialogZlCancel) {
            myZlDialog.dismiss();
        } else if (id == R.id.tvDialogZlRight) {
            myZlDialog.dismiss();
            mDataBinding.tvZl.setText(selZl);
        } else if (id == R.id.tvDialogZl80) {
            // The frame-rate markers are numbered from the highest rate: marker 1 is 80fps and
            // marker 4 is 30fps.
            clearViewZl();
            zlSel1.setVisibility(View.VISIBLE);
            zl80.setTextColor(Color.BLACK);
            selZl = "80fps";
        } else if (id == R.id.tvDialogZl50) {
            clearViewZl();
            zlSel2.setVisibility(View.VISIBLE);
            zl50.setTextColor(Color.BLACK);
            selZl = "50fps";
        } else if (id == R.id.tvDialogZl40) {
            clearViewZl();
            zlSel3.setVisibility(View.VISIBLE);
            zl40.setTextColor(Color.BLACK);
            selZl = "40fps";
        } else if (id == R.id.tvDialogZl30) {
            clearViewZl();
            zlSel4.setVisibility(View.VISIBLE);
            zl30.setTextColor(Color.BLACK);
            selZl = "30fps";
        } else if (id == R.id.tvConvFormatStart) {//开始转换
            // Only the name is checked here; every other setting always holds a default value.
            if (TextUtils.isEmpty(newName)) {
                ToastUtils.showShort(R.string.please_input_name);
                return;
            }
            // getFbl and getMl are evaluated at this moment, so they use the current sel* values
            // and whatever bitrate has been read so far.
            startConv(getFbl(), getMl());
        }
    }

    private void formatDialog() {
        // Bottom-anchored dialog at 90 percent of the screen width (972 px on a 1080 px screen),
        // lifted 50 px, because with BOTTOM gravity y is an offset from the bottom edge. The
        // rename, resolution, bitrate and frame-rate dialogs use the same layout.
        myFormatDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_format, null);
        myFormatDialog.setContentView(inflate);
        Window window = myFormatDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView formatDialogCancel = inflate.findViewById(R.id.tvDialogFormatCancel);
        TextView formatDialogRight = inflate.findViewById(R.id.tvDialogFormatRight);
        formatMp4 = inflate.findViewById(R.id.tvDialogFormatMp4);
        formatAvi = inflate.findViewById(R.id.tvDialogFormatAvi);
        formatMkv = inflate.findViewById(R.id.tvDialogFormatMkv);
        format3gp = inflate.findViewById(R.id.tvDialogFormat3gp);
        formatMov = inflate.findViewById(R.id.tvDialogFormatMov);
        formatSel1 = inflate.findViewById(R.id.ivDialogFormatSel1);
        formatSel2 = inflate.findViewById(R.id.ivDialogFormatSel2);
        formatSel3 = inflate.findViewById(R.id.ivDialogFormatSel3);
        formatSel4 = inflate.findViewById(R.id.ivDialogFormatSel4);
        formatSel5 = inflate.findViewById(R.id.ivDialogFormatSel5);
        formatDialogCancel.setOnClickListener(this);
        formatDialogRight.setOnClickListener(this);
        formatMkv.setOnClickListener(this);
        formatMp4.setOnClickListener(this);
        formatAvi.setOnClickListener(this);
        format3gp.setOnClickListener(this);
        formatMov.setOnClickListener(this);
    }

    /**
     * Unselected rows get semi-transparent black (alpha 0x50), and the tapped row is then set to
     * opaque black by the caller.
     */
    private void clearViewFormat() {
        formatSel1.setVisibility(View.GONE);
        formatSel2.setVisibility(View.GONE);
        formatSel3.setVisibility(View.GONE);
        formatSel4.setVisibility(View.GONE);
        formatSel5.setVisibility(View.GONE);
        formatMkv.setTextColor(Color.parseColor("#50000000"));
        formatMp4.setTextColor(Color.parseColor("#50000000"));
        formatAvi.setTextColor(Color.parseColor("#50000000"));
        format3gp.setTextColor(Color.parseColor("#50000000"));
        formatMov.setTextColor(Color.parseColor("#50000000"));
    }

    /**
     * Only the input field and the buttons are kept. The field's text is filled when the dialog
     * opens, not here.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView renameDialogCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        TextView renameDialogRight = inflate.findViewById(R.id.tvDialogRenameRight);
        dialogRename = inflate.findViewById(R.id.etDialogRename);
        renameDialogCancel.setOnClickListener(this);
        renameDialogRight.setOnClickListener(this);
    }

    /**
     * Keeps the five resolution rows and their markers for onClickCallback and clearViewFbl.
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_fbl, null);
        myFblDialog.setContentView(inflate);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView fblDialogCancel = inflate.findViewById(R.id.tvDialogFblCancel);
        TextView fblDialogRight = inflate.findViewById(R.id.tvDialogFblRight);
        fbl2K = inflate.findViewById(R.id.tvDialogFbl2k);
        fbl1080P = inflate.findViewById(R.id.tvDialogFbl1080P);
        fbl720P = inflate.findViewById(R.id.tvDialogFbl720P);
        fbl540P = inflate.findViewById(R.id.tvDialogFbl540P);
        fbl480P = inflate.findViewById(R.id.tvDialogFbl480P);
        fblSel1 = inflate.findViewById(R.id.ivDialogFblSel1);
        fblSel2 = inflate.findViewById(R.id.ivDialogFblSel2);
        fblSel3 = inflate.findViewById(R.id.ivDialogFblSel3);
        fblSel4 = inflate.findViewById(R.id.ivDialogFblSel4);
        fblSel5 = inflate.findViewById(R.id.ivDialogFblSel5);
        fblDialogCancel.setOnClickListener(this);
        fblDialogRight.setOnClickListener(this);
        fbl2K.setOnClickListener(this);
        fbl1080P.setOnClickListener(this);
        fbl720P.setOnClickListener(this);
        fbl540P.setOnClickListener(this);
        fbl480P.setOnClickListener(this);
    }

    /**
     * Hides every resolution marker and dims every row before one is re-marked.
     */
    private void clearViewFbl() {
        fblSel1.setVisibility(View.GONE);
        fblSel2.setVisibility(View.GONE);
        fblSel3.setVisibility(View.GONE);
        fblSel4.setVisibility(View.GONE);
        fblSel5.setVisibility(View.GONE);
        fbl2K.setTextColor(Color.parseColor("#50000000"));
        fbl1080P.setTextColor(Color.parseColor("#50000000"));
        fbl720P.setTextColor(Color.parseColor("#50000000"));
        fbl540P.setTextColor(Color.parseColor("#50000000"));
        fbl480P.setTextColor(Color.parseColor("#50000000"));
    }

    /**
     * Keeps the four bitrate rows and their markers for onClickCallback and clearViewMl.
     */
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_ml, null);
        myMlDialog.setContentView(inflate);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView mlDialogCancel = inflate.findViewById(R.id.tvDialogMlCancel);
        TextView mlDialogRight = inflate.findViewById(R.id.tvDialogMlRight);
        ml250 = inflate.findViewById(R.id.tvDialogMl250);
        ml2000 = inflate.findViewById(R.id.tvDialogMl2000);
        ml5000 = inflate.findViewById(R.id.tvDialogMl5000);
        ml8000 = inflate.findViewById(R.id.tvDialogMl8000);
        mlSel1 = inflate.findViewById(R.id.ivDialogMlSel1);
        mlSel2 = inflate.findViewById(R.id.ivDialogMlSel2);
        mlSel3 = inflate.findViewById(R.id.ivDialogMlSel3);
        mlSel4 = inflate.findViewById(R.id.ivDialogMlSel4);
        mlDialogCancel.setOnClickListener(this);
        mlDialogRight.setOnClickListener(this);
        ml250.setOnClickListener(this);
        ml2000.setOnClickListener(this);
        ml5000.setOnClickListener(this);
        ml8000.setOnClickListener(this);
    }

    /**
     * Hides every bitrate marker and dims every row before one is re-marked.
     */
    private void clearViewMl() {
        mlSel1.setVisibility(View.GONE);
        mlSel2.setVisibility(View.GONE);
        mlSel3.setVisibility(View.GONE);
        mlSel4.setVisibility(View.GONE);
        ml250.setTextColor(Color.parseColor("#50000000"));
        ml2000.setTextColor(Color.parseColor("#50000000"));
        ml5000.setTextColor(Color.parseColor("#50000000"));
        ml8000.setTextColor(Color.parseColor("#50000000"));
    }

    /**
     * Keeps the four frame-rate rows and their markers for onClickCallback and clearViewZl.
     */
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_zl, null);
        myZlDialog.setContentView(inflate);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView zlDialogCancel = inflate.findViewById(R.id.tvDialogZlCancel);
        TextView zlDialogRight = inflate.findViewById(R.id.tvDialogZlRight);
        zl80 = inflate.findViewById(R.id.tvDialogZl80);
        zl50 = inflate.findViewById(R.id.tvDialogZl50);
        zl40 = inflate.findViewById(R.id.tvDialogZl40);
        zl30 = inflate.findViewById(R.id.tvDialogZl30);
        zlSel1 = inflate.findViewById(R.id.ivDialogZlSel1);
        zlSel2 = inflate.findViewById(R.id.ivDialogZlSel2);
        zlSel3 = inflate.findViewById(R.id.ivDialogZlSel3);
        zlSel4 = inflate.findViewById(R.id.ivDialogZlSel4);
        zlDialogCancel.setOnClickListener(this);
        zlDialogRight.setOnClickListener(this);
        zl80.setOnClickListener(this);
        zl50.setOnClickListener(this);
        zl40.setOnClickListener(this);
        zl30.setOnClickListener(this);
    }

    /**
     * Hides every frame-rate marker and dims every row before one is re-marked.
     */
    private void clearViewZl() {
        zlSel1.setVisibility(View.GONE);
        zlSel2.setVisibility(View.GONE);
        zlSel3.setVisibility(View.GONE);
        zlSel4.setVisibility(View.GONE);
        zl80.setTextColor(Color.parseColor("#50000000"));
        zl50.setTextColor(Color.parseColor("#50000000"));
        zl40.setTextColor(Color.parseColor("#50000000"));
        zl30.setTextColor(Color.parseColor("#50000000"));
    }

    /**
     * Progress dialog. It is not cancelable, so back presses and outside taps cannot close it, and
     * only onSuccess or onFailure dismiss it. It is centered at 80 percent of the screen width
     * (864 px on a 1080 px screen).
     */
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(inflate);
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(attributes);
        cpvDialogConv = inflate.findViewById(R.id.cpvDialogConv);
        convNum = inflate.findViewById(R.id.tvDialogConvNum);
    }

    private void setPlayer() {
        // The duration feeds both the total-time label and the seek bar maximum, using the same
        // conversions as the tick runnable.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setMax(Integer.parseInt(TimeFormatUtil.convert(videoLength, "ss")));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves to the 1 ms position before playback. onCompletion returns to the same position.
        mDataBinding.videoView.seekTo(1);
        // On completion the time label, seek bar and icon are reset and the ticks stop, so the
        // runnable does not move the bar away from 0.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.playButton.setImageResource(R.drawable.zt);
                mDataBinding.seekBar.setProgress(0);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        // Playback starts as soon as the video is set, so the icon begins at bf and the ticks
        // start too.
        mDataBinding.playButton.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Posts the runnable at once; after that, the runnable reposts itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops every pending post of the runnable, which ends the self-reposting
        // chain.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Maps the label to a scale: 1080P gives 0.7, 720P 0.6, 540P 0.5 and 480P 0.4, and any other
     * string keeps 1f. startConv multiplies the result by 1000, so 720P becomes 600.
     */
    private float getFbl() {
        float fbl = 1f;
        if (selFbl.equals("2K")) {
            fbl = 1f;
        } else if (selFbl.equals("1080P")) {
            fbl = 0.7f;
        } else if (selFbl.equals("720P")) {
            fbl = 0.6f;
        } else if (selFbl.equals("540P")) {
            fbl = 0.5f;
        } else if (selFbl.equals("480P")) {
            fbl = 0.4f;
        }
        return fbl;
    }

    /**
     * Scales the measured source bitrate instead of using the label's number. With a source of
     * 4,000,000, 2000kbps uses 0.6 and returns 2,400,000, and 250kbps returns 1,600,000. The cast
     * truncates the float product, and a source of 0 gives 0 for every choice.
     */
    private int getMl() {
        float ml = 1f;
        if (selMl.equals("250kbps")) {
            ml = 0.4f;
        } else if (selMl.equals("2000kbps")) {
            ml = 0.6f;
        } else if (selMl.equals("5000kbps")) {
            ml = 0.8f;
        } else if (selMl.equals("8000kbps")) {
            ml = 1f;
        }
        return (int) (mOriVideoBitrate * ml);
    }

    /**
     * Opens the progress dialog at 0% and starts the conversion. The scale becomes one size value
     * passed as two arguments, the bitrate is passed through unchanged, and the chosen format and
     * frame rate (selZl without "fps") go with them. The cast to
     * FfmpegAudioConverter throws ClassCastException if AudioConverterProvider.converter is any
     * other type.
     */
    private void startConv(float scale, int bitrate) {
        // Progress is reset before showing because the dialog is reused and would otherwise show
        // the previous run's last value.
        cpvDialogConv.setProgress(0);
        convNum.setText("0%");
        myConvDialog.show();
        // For 1080P, 0.7 × 1000 gives 700, which is passed as both dimensions; 2K or the default
        // factor gives 1000.
        int size = (int) (1000 * scale);
        ((FfmpegAudioConverter) AudioConverterProvider.converter).convert(videoPath, size, size, bitrate, selFormat,
                Integer.parseInt(selZl.replace("fps", "")), new ConvertListener() {
            @Override
            public void onSuccess(String outFilePath) {
                // The dialog closes first, and the result screen opens 500 ms later. new Handler()
                // needs a looper on the calling thread, so this callback must run on such a
                // thread.
                myConvDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Result details are handed over through static fields of
                        // ConvVideoSucActivity, set before startActivity. The name shown joins the
                        // confirmed newName and the format, e.g. clip and mp4 give clip.mp4,
                        // whatever the output file itself is called.
                        ConvVideoSucActivity.resultName = newName + "." + selFormat;
                        ConvVideoSucActivity.resultFormat = "." + selFormat;
                        ConvVideoSucActivity.resultPath = outFilePath;
                        startActivity(ConvVideoSucActivity.class);
                    }
                }, 500);
            }

            @Override
            public void onFailure(String message) {
                // Failure closes the progress dialog and shows a message. The settings stay as
                // chosen, so the start button can be pressed again.
                myConvDialog.dismiss();
                ToastUtils.showShort(R.string.video_edit_def);
            }

            @Override
            public void onProgress(int progress) {
                // The value goes straight to the ring and the label, so 42 shows as "42%".
                cpvDialogConv.setProgress(progress);
                convNum.setText(progress + "%");
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and stops the ticks so mTaskUpdateTime stops
        // reposting. The icon is reset to zt so that a later tap on the play button resumes
        // playback.
        mDataBinding.playButton.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
