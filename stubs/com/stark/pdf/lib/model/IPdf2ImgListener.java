// Stand-in for the PDF library's listener of PdfUtil.pdf2Img.
package com.stark.pdf.lib.model;

import java.util.List;

public interface IPdf2ImgListener {

    void onStart();

    /** errCode 0 with one PNG path per page, or a non-zero errCode and null on failure. */
    void onEnd(int errCode, List<String> imagePaths);
}
