// Stands in for the stark framework's AudioFormat: the audio formats a clip can be converted to.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3, WAV, FLAC, AAC
}
