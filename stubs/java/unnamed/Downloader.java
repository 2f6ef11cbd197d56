// Stand-in for the PRDownloader library: entry point that builds a download of one URL into a file.
package unnamed;

public class Downloader {

    /**
     * Needs no setup here; PRDownloader must be initialized with a context before its first
     * download.
     */
    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, dirPath, fileName);
    }

    public static class Builder {
        private final String mUrl;
        private final String mDirPath;
        private final String mFileName;

        Builder(String url, String dirPath, String fileName) {
            mUrl = url;
            mDirPath = dirPath;
            mFileName = fileName;
        }

        public DownloadTask build() {
            return new DownloadTask(mUrl, mDirPath, mFileName);
        }
    }
}
