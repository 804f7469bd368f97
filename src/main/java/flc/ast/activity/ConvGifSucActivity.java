/*
 * Shows a finished GIF from the static gifPath and lets the user save it to public storage or
 * share it. initData previews the file with Glide, and onClickCallback routes the save and share
 * buttons, both of which return early when gifPath is empty. Saving shows a progress dialog,
 * copies the file inside an RxUtil callback, then posts SaveGifDoneTask 500 ms after the copy
 * reports back.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityConvGifSucBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import nvmax.xiaofei.avter.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ConvGifSucActivity extends BaseAc<ActivityConvGifSucBinding> {
    /**
     * Static, so it must be assigned before this screen starts and outlives each instance; an
     * empty value leaves the preview blank and makes every save or share tap do nothing.
     */
    public static String gifPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_conv_gif_suc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivConvGifSucBack.setOnClickListener(view -> finish());
        mDataBinding.tvConvGifSucSave.setOnClickListener(this);
        mDataBinding.tvConvGifSucShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(gifPath)) return;
        Glide.with(this).load(gifPath).into(mDataBinding.ivConvGifImg);
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(gifPath)) return;
        switch (view.getId()) {
            case R.id.tvConvGifSucSave:
                saveGif();
                break;
            case R.id.tvConvGifSucShare:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The file path is turned into a Uri so it can travel as EXTRA_STREAM, and the
                // chooser lets the user pick the receiving app.
                Uri uri = UriUtil.path2Uri(mContext, gifPath);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 允许应用程序读取此uri
                startActivity(Intent.createChooser(intent, "Share Image"));
                break;
        }
    }

    private void saveGif() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                FileP2pUtil.copyPrivateImgToPublic(mContext, gifPath);
                // The emitted empty string only signals that the copy finished; its value is
                // ignored and the emit is what triggers accept.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new SaveGifDoneTask(ConvGifSucActivity.this), 500);
            }
        });
    }
}
