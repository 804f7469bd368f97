/*
 * Serves as a conversion menu screen: data setup makes a convRecord directory under the app root
 * path, and view setup makes the status bar translucent, hooks the two stat containers and
 * registers six tappable views. A tap either opens the music or PDF picker directly, or writes a
 * kind code into the static SelVideoActivity.kind and then opens the video picker. The video
 * screen therefore gets the chosen option only through that shared static field.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.SelMusicActivity;
import flc.ast.activity.SelPdfActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentConvBinding;

import nvmax.xiaofei.avter.R;

import util.FileNameUtil;
import util.PathProvider;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class ConvFragment extends BaseNoModelFragment<FragmentConvBinding> {
    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {
        FileNameUtil.createDir(PathProvider.getRootPath() + "/convRecord");
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivConvKind1.setOnClickListener(this);
        mDataBinding.tvConvKind2.setOnClickListener(this);
        mDataBinding.tvConvKind3.setOnClickListener(this);
        mDataBinding.ivConvKind4.setOnClickListener(this);
        mDataBinding.tvConvKind5.setOnClickListener(this);
        mDataBinding.tvConvKind6.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Four ids map to video kinds 9, 10, 11 and 12, and the other two open their pickers
        // without touching kind.
        switch (v.getId()) {
            case R.id.ivConvKind1:
                gotoSelVideo(9);
                break;
            case R.id.ivConvKind4:
                gotoSelVideo(10);
                break;
            case R.id.tvConvKind2:
                startActivity(SelMusicActivity.class);
                break;
            case R.id.tvConvKind3:
                startActivity(SelPdfActivity.class);
                break;
            case R.id.tvConvKind5:
                gotoSelVideo(11);
                break;
            case R.id.tvConvKind6:
                gotoSelVideo(12);
                break;
        }
    }

    /**
     * Kind must be assigned before startActivity because the choice travels only through a static
     * field, not an intent extra, so the screen opened next sees whatever value was written last.
     */
    private void gotoSelVideo(int kind) {
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_conv;
    }
}
