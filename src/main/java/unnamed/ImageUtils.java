/*
 * Downsamples an image by a power of two in a bounds-only pass, then re-encodes it as JPEG at
 * quality 80.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    private static final int MAX_SIDE = 1024;

    /**
     * Writes a JPEG copy of the image, scaled down so no side exceeds 1024 px, beside the original
     * and returns the copy's path. If the image cannot be decoded or written, the original path is
     * returned.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Doubles the sample until the longer side fits. For 4000x3000 the longer side goes 4000,
        // 2000, then 1000 at sample 4, giving about 1000x750. If the bounds pass fails, outWidth
        // is -1 and the sample stays 1.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A null bitmap means the file could not be decoded, so the original path is returned.
        if (bitmap == null) {
            return path;
        }
        File source = new File(path);
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // Example: photo.png gives compressed_photo.jpg. A name whose only dot is the first
        // character, such as .hidden, is kept whole.
        File target = new File(source.getParentFile(), "compressed_" + (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return path;
        }
        return target.getAbsolutePath();
    }
}
