// Stands in for the EpEditor video library (VideoHandle): a picture drawn over a video.
package VideoHandle;

/**
 * A picture overlaid at (x, y), scaled to width x height (0 keeps the picture's own size) and
 * turned by the rotation in degrees. An animated picture (a GIF) loops over the whole video.
 */
public class EpDraw {
    final String path;
    final int x;
    final int y;
    final float width;
    final float height;
    final boolean animated;
    int rotate;

    public EpDraw(String path, int x, int y, float width, float height, boolean animated) {
        this.path = path;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animated = animated;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
