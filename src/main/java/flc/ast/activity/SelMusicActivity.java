/*
 * Lists the device's audio files so the user can pick one and pass it to ConvMusicActivity.
 * initData asks for the audio permission, and only once it is granted does getData load the audio
 * on a background thread and show either the list or an empty panel. Item taps keep a single
 * selection by clearing the previous item, marking the new one and recording its path. The start
 * text then hands that path over through ConvMusicActivity's static field.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelMusicAdapter;
import flc.ast.databinding.ActivitySelMusicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import nvmax.xiaofei.avter.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelMusicActivity extends BaseAc<ActivitySelMusicBinding> {
    private SelMusicAdapter musicAdapter;
    /**
     * Index of the item last marked selected. It starts at 0, so the first tap clears item 0,
     * which is not yet marked.
     */
    private int oldPosition = 0;
    /**
     * Empty until an item is tapped, and the start action refuses to go on while it is empty.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_sel_music;
    }

    private void getPermission() {
        // Only the granted case is handled, so if the permission is denied the list is never
        // loaded.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.get_music_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                // A null or empty result from MediaLoader becomes an empty list, so accept never
                // receives null and shows the empty panel instead.
                List<AudioBean> list = new ArrayList<>();
                List<AudioBean> audioList = MediaLoader.loadAudio();
                if (audioList != null && audioList.size() > 0) {
                    list.addAll(audioList);
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<AudioBean> list) {
                if (list.size() > 0) {
                    musicAdapter.setList(list);
                    mDataBinding.rvMusic.setVisibility(View.VISIBLE);
                    mDataBinding.layoutEmpty.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvMusic.setVisibility(View.GONE);
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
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
        mDataBinding.tvSelMusicStart.setOnClickListener(this);
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        musicAdapter = new SelMusicAdapter();
        mDataBinding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSelMusicStart:
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(R.string.sel_video_num);
                    return;
                }
                // The path is passed through a static field rather than the intent.
                ConvMusicActivity.musicPath = selPath;
                startActivity(ConvMusicActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // For example, selecting item 2 and then item 5 clears 2, marks 5 and sets selPath to 5's
        // path. Tapping the item already selected clears it and then marks it again, so it stays
        // selected.
        musicAdapter.getItem(oldPosition).setSelected(false);
        musicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        musicAdapter.getItem(position).setSelected(true);
        musicAdapter.notifyItemChanged(position);
        selPath = musicAdapter.getItem(position).getPath();
    }
}
