/*
 * Lists the recordings found in the folder PathProvider.getRootPath() + fileName in a two-column
 * grid and opens PlayActivity for a tapped item. The clear button deletes that path. After one
 * second getRecord runs again, so the empty state appears. isHave holds whether the last listing
 * found anything and gates the clear button.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.EditRecordAdapter;
import flc.ast.databinding.ActivityEditRecordBinding;

import java.util.List;

import nvmax.xiaofei.avter.R;

import q.RecordFileFilter;

import util.FileNameUtil;
import util.PathProvider;

import stark.common.basic.event.EventStatProxy;

public class EditRecordActivity extends BaseAc<ActivityEditRecordBinding> {

    /**
     * Set by the caller before launch. It is appended straight onto getRootPath(), so it must
     * bring its own separator.
     */
    public static String fileName = "";
    private EditRecordAdapter recordAdapter;
    /**
     * Written only by getRecord; true when the last listing had at least one item.
     */
    private boolean isHave = false;

    @Override
    public int onCreate() {
        return R.layout.activity_edit_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivEditRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvEditRecordClear.setOnClickListener(this);
        mDataBinding.rvEditRecordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new EditRecordAdapter();
        mDataBinding.rvEditRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvEditRecordClear) {
            // An empty listing has nothing to delete, so the click shows no dialog and does
            // nothing.
            if (!isHave) return;
            clearRecord();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //Jump to playback
        PlayActivity.videoPlayUrl = recordAdapter.getItem(position).getPath();
        startActivity(PlayActivity.class);
    }

    private void getRecord() {
        // Only files that RecordFileFilter accepts are listed. Both branches below set the list
        // and empty views, so a refresh after deletion switches to the empty view.
        List recordItems = FileNameUtil.listFilesWithFilter(FileNameUtil.getFile(PathProvider.getRootPath() + fileName), new RecordFileFilter(), false);
        if (recordItems.size() > 0) {
            recordAdapter.setList(recordItems);
            mDataBinding.rvEditRecordList.setVisibility(View.VISIBLE);
            mDataBinding.tvEditRecordNoData.setVisibility(View.GONE);
            isHave = true;
        } else {
            mDataBinding.rvEditRecordList.setVisibility(View.GONE);
            mDataBinding.tvEditRecordNoData.setVisibility(View.VISIBLE);
            isHave = false;
        }
    }

    private void clearRecord() {
        showDialog(getString(R.string.clear_ing));
        // Deletes the same path that getRecord lists.
        FileNameUtil.deleteFile(PathProvider.getRootPath() + fileName);
        // The one-second delay keeps the clearing dialog visible. It is then dismissed, and the
        // list is read again from disk.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getRecord();
            }
        }, 1000);
    }
}
