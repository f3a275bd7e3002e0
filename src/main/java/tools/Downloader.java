/*
 * Streams one URL into one file on a background task, then reports integer percentages and either
 * success or an error message back through the callback via App.post. One OkHttpClient serves
 * every instance.
 */
package tools;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file off the main thread, telling the callback on the main thread.
 */
public final class Downloader {

    public interface Callback {
        void progress(int percent);

        void success(File file);

        void error(String message);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final File file;
    private final Callback callback;

    public Downloader(String url, File file, Callback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    public void start() {
        App.execute(this::download);
    }

    private void download() {
        // A non-successful status becomes an IOException such as "HTTP 404", so it reaches the
        // same catch as network failures.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
            ResponseBody body = response.body();
            long length = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read, reported = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // For a 16384-byte body read in 8192-byte chunks, done goes 8192 then 16384,
                    // which gives 50 then 100.
                    int percent = length > 0 ? (int) (done * 100 / length) : -1;
                    // Posting only on a change caps progress calls at about one per percent,
                    // however many reads a large file needs.
                    if (percent != reported) {
                        reported = percent;
                        App.post(() -> callback.progress(percent), 0);
                    }
                }
            }
            App.post(() -> callback.success(file), 0);
        } catch (Exception e) {
            // Removes any partly written file before reporting, whether the request, the read or
            // the write failed.
            file.delete();
            App.post(() -> callback.error(e.getMessage()), 0);
        }
    }
}
