// Stand-in for the PDF library's PdfUtil: renders every page of a PDF to a PNG with Apache PDFBox.
package com.stark.pdf.lib.model;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stark.common.basic.utils.FileUtil;

public final class PdfUtil {

    public static final int ERR_NONE = 0;
    public static final int ERR_FAILED = 1;

    private static final float DPI = 96f;

    private PdfUtil() {
    }

    /**
     * Calls onStart, renders the pages on a background thread into "/pdfImg" of the work folder,
     * then calls onEnd; both callbacks run on the main looper.
     */
    public static void pdf2Img(final Uri pdfUri, final IPdf2ImgListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onStart();
        } else {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> paths;
                try {
                    paths = render(pdfUri);
                } catch (IOException | RuntimeException e) {
                    paths = null;
                }
                final List<String> result = paths;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onEnd(result == null ? ERR_FAILED : ERR_NONE, result);
                    }
                });
            }
        }, "pdf2Img").start();
    }

    private static List<String> render(Uri pdfUri) throws IOException {
        try (PDDocument document = open(pdfUri)) {
            PDFRenderer renderer = new PDFRenderer(document);
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                BufferedImage image = renderer.renderImageWithDPI(i, DPI);
                String path = FileUtil.generateFilePath("/pdfImg", ".png");
                if (!ImageIO.write(image, "png", new File(path))) {
                    throw new IOException("no PNG writer");
                }
                paths.add(path);
            }
            return paths;
        }
    }

    private static PDDocument open(Uri pdfUri) throws IOException {
        if (pdfUri.getScheme() == null || "file".equals(pdfUri.getScheme())) {
            return Loader.loadPDF(new File(pdfUri.getPath()));
        }
        InputStream in = Utils.getApp().getContentResolver().openInputStream(pdfUri);
        if (in == null) {
            throw new IOException("cannot open " + pdfUri);
        }
        try {
            return Loader.loadPDF(new RandomAccessReadBuffer(in));
        } finally {
            in.close();
        }
    }
}
