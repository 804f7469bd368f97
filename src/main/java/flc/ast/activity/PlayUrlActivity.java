/*
 * Plays a video from a typed URL and keeps a list of URLs played before. A tap on the start icon
 * checks that the text ends in a known video extension, reads the duration on a background thread,
 * then sets up playback. It then adds the URL to a JSON list of strings stored through SPUtil
 * under "/urlRecord". getRecord reloads that list into the RecyclerView after each change. Tapping
 * an entry's text copies it into the input, and its delete icon removes it. A Handler loop
 * refreshes the elapsed time and bar every 500 ms while playing, and onStop pauses.
 */
package flc.ast.activity;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.UrlRecordAdapter;
import flc.ast.databinding.ActivityPlayUrlBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nvmax.xiaofei.avter.R;

import util.JsonUtil;
import util.TimeFormatUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayUrlActivity extends BaseAc<ActivityPlayUrlBinding> {
    /**
     * Duration in milliseconds as read by getVideoLength. setPlayer reads it, so it must be set
     * before that call.
     */
    private long videoLength;
    /**
     * Created in initData, not at declaration, so startTime and the update loop need initData to
     * have run first.
     */
    private Handler mHandler;
    private UrlRecordAdapter recordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_play_url;
    }

    public static boolean isVideoUrl(String url) {
        String[] videoExtensions = {".mp4", ".webm", ".mkv", ".avi", ".mov", ".flv", ".wmv"};
        for (String extension : videoExtensions) {
            if (url.toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact, case-sensitive string comparison.
     */
    private boolean isHave(List<String> list, String url) {
        for (String tempUrl : list) {
            if (tempUrl.equals(url)) return true;
        }
        return false;
    }

    /**
     * Appends the new URL to the end of the stored list. If the URL is already present, the method
     * returns before writing or refreshing. Empty storage, or JSON that parses to null or an empty
     * list, is replaced by a list holding only this URL.
     */
    private void saveRecord(String url) {
        List<String> urlList = new ArrayList<>();
        urlList.add(url);
        String json = SPUtil.getString(mContext, "/urlRecord", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> temp = JsonUtil.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (temp != null && temp.size() > 0) {
                if (!isHave(temp, url)) {
                    temp.addAll(urlList);
                } else {
                    return;
                }
                json = JsonUtil.toJson(temp);
            } else {
                json = JsonUtil.toJson(urlList);
            }
        } else {
            json = JsonUtil.toJson(urlList);
        }
        SPUtil.putString(mContext, "/urlRecord", json);
        getRecord();
    }

    /**
     * Starts from the empty state and switches to the list only when the stored JSON parses to a
     * non-empty list. With an empty or missing record the empty layout stays visible, and the
     * adapter is not reset.
     */
    private void getRecord() {
        mDataBinding.rvUrlRecord.setVisibility(View.GONE);
        mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
        String json = SPUtil.getString(mContext, "/urlRecord", "");
        if (TextUtils.isEmpty(json)) return;
        List<String> list = JsonUtil.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            recordAdapter.setList(list);
            mDataBinding.rvUrlRecord.setVisibility(View.VISIBLE);
            mDataBinding.layoutEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the entry equal to url from the stored list and writes the list back. The dialog is
     * shown first and is closed by the delayed task below.
     */
    private void deleteRecord(String url) {
        showDialog(getString(R.string.delete_ing));
        String json = SPUtil.getString(mContext, "/urlRecord", "");
        if (!TextUtils.isEmpty(json)) {
            List<String> list = JsonUtil.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String tempUrl = list.get(i);
                    if (tempUrl.equals(url)) {
                        list.remove(i);
                    }
                }
                json = JsonUtil.toJson(list);
                SPUtil.putString(mContext, "/urlRecord", json);
            }
        }
        // Runs on every path, including when nothing was stored, so the dialog shown above is
        // always closed before the list is reloaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getRecord();
            }
        }, 500);
    }

    private void setPlayer(String url) {
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // The bar's maximum and the progress in mTaskUpdateTime both go through
        // TimeFormatUtil.convert with "ss", which keeps them on one scale.
        mDataBinding.seekBar.setMax(Integer.parseInt(TimeFormatUtil.convert(videoLength, "ss")));
        mDataBinding.videoView.setVideoPath(url);
        mDataBinding.videoView.seekTo(1);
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
        // A successful load hides any error panel left by an earlier invalid URL.
        mDataBinding.layoutError.setVisibility(View.GONE);
        mDataBinding.layoutPlayer.setVisibility(View.VISIBLE);
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }

    private long getVideoLength(String url) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            // The overload that takes a headers map accepts network URLs, and an empty map sends
            // no extra headers.
            metadataRetriever.setDataSource(url, new HashMap<String, String>());
            // Duration metadata is a string of milliseconds. If it is missing, parseLong throws
            // and the exception leaves this method, so no length is emitted.
            return Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            try {
                // release is declared to throw IOException, so it is rethrown unchecked. The
                // finally block frees the retriever whether or not reading succeeded.
                metadataRetriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // Refreshes the shown playback time and progress every 500 ms
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            int currentPos = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(currentPos));
            mDataBinding.seekBar.setProgress(Integer.parseInt(TimeFormatUtil.convert(currentPos, "ss")));
            // The task reposts itself until stopTime removes the pending post.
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
        // Must run before any playback so that mHandler exists; the saved list is then shown.
        mHandler = new Handler();
        getRecord();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.layoutRoot);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPlayUrlStart.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.rvUrlRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new UrlRecordAdapter();
        mDataBinding.rvUrlRecord.setAdapter(recordAdapter);
        // Registers the text and delete views for child clicks. Both the item and child listeners
        // go to onItemClickCallback, which acts only on these two ids.
        recordAdapter.addChildClickViewIds(R.id.tvUrlRecordItemText, R.id.ivUrlRecordItemDelete);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayUrlStart:
                String url = mDataBinding.etUrl.getText().toString();
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(R.string.please_input_url);
                    return;
                }
                if (!isVideoUrl(url)) {
                    ToastUtils.showShort(R.string.please_input_right_url);
                    // An invalid URL swaps the player for the error panel and pauses any video
                    // still playing, so the hidden player does not go on running.
                    mDataBinding.layoutError.setVisibility(View.VISIBLE);
                    mDataBinding.layoutPlayer.setVisibility(View.GONE);
                    if (mDataBinding.videoView.isPlaying()) {
                        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
                        mDataBinding.videoView.pause();
                        stopTime();
                    }
                    return;
                }
                // The duration is read off the main thread. Playback is set up before saving, so a URL
                // only enters the record once its duration was read; an unreadable one is neither
                // played nor saved.
                RxUtil.create(new RxUtil.Callback<Long>() {
                    @Override
                    public void doBackground(ObservableEmitter<Long> emitter) {
                        emitter.onNext(getVideoLength(url));
                    }

                    @Override
                    public void accept(Long length) {
                        videoLength = length;
                        setPlayer(url);
                        saveRecord(url);
                    }
                });
                break;
            case R.id.ivVideoPlay:
                // Toggles like the other player screens: bf while playing, zt while paused, with
                // the update loop following the video.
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
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback and the update loop when the screen is hidden. Playback resumes only with
        // a tap.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.tvUrlRecordItemText:
                // Only copies the URL into the input; the user must still tap the start icon to
                // play it.
                mDataBinding.etUrl.setText(recordAdapter.getItem(position));
                break;
            case R.id.ivUrlRecordItemDelete:
                deleteRecord(recordAdapter.getItem(position));
                break;
        }
    }
}
