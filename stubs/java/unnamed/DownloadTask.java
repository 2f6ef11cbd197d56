// Stand-in for the PRDownloader library: one download over HTTP, run on a background thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

    public interface OnStartListener {
        void onStart();
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnStartListener mOnStartListener;
    private OnPauseListener mOnPauseListener;
    private OnCancelListener mOnCancelListener;
    private ProgressListener mProgressListener;

    DownloadTask(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    public DownloadTask setOnStartListener(OnStartListener listener) {
        mOnStartListener = listener;
        return this;
    }

    /**
     * Only stored and never called, because this stub has no pause; in PRDownloader, pausing a
     * download calls this listener.
     */
    public DownloadTask setOnPauseListener(OnPauseListener listener) {
        mOnPauseListener = listener;
        return this;
    }

    /**
     * Only stored and never called, because this stub has no cancel; in PRDownloader, cancelling a
     * download calls this listener.
     */
    public DownloadTask setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public DownloadTask setOnProgressListener(ProgressListener listener) {
        mProgressListener = listener;
        return this;
    }

    /**
     * Returns nothing here, while PRDownloader's start returns the download's id, which is used to
     * pause, resume or cancel it.
     */
    public void start(final DownloadListener listener) {
        new Thread(() -> {
            if (mOnStartListener != null) {
                mHandler.post(mOnStartListener::onStart);
            }
            try {
                download();
                mHandler.post(listener::onDownloadComplete);
            } catch (IOException e) {
                final DownloadError error = new DownloadError(e.toString());
                mHandler.post(() -> listener.onError(error));
            }
        }).start();
    }

    // Writes to fileName.temp and renames it when complete, so a failed download leaves no file.
    private void download() throws IOException {
        File dir = new File(mDirPath);
        dir.mkdirs();
        File temp = new File(dir, mFileName + ".temp");
        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLength();
            long current = 0;
            long lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (total > 0 && mProgressListener != null && current * 100 / total != lastPercent) {
                        lastPercent = current * 100 / total;
                        final DownloadProgress progress = new DownloadProgress(current, total);
                        mHandler.post(() -> mProgressListener.onProgress(progress));
                    }
                }
            }
            if (!temp.renameTo(new File(dir, mFileName))) {
                throw new IOException("Cannot rename " + temp);
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
    }
}
