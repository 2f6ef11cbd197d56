// Stand-in for the PRDownloader library: told when a download ends.
package unnamed;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(DownloadError error);
}
