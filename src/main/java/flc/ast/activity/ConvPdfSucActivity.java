/*
 * Shows page images held in the static listImage, with a large preview, a horizontal thumbnail
 * strip and a page counter, and saves every image to public storage. initData loads the first
 * image and fills the adapter, and tapping a thumbnail swaps the preview and counter. Saving
 * copies each path in list order inside an RxUtil callback, then dismisses the progress dialog and
 * posts SaveImgDoneTask after 500 ms. An empty list leaves the screen blank and makes save do
 * nothing.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivityConvPdfSucBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import nvmax.xiaofei.avter.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class ConvPdfSucActivity extends BaseAc<ActivityConvPdfSucBinding> {
    /**
     * Static, so it must be filled before this screen starts and keeps its contents after the
     * activity closes.
     */
    public static List<String> listImage = new ArrayList<>();
    private ImageAdapter imageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_conv_pdf_suc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivConvPdfSucBack.setOnClickListener(view -> finish());
        mDataBinding.tvConvPdfSucSave.setOnClickListener(this);
        mDataBinding.rvConvPdfSucList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        mDataBinding.rvConvPdfSucList.setAdapter(imageAdapter);
        // The activity is the item listener, so thumbnail taps arrive in onItemClickCallback.
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (listImage.size() == 0) return;
        Glide.with(this).load(listImage.get(0)).into(mDataBinding.ivConvPdfSucImg);
        // The counter is 1-based; with 4 images it starts at 1/4.
        mDataBinding.tvConvPdfSucNum.setText("1/" + listImage.size());
        imageAdapter.setList(listImage);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConvPdfSucSave) {
            if (listImage.size() == 0) return;
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Copies run one after another, and the emit follows only after every path has
                // been copied.
                for (String path : listImage) {
                    FileP2pUtil.copyPrivateImgToPublic(mContext, path);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                new Handler().postDelayed(new SaveImgDoneTask(ConvPdfSucActivity.this), 500);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Glide.with(this).load(imageAdapter.getItem(position)).into(mDataBinding.ivConvPdfSucImg);
        // position is 0-based, so tapping the third thumbnail of 5 shows 3/5.
        mDataBinding.tvConvPdfSucNum.setText((position + 1) + "/" + listImage.size());
    }
}
