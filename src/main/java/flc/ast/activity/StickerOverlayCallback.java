/*
 * Runs in two stages under RxUtil: the path that doBackground emits is the value accept receives,
 * and accept hands the overlay result to TextOverlayEditorListener.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import image.BitmapUtil;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Burns the text layer into the video. doBackground saves tvStickerView as a PNG in /myTemp, and accept
 * overlays that PNG onto the current static videoPath.
 */
public class StickerOverlayCallback implements RxUtil.Callback<String> {
    final VideoEditActivity activity;

    public StickerOverlayCallback(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String path) {
        // The picture is placed at 0,0 with the video's pixel width and height, which setSticker
        // records, so the capture sized to the VideoView box is stretched over the whole frame.
        EpDraw epDraw = new EpDraw(path, 0, 0, activity.videoWidth, activity.videoHeight, false);
        epDraw.setRotate(0);
        String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        // The base clip is whatever the static videoPath holds when accept runs.
        EpVideo epVideo = new EpVideo(VideoEditActivity.videoPath);
        epVideo.addDraw(epDraw);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new TextOverlayEditorListener(this, outputPath));
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // The capture has the view's own size, which setSticker keeps equal to the VideoView's
        // layout box.
        Bitmap bitmap = BitmapUtil.viewToBitmap(activity.mDataBinding.tvStickerView);
        String outputPath = FileUtil.generateFilePath("/myTemp", ".png");
        BitmapUtil.saveBitmap(bitmap, outputPath, Bitmap.CompressFormat.PNG);
        emitter.onNext(outputPath);
    }
}
