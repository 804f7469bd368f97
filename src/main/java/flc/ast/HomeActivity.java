/*
 * Top-level screen with two tabs and four shortcuts. Tapping the convert or play label swaps a
 * fresh fragment into flHomeContent and recolours the labels. The tool label opens ToolActivity,
 * and each of the three record labels opens EditRecordActivity on its own folder. The convert tab
 * is shown as soon as data loads.
 */
package flc.ast;

import android.app.Fragment;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import flc.ast.activity.EditRecordActivity;
import flc.ast.activity.ToolActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ConvFragment;
import flc.ast.fragment.PlayFragment;

import nvmax.xiaofei.avter.R;

/**
 * The start: hosts the convert and play pages, opens the tools and the three record folders.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // All six labels share this activity as their click listener; onClickCallback tells them
        // apart by view id.
        mDataBinding.tvHomeConv.setOnClickListener(this);
        mDataBinding.tvHomePlay.setOnClickListener(this);
        mDataBinding.tvHomeTool.setOnClickListener(this);
        mDataBinding.tvHomeRecordHome.setOnClickListener(this);
        mDataBinding.tvHomeRecordConv.setOnClickListener(this);
        mDataBinding.tvHomeRecordCom.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(new ConvFragment(), mDataBinding.tvHomeConv);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvHomeConv:
                showPage(new ConvFragment(), mDataBinding.tvHomeConv);
                break;
            case R.id.tvHomePlay:
                showPage(new PlayFragment(), mDataBinding.tvHomePlay);
                break;
            case R.id.tvHomeTool:
                startActivity(ToolActivity.class);
                break;
            case R.id.tvHomeRecordHome:
                openRecord("/homeRecord");
                break;
            case R.id.tvHomeRecordConv:
                openRecord("/convRecord");
                break;
            case R.id.tvHomeRecordCom:
                openRecord("/comRecord");
                break;
        }
    }

    /**
     * Both tab labels go back to black before the chosen one turns blue, so only one stays
     * highlighted. replace drops whatever page was in the container, and each tap builds a new
     * fragment rather than reusing one.
     */
    private void showPage(Fragment page, TextView tab) {
        mDataBinding.tvHomeConv.setTextColor(Color.BLACK);
        mDataBinding.tvHomePlay.setTextColor(Color.BLACK);
        tab.setTextColor(Color.parseColor("#2A55F1"));
        getFragmentManager().beginTransaction().replace(R.id.flHomeContent, page).commit();
    }

    /**
     * The folder travels in a static field of EditRecordActivity, so it is written before the
     * screen starts; it stays set until the next call overwrites it.
     */
    private void openRecord(String folder) {
        EditRecordActivity.fileName = folder;
        startActivity(EditRecordActivity.class);
    }
}
