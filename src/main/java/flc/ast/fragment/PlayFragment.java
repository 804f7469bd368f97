/*
 * Acts as a playback menu screen that makes a comRecord directory under the app root path and
 * registers four tappable views. The URL option opens its own screen, while the other three set
 * the static SelVideoActivity.kind to 7, 8 or 9 and open the video picker. Kind 9 is the same code
 * ConvFragment uses for its first option.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.PlayUrlActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentPlayBinding;

import nvmax.xiaofei.avter.R;

import util.FileNameUtil;
import util.PathProvider;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        FileNameUtil.createDir(PathProvider.getRootPath() + "/comRecord");
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivPlayConv.setOnClickListener(this);
        mDataBinding.tvPlayLocation.setOnClickListener(this);
        mDataBinding.tvPlayUrl.setOnClickListener(this);
        mDataBinding.tvPlayCompress.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPlayUrl:
                startActivity(PlayUrlActivity.class);
                break;
            case R.id.tvPlayLocation:
                gotoSelVideo(7);
                break;
            case R.id.tvPlayCompress:
                gotoSelVideo(8);
                break;
            case R.id.ivPlayConv:
                gotoSelVideo(9);
                break;
        }
    }

    /**
     * As in ConvFragment, the static kind is written first, because no extra is passed with the
     * launch.
     */
    private void gotoSelVideo(int kind) {
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }
}
