// Stand-in for the PRDownloader library: why a download failed.
package unnamed;

/**
 * Holds only a message; PRDownloader's error also tells a server error from a connection error.
 */
public class DownloadError {
    private final String mMessage;

    public DownloadError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
