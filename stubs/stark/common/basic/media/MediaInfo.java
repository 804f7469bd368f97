// Stands in for the stark framework's MediaInfo: one media or document file found on the device.
package stark.common.basic.media;

public class MediaInfo {
    private final String name;
    private final String path;
    private final String uri;
    private final long size;
    private boolean selected;

    public MediaInfo(String name, String path, String uri, long size) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** The file's Uri as a String. */
    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
