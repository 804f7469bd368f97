package ffmpeg;

import VideoHandle.EpEditor;

import culture.AudioConverter;
import culture.ConvertListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;

/**
 * Every media operation of the app, each one ffmpeg run through EpEditor. Results go into the
 * work folder /myTemp; the listener hears on the main thread.
 */
public class FfmpegAudioConverter implements AudioConverter {
    private static final String WORK_DIR = "/myTemp";

    /** The sound of a video or audio file as MP3, WAV, FLAC or AAC. */
    @Override
    public void convert(String path, AudioFormat format, ConvertListener listener) {
        String outPath = FileUtil.generateFilePath(WORK_DIR, "." + format.name().toLowerCase(Locale.ROOT));
        run(new String[]{"-i", path, "-vn", outPath}, EpEditor.getDuration(path), outPath, listener);
    }

    /**
     * Fits the clip within width x height keeping its aspect ratio, at frameRate, in the container
     * named by format (e.g. "mkv"); bitrate 0 keeps the encoder's.
     */
    public void convert(String path, int width, int height, int bitrate, String format, int frameRate,
            ConvertListener listener) {
        encode(path, "scale=" + width + ":" + height + ":force_original_aspect_ratio=decrease:force_divisible_by=2,fps="
            + frameRate, bitrate, "." + format, listener);
    }

    /** Scales the clip to width x height (an odd size rounded up to even); bitrate 0 keeps the encoder's. */
    public void compressVideo(String path, int width, int height, int bitrate, ConvertListener listener) {
        encode(path, "scale=" + (width + 1) / 2 * 2 + ":" + (height + 1) / 2 * 2, bitrate, ".mp4", listener);
    }

    public void convertToGif(String path, int width, int height, int frameRate, float speed, ConvertListener listener) {
        String outPath = FileUtil.generateFilePath(WORK_DIR, ".gif");
        String filter = "setpts=PTS/" + speed + ",fps=" + frameRate + ",scale=" + width + ":" + height;
        run(new String[]{"-i", path, "-vf", filter, "-an", outPath},
            (long) (EpEditor.getDuration(path) / speed), outPath, listener);
    }

    /**
     * Joins the clips one after another, each scaled and padded to the first one's size and set to
     * its frame rate. The result has sound only if every clip has sound.
     */
    public void joinVideos(List<String> paths, ConvertListener listener) {
        int[] size = EpEditor.getVideoSize(paths.get(0));
        String box = size[0] + ":" + size[1];
        String frameRate = EpEditor.getFrameRate(paths.get(0));
        boolean withAudio = true;
        for (String path : paths) {
            withAudio &= EpEditor.hasAudio(path);
        }
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder segments = new StringBuilder();
        long durationMs = 0;
        for (int i = 0; i < paths.size(); i++) {
            args.add("-i");
            args.add(paths.get(i));
            durationMs += EpEditor.getDuration(paths.get(i));
            graph.append('[').append(i).append(":v]scale=").append(box).append(":force_original_aspect_ratio=decrease,pad=")
                .append(box).append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=").append(frameRate)
                .append("[v").append(i).append("];");
            segments.append("[v").append(i).append(']').append(withAudio ? "[" + i + ":a]" : "");
        }
        graph.append(segments).append("concat=n=").append(paths.size()).append(":v=1:a=").append(withAudio ? 1 : 0)
            .append(withAudio ? "[v][a]" : "[v]");
        String outPath = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        args.add("-filter_complex");
        args.add(graph.toString());
        args.add("-map");
        args.add("[v]");
        if (withAudio) {
            args.add("-map");
            args.add("[a]");
        }
        args.add(outPath);
        run(args.toArray(new String[0]), durationMs, outPath, listener);
    }

    /**
     * Plays the clip at speed times its pace. withAudio 1 speeds its sound up alike (if it has
     * any); 0 leaves the sound out.
     */
    public void changeSpeed(String path, float speed, int withAudio, ConvertListener listener) {
        String outPath = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        List<String> args = new ArrayList<>();
        args.add("-i");
        args.add(path);
        args.add("-vf");
        args.add("setpts=PTS/" + speed);
        if (withAudio == 1 && EpEditor.hasAudio(path)) {
            // atempo takes 0.5 to 2 at a time, so larger changes are chained.
            StringBuilder tempo = new StringBuilder();
            double rest = speed;
            for (; rest > 2; rest /= 2) {
                tempo.append("atempo=2,");
            }
            for (; rest < 0.5; rest /= 0.5) {
                tempo.append("atempo=0.5,");
            }
            args.add("-af");
            args.add(tempo.append("atempo=").append(rest).toString());
        } else {
            args.add("-an");
        }
        args.add(outPath);
        run(args.toArray(new String[0]), (long) (EpEditor.getDuration(path) / speed), outPath, listener);
    }

    /** Keeps the part of the clip from startMs to endMs. */
    public void cutVideo(String path, long startMs, long endMs, ConvertListener listener) {
        String outPath = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        run(new String[]{"-i", path, "-ss", startMs + "ms", "-to", endMs + "ms", outPath}, endMs - startMs,
            outPath, listener);
    }

    /** H.264 and AAC, which every offered container (mp4, avi, mkv, 3gp, mov) holds. */
    private void encode(String path, String scale, int bitrate, String extension, ConvertListener listener) {
        String outPath = FileUtil.generateFilePath(WORK_DIR, extension);
        List<String> args = new ArrayList<>();
        args.add("-i");
        args.add(path);
        args.add("-vf");
        args.add(scale);
        args.add("-c:v");
        args.add("libx264");
        args.add("-c:a");
        args.add("aac");
        if (bitrate > 0) {
            args.add("-b:v");
            args.add(String.valueOf(bitrate));
        }
        args.add(outPath);
        run(args.toArray(new String[0]), EpEditor.getDuration(path), outPath, listener);
    }

    private void run(String[] args, long durationMs, String outPath, ConvertListener listener) {
        EpEditor.execCmd(args, durationMs, new ConvertListenerBridge(listener, outPath));
    }
}
