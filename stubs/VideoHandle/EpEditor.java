// Stands in for the EpEditor video library (VideoHandle): runs the host's ffmpeg and ffprobe.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each edit runs one ffmpeg process on a background thread and reports its progress and result
 * to the listener on the main looper.
 */
public class EpEditor {

    /** Where an edit writes its result; the file name's extension picks the format. */
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Applies the video's filters and draws its pictures over it, keeping its audio. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
        StringBuilder graph = new StringBuilder("[0:v]")
            .append(video.filters.isEmpty() ? "null" : String.join(",", video.filters)).append("[v0]");
        for (int i = 1; i <= video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i - 1);
            if (draw.animated) {
                args.addAll(Arrays.asList("-ignore_loop", "0"));
            }
            args.addAll(Arrays.asList("-i", draw.path));
            graph.append(";[").append(i).append(":v]scale=").append((int) draw.width).append(':').append((int) draw.height);
            if (draw.rotate != 0) {
                double angle = Math.toRadians(draw.rotate);
                graph.append(",rotate=").append(angle).append(":c=none:ow=rotw(").append(angle)
                    .append("):oh=roth(").append(angle).append(')');
            }
            graph.append("[d").append(i).append("];[v").append(i - 1).append("][d").append(i).append("]overlay=")
                .append(draw.x).append(':').append(draw.y).append(draw.animated ? ":shortest=1" : "")
                .append("[v").append(i).append(']');
        }
        args.addAll(Arrays.asList("-filter_complex", graph.toString(),
            "-map", "[v" + video.draws.size() + "]", "-map", "0:a?", output.outPath));
        execCmd(args.toArray(new String[0]), getDuration(video.path), listener);
    }

    /** Plays the picture and/or the sound backwards; a part not reversed is kept as it is. */
    public static void reverse(String in, String out, boolean video, boolean audio, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", in));
        if (video) {
            args.addAll(Arrays.asList("-vf", "reverse"));
        }
        if (audio && hasAudio(in)) {
            args.addAll(Arrays.asList("-af", "areverse"));
        }
        args.add(out);
        execCmd(args.toArray(new String[0]), getDuration(in), listener);
    }

    /** Writes the sound of a file in the format the output's extension names. */
    public static void audioFormatConvert(String in, String out, OnEditorListener listener) {
        execCmd(new String[]{"-i", in, "-vn", out}, getDuration(in), listener);
    }

    /**
     * Runs ffmpeg with these arguments (overwriting the output). Progress is the output time
     * against durationMs, the expected length of the result.
     */
    public static void execCmd(String[] args, long durationMs, OnEditorListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner",
            "-loglevel", "error", "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(args));
        Thread worker = new Thread(() -> {
            StringBuilder errors = new StringBuilder();
            boolean done;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.matches("out_time_us=\\d+")) {
                        if (durationMs > 0) {
                            float progress = Math.min(1f, Long.parseLong(line.substring(12)) / 1000f / durationMs);
                            main.post(() -> listener.onProgress(progress));
                        }
                    } else if (!line.contains("=")) {
                        errors.append(line).append('\n');
                    }
                }
                done = process.waitFor() == 0;
            } catch (IOException | InterruptedException e) {
                errors.append(e);
                done = false;
            }
            if (done) {
                main.post(listener::onSuccess);
            } else {
                System.err.println("ffmpeg failed: " + command + "\n" + errors);
                main.post(listener::onFailure);
            }
        }, "ffmpeg");
        worker.setDaemon(true);
        worker.start();
    }

    /** The file's length in milliseconds, 0 if ffprobe cannot tell. */
    public static long getDuration(String path) {
        try {
            return (long) (Double.parseDouble(probe(path, "-show_entries", "format=duration")) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean hasAudio(String path) {
        return !probe(path, "-select_streams", "a", "-show_entries", "stream=index").isEmpty();
    }

    /** The first video stream's {width, height}. */
    public static int[] getVideoSize(String path) {
        String[] size = probe(path, "-select_streams", "v:0", "-show_entries", "stream=width,height").split("\\s+");
        return new int[]{Integer.parseInt(size[0]), Integer.parseInt(size[1])};
    }

    /** The first video stream's frame rate as a fraction, e.g. "25/1". */
    public static String getFrameRate(String path) {
        return probe(path, "-select_streams", "v:0", "-show_entries", "stream=r_frame_rate");
    }

    /** ffprobe's values for the entries asked, one a line, without keys. */
    private static String probe(String path, String... entries) {
        List<String> command = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error", "-of", "default=nw=1:nk=1"));
        command.addAll(Arrays.asList(entries));
        command.add(path);
        StringBuilder out = new StringBuilder();
        try {
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            return "";
        }
        return out.toString().trim();
    }
}
