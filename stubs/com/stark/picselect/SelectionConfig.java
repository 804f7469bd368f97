// Stand-in for the picture selector's selection config (kind, max count, result callback).
package com.stark.picselect;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

public class SelectionConfig {

    /** The config of the selector built last; PictureSelectActivity reads it. */
    public static SelectionConfig current;

    /** MEDIA_VIDEO lists videos, anything else images. */
    public static final int MEDIA_VIDEO = 2;

    public int mediaType;
    /** Most items that may be chosen. */
    public int maxSelectCount = 1;
    /** Receives the chosen items. */
    public OnSelectResultListener<List<SelectMediaEntity>> resultListener;
}
