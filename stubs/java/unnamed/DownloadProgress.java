// Stand-in for the PRDownloader library: bytes received so far and the total size.
package unnamed;

public class DownloadProgress {
    public long currentBytes;
    public long totalBytes;

    public DownloadProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
