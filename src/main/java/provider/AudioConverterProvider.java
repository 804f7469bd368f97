package provider;

import culture.AudioConverter;

import ffmpeg.FfmpegAudioConverter;

/**
 * The converter every screen uses.
 */
public class AudioConverterProvider {
    public static final AudioConverter converter = new FfmpegAudioConverter();
}
