package culture;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Writes the sound of a media file in another format.
 */
public interface AudioConverter {
    void convert(String path, AudioFormat format, ConvertListener listener);
}
