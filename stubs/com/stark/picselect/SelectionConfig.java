// Stand-in for the picture selector's selection config (kind, max count, result callback).
package d4;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

public class a_2 {

    /** The config of the selector built last; PictureSelectActivity reads it. */
    public static a_2 current;

    /** MEDIA_VIDEO lists videos, anything else images. */
    public static final int MEDIA_VIDEO = 2;

    public int mediaType;
    /** Most items that may be chosen. */
    public int b = 1;
    /** Receives the chosen items. */
    public e4.b_2<List<SelectMediaEntity>> d;
}
