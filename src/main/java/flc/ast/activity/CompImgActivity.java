/*
 * Lets the user choose an output format and a quality level for the image at the static imgPath,
 * then compresses it on a background thread. initView builds the horizontal quality list and wires
 * the click handlers. initData loads the preview and fills that list. The click callbacks update
 * the shared format, selFormat and rate fields. startCompress reads those fields off the main
 * thread, writes the result to a new file, copies it to public storage, then continues after a
 * short delay.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RateAdapter;
import flc.ast.bean.MyRateBean;
import flc.ast.databinding.ActivityCompImgBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import nvmax.xiaofei.avter.R;

import image.BitmapUtil;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CompImgActivity extends BaseAc<ActivityCompImgBinding> {

    /**
     * Shared static path of the source image; when it is empty, initData returns before loading
     * the preview or the quality list.
     */
    public static String imgPath = "";
    private RateAdapter rateAdapter;
    /**
     * Index of the highlighted quality item; 3 matches the "60%" entry that initData preselects,
     * just as rate starts at 60.
     */
    private int oldPosition = 3;
    private int rate = 60;
    /**
     * Null until initData sets PNG; the format buttons replace it, and saveBitmap uses it for the
     * final file.
     */
    private Bitmap.CompressFormat format;
    private String selFormat = ".png";

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight before moving it, so one item stays selected; picking item 1
        // sets rate to 30.
        rateAdapter.getItem(oldPosition).selected = false;
        rateAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        rateAdapter.getItem(position).selected = true;
        rateAdapter.notifyItemChanged(position);

        rate = rateAdapter.getItem(position).num;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_comp_img;
    }

    @Override
    public void initData() {
        // Returning here also leaves format null and the quality list empty.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        format = Bitmap.CompressFormat.PNG;
        Glide.with(this).load(imgPath).into(mDataBinding.ivCompImgPic);
        // Seven quality steps from 10 to 100; only the fourth is preselected, in step with the
        // oldPosition and rate defaults.
        List<MyRateBean> rateBeanList = new ArrayList<>();
        rateBeanList.add(new MyRateBean("10%", 10, false));
        rateBeanList.add(new MyRateBean("30%", 30, false));
        rateBeanList.add(new MyRateBean("45%", 45, false));
        rateBeanList.add(new MyRateBean("60%", 60, true));
        rateBeanList.add(new MyRateBean("75%", 75, false));
        rateBeanList.add(new MyRateBean("90%", 90, false));
        rateBeanList.add(new MyRateBean("100%", 100, false));
        // rateAdapter is created in initView, so this needs initView to have run first.
        rateAdapter.setList(rateBeanList);
    }

    @Override
    public void initView() {
        mDataBinding.ivCompImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvCompImgJpeg.setOnClickListener(this);
        mDataBinding.tvCompImgPng.setOnClickListener(this);
        mDataBinding.tvCompImgWebp.setOnClickListener(this);
        mDataBinding.tvCompImgStart.setOnClickListener(this);

        mDataBinding.rvCompImgRate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rateAdapter = new RateAdapter();
        mDataBinding.rvCompImgRate.setAdapter(rateAdapter);

        rateAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Each format button resets all three via clearView, highlights itself, and sets both
            // the extension and the CompressFormat so the two stay matched.
            case R.id.tvCompImgJpeg:
                clearView();
                mDataBinding.tvCompImgJpeg.setTextColor(Color.parseColor("#2A55F1"));
                mDataBinding.tvCompImgJpeg.setBackgroundColor(Color.parseColor("#100E3ED8"));
                selFormat = ".jpeg";
                format = Bitmap.CompressFormat.JPEG;
                break;
            case R.id.tvCompImgPng:
                clearView();
                mDataBinding.tvCompImgPng.setTextColor(Color.parseColor("#2A55F1"));
                mDataBinding.tvCompImgPng.setBackgroundColor(Color.parseColor("#100E3ED8"));
                selFormat = ".png";
                format = Bitmap.CompressFormat.PNG;
                break;
            case R.id.tvCompImgWebp:
                clearView();
                mDataBinding.tvCompImgWebp.setTextColor(Color.parseColor("#2A55F1"));
                mDataBinding.tvCompImgWebp.setBackgroundColor(Color.parseColor("#100E3ED8"));
                selFormat = ".webp";
                format = Bitmap.CompressFormat.WEBP;
                break;
            case R.id.tvCompImgStart:
                startCompress();
                break;
        }
    }

    /**
     * Restores default colours on all three format buttons before one is highlighted.
     */
    private void clearView() {
        mDataBinding.tvCompImgJpeg.setTextColor(Color.BLACK);
        mDataBinding.tvCompImgPng.setTextColor(Color.BLACK);
        mDataBinding.tvCompImgWebp.setTextColor(Color.BLACK);
        mDataBinding.tvCompImgJpeg.setBackgroundColor(Color.WHITE);
        mDataBinding.tvCompImgPng.setBackgroundColor(Color.WHITE);
        mDataBinding.tvCompImgWebp.setBackgroundColor(Color.WHITE);
    }

    private void startCompress() {
        // Shows a progress dialog, then runs the decode, compress and save steps off the main
        // thread through RxUtil.
        showDialog(getString(R.string.compress_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // When StringUtils.isSpace returns true for the path, decoding is skipped and bitmap stays null.
                Bitmap bitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
                byte[] bytes;
                if (BitmapUtil.isEmpty(bitmap)) {
                    bytes = null;
                } else {
                    // Re-encode as JPEG at the chosen quality to shrink the image
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // rate is the JPEG quality from 0 to 100, so the 45% item gives quality 45
                    // whatever output format was chosen.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, rate, stream);
                    bytes = stream.toByteArray();
                }
                // Decodes the compressed bytes back into a bitmap, so the JPEG quality loss is
                // kept when it is saved again in the chosen format; missing or empty bytes give
                // null.
                bitmap = bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // The new file gets selFormat as its extension, e.g. ".webp" after the WebP
                // button.
                String picPath = FileUtil.generateFilePath("/myTemp", selFormat);
                BitmapUtil.saveBitmap(bitmap, picPath, format);
                // Copies the saved file into public storage before its path is emitted to accept.
                FileP2pUtil.copyPrivateImgToPublic(mContext, picPath);
                emitter.onNext(picPath);
            }

            @Override
            public void accept(String path) {
                // Waits 500 ms on a Handler for the current thread's looper, then runs
                // AcceptRunnable with this activity; the emitted path is not used here.
                new Handler().postDelayed(new AcceptRunnable(CompImgActivity.this), 500);
            }
        });
    }
}
