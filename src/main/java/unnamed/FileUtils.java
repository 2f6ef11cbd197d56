/*
 * Turns a Uri into a path that a File can open. File Uris pass straight through, and content Uris
 * use the provider's DATA path when that file is readable. Otherwise the stream is copied into the
 * cache folder.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * A file path for a file or content Uri. A content Uri with no readable file behind it is
     * copied into the cache folder and the copy's path is returned; null if it cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        // This is the fallback name for the copy. It is replaced by the provider's display name
        // when there is one.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = dataColumn != -1 ? cursor.getString(dataColumn) : null;
                // A path that is listed but unreadable falls through to the copy.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
                int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameColumn != -1 && cursor.getString(nameColumn) != null) {
                    name = cursor.getString(nameColumn);
                }
            }
        }
        // getName strips any directory parts, e.g. "a/b/clip.mp4" becomes "clip.mp4", so the copy
        // lands directly in the cache folder. An earlier copy with the same name is overwritten.
        File copy = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // Copies in 8 KB chunks. A read or write failure returns null rather than a partial
            // path.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return copy.getAbsolutePath();
    }
}
