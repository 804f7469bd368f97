/*
 * Offers a searchable catalog of tool entries, each holding an icon, a label and a numeric type,
 * and opens the screen that matches a clicked entry's type. initData builds the full catalog, but
 * the list only shows entries that setData filters by keyText. keyText is static, so it outlives
 * the activity: when the screen opens with a non-empty keyText, the last search runs again. A
 * click routes types 13 to 15 to their own screens, and every other type goes to SelVideoActivity
 * through its static kind field.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ToolAdapter;
import flc.ast.bean.MyToolBean;
import flc.ast.databinding.ActivityToolBinding;

import java.util.ArrayList;
import java.util.List;

import nvmax.xiaofei.avter.R;

import stark.common.basic.event.EventStatProxy;

public class ToolActivity extends BaseAc<ActivityToolBinding> {

    /**
     * Full catalog. The adapter never gets it directly, only the filtered copies that setData
     * builds.
     */
    private List<MyToolBean> listTool = new ArrayList<>();
    private ToolAdapter toolAdapter;
    /**
     * Static, so the last search text carries over to the next instance of this screen and is
     * filled back into the search box.
     */
    public static String keyText = "";

    @Override
    public int onCreate() {
        return R.layout.activity_tool;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.toolBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivToolSearch.setOnClickListener(this);
        mDataBinding.rvToolList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        toolAdapter = new ToolAdapter();
        mDataBinding.rvToolList.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The type numbers 1 to 15 are what onItemClickCallback routes on. 13, 14 and 15 have
        // dedicated screens, and 1 to 12 are passed to SelVideoActivity as its kind.
        listTool.add(new MyToolBean(R.drawable.spbs, getString(R.string.video_speed), 1));
        listTool.add(new MyToolBean(R.drawable.sppj, getString(R.string.video_split), 2));
        listTool.add(new MyToolBean(R.drawable.spjq, getString(R.string.video_cut), 3));
        listTool.add(new MyToolBean(R.drawable.splj, getString(R.string.video_filter), 4));
        listTool.add(new MyToolBean(R.drawable.spdf, getString(R.string.video_upend), 5));
        listTool.add(new MyToolBean(R.drawable.tjwz, getString(R.string.video_text), 6));

        listTool.add(new MyToolBean(R.drawable.bdbf_log, getString(R.string.play_location), 7));
        listTool.add(new MyToolBean(R.drawable.spys_log, getString(R.string.play_compress), 8));

        listTool.add(new MyToolBean(R.drawable.spgszh, getString(R.string.conv_kind1), 9));
        listTool.add(new MyToolBean(R.drawable.zgif, getString(R.string.conv_kind4), 10));
        listTool.add(new MyToolBean(R.drawable.tpys, getString(R.string.conv_kind5), 11));
        listTool.add(new MyToolBean(R.drawable.yptq, getString(R.string.conv_kind6), 12));

        listTool.add(new MyToolBean(R.drawable.ljbf_log, getString(R.string.play_url), 13));

        listTool.add(new MyToolBean(R.drawable.ypgszh, getString(R.string.conv_kind2), 14));
        listTool.add(new MyToolBean(R.drawable.pdf, getString(R.string.conv_kind3), 15));

        // With no earlier search the list stays empty until the user searches.
        if (TextUtils.isEmpty(keyText)) return;
        mDataBinding.etToolSearch.setText(keyText);
        setData();
    }

    /**
     * Shows a progress dialog, then after 500 ms on a main-thread Handler keeps the entries whose
     * label contains keyText as a case-sensitive substring. For example, "video" does not match a
     * label that reads "Video".
     */
    private void setData() {
        showDialog(getString(R.string.search_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                List<MyToolBean> list = new ArrayList<>();
                for (MyToolBean toolBean : listTool) {
                    if (toolBean.name.contains(keyText)) {
                        list.add(toolBean);
                    }
                }
                // No matches hides the list and shows the no-data view.
                if (list.size() > 0) {
                    toolAdapter.setList(list);
                    mDataBinding.rvToolList.setVisibility(View.VISIBLE);
                    mDataBinding.toolNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvToolList.setVisibility(View.GONE);
                    mDataBinding.toolNoData.setVisibility(View.VISIBLE);
                }
            }
        }, 500);
    }

    @Override
    public void onClickCallback(final View view) {
        switch (view.getId()) {
            case R.id.ivToolSearch:
                // The text is stored in the static field before it is validated, so an empty
                // search also clears the remembered text.
                keyText = mDataBinding.etToolSearch.getText().toString();
                if (TextUtils.isEmpty(keyText)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                setData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        int type = toolAdapter.getItem(position).type;
        // Types 13 to 15 open their own screens. Every other type is a video tool and goes through
        // gotoSelVideo.
        if (type == 13) {
            startActivity(PlayUrlActivity.class);
        } else if (type == 14) {
            startActivity(SelMusicActivity.class);
        } else if (type == 15) {
            startActivity(SelPdfActivity.class);
        } else {
            gotoSelVideo(type);
        }
    }

    private void gotoSelVideo(int type) {
        // The static kind is set before launch, so SelVideoActivity can read it when it starts.
        SelVideoActivity.kind = type;
        startActivity(SelVideoActivity.class);
    }
}
