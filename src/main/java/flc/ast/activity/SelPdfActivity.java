/*
 * Finds PDF documents on the device once storage permission is granted, lets the user mark one,
 * and turns it into a list of images for ConvPdfSucActivity. initData asks for permission, a grant
 * runs getData, and getData's background load fills the list or shows the empty view. A row click
 * moves the selection mark and records the row's uri in selPath. The start button refuses to run
 * until selPath is set, then startConv converts the file and passes the image paths on through a
 * static field.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pdf.lib.model.IPdf2ImgListener;
import com.stark.pdf.lib.model.PdfUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPdfAdapter;
import flc.ast.databinding.ActivitySelPdfBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import nvmax.xiaofei.avter.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelPdfActivity extends BaseAc<ActivitySelPdfBinding> {

    private SelPdfAdapter pdfAdapter;
    /**
     * Index of the row currently marked as selected. It starts at 0, so the first click clears row
     * 0's flag even though that row was never marked.
     */
    private int oldPosition = 0;
    /**
     * Uri string of the chosen PDF. It stays empty until a row is clicked, and the start button
     * checks for that.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pdf;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.selPdfBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelPdfStart.setOnClickListener(this);
        mDataBinding.rvSelPdfList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        pdfAdapter = new SelPdfAdapter();
        mDataBinding.rvSelPdfList.setAdapter(pdfAdapter);
        pdfAdapter.setOnItemClickListener(this);
    }

    /**
     * Runs MediaLoader off the main thread through RxUtil and delivers the result to accept. A
     * null or empty load still emits a new empty list, so accept never gets null.
     */
    private void getData() {
        List<String> mimeList = new ArrayList<>();
        mimeList.add("application/pdf");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                List<MediaInfo> list = new ArrayList<>();
                List<MediaInfo> docList = MediaLoader.loadDoc(mimeList);
                if (docList != null && docList.size() > 0) {
                    list.addAll(docList);
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MediaInfo> list) {
                dismissDialog();
                // An empty result hides the list and shows the no-data view instead of binding an
                // empty adapter.
                if (list.size() > 0) {
                    pdfAdapter.setList(list);
                    mDataBinding.rvSelPdfList.setVisibility(View.VISIBLE);
                    mDataBinding.selPdfNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelPdfList.setVisibility(View.GONE);
                    mDataBinding.selPdfNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * getData is reached only through onGranted, so without the permission the list is never
     * loaded.
     */
    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_pdf_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(final View view) {
        switch (view.getId()) {
            case R.id.tvSelPdfStart:
                // Empty means no row has been clicked yet, so there is nothing to convert.
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(R.string.sel_video_num);
                    return;
                }
                startConv();
                break;
        }
    }

    private void startConv() {
        PdfUtil.pdf2Img(Uri.parse(selPath), new IPdf2ImgListener() {

            @Override
            public void onEnd(int errCode, List<String> listPic) {
                dismissDialog();
                // The dialog is already closed at this point. When no images come back the user
                // stays on this screen, and errCode is not looked at.
                if (listPic == null || listPic.size() == 0) {
                    return;
                }
                // The static field has to be filled before startActivity so that the next screen
                // can read it when it opens.
                ConvPdfSucActivity.listImage = listPic;
                startActivity(ConvPdfSucActivity.class);
            }

            @Override
            public void onStart() {
                showDialog(getString(R.string.conv_ing));
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        // The old row's flag is cleared and redrawn first, so only one row is ever marked.
        pdfAdapter.getItem(oldPosition).setSelected(false);
        pdfAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        pdfAdapter.getItem(position).setSelected(true);
        // oldPosition already equals position here, so this redraws the newly selected row.
        pdfAdapter.notifyItemChanged(oldPosition);
        // The stored string is parsed back into a Uri by startConv.
        selPath = pdfAdapter.getItem(position).getUri();
    }
}
