/*
 * Presents a converted audio file from the static resultPath and resultName, plays it, and offers
 * save and share. initData returns before creating the player when resultPath is empty, which also
 * turns the play button into a no-op; otherwise it picks one of two titles and starts playback.
 * Saving copies the file to public audio storage inside an RxUtil callback, under resultName when
 * one is given, then posts SaveMusicDoneTask after 500 ms. Lifecycle callbacks pause, resume and
 * stop the player.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityConvMusicSucBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import nvmax.xiaofei.avter.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;
import stark.common.basic.utils.ViewUtil;

public class ConvMusicSucActivity extends BaseAc<ActivityConvMusicSucBinding> {
    /**
     * Static values that must be assigned before this screen starts; an empty resultName selects
     * the second title and the copy without a name.
     */
    public static String resultPath = "";
    public static String resultName = "";
    private IAudioPlayer mAudioPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_conv_music_suc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivConvMusicSucBack.setOnClickListener(view -> finish());
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.tvConvMusicSucSave.setOnClickListener(this);
        mDataBinding.tvConvMusicSucShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(resultPath)) return;
        // The title depends only on whether a name was supplied: empty gives conv_suc_title2,
        // anything else conv_suc_title1.
        mDataBinding.tvConvMusicSucTitle.setText(getString(TextUtils.isEmpty(resultName) ? R.string.conv_suc_title2 : R.string.conv_suc_title1));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bff);
                } else {
                    mDataBinding.sbMusic.setProgress(0);
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.zt2);
                }
            }

            @Override
            public void onUpdatePlayTime(int playTime, int itemDuration) {
                // The seek bar max changes only when the duration differs; later ticks just move
                // the progress and the left time label.
                if (mDataBinding.sbMusic.getMax() != itemDuration) {
                    mDataBinding.sbMusic.setMax(itemDuration);
                    ViewUtil.setViewText(mDataBinding.tvMusicRight, TimeUtil.getMmss(itemDuration));
                }
                mDataBinding.sbMusic.setProgress(playTime);
                ViewUtil.setViewText(mDataBinding.tvMusicLeft, TimeUtil.getMmss(playTime));
            }
        });
        mAudioPlayer.play(resultPath);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMusicPlay:
                // Null when resultPath was empty, since initData then never creates the player.
                if (mAudioPlayer == null) return;
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.tvConvMusicSucSave:
                saveMusic();
                break;
            case R.id.tvConvMusicSucShare:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("audio/*");
                // The path is turned into a Uri for EXTRA_STREAM, and the chooser lets the user
                // pick the receiving app.
                Uri uri = UriUtil.path2Uri(mContext, resultPath);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 允许应用程序读取此uri
                startActivity(Intent.createChooser(intent, "Share Music"));
                break;
        }
    }

    private void saveMusic() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // With no name the two-argument copy is used; otherwise resultName is passed as
                // the third argument.
                if (TextUtils.isEmpty(resultName)) {
                    FileP2pUtil.copyPrivateAudioToPublic(mContext, resultPath);
                } else {
                    FileP2pUtil.copyPrivateAudioToPublic(mContext, resultPath, resultName);
                }
                // The empty string only signals completion and triggers accept.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // SaveMusicDoneTask runs on a new Handler 500 ms after the copy reports back.
                new Handler().postDelayed(new SaveMusicDoneTask(ConvMusicSucActivity.this), 500);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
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
}
