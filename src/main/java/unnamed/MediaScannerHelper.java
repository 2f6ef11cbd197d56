/*
 * Hands one path to the system media scanner. A null MIME type lets it infer the type from the
 * extension, and no callback reports the result.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Adds a downloaded file to the media store, so galleries and players list it. Creating one starts
 * the scan.
 */
public class MediaScannerHelper {

    public MediaScannerHelper(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
