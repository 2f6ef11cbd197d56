// Stand-in for the PRDownloader library: told as a download advances.
package unnamed;

public interface ProgressListener {
    void onProgress(DownloadProgress progress);
}
