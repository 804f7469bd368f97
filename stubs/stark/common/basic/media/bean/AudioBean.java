// Stands in for the stark framework's AudioBean: one audio file found on the device.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {
    public AudioBean(String name, String path, String uri, long size) {
        super(name, path, uri, size);
    }
}
