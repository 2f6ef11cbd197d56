/*
 * Checks the external storage state, where "mounted" means mounted with read and write access.
 */
package unnamed;

import android.os.Environment;

public class StorageUtils {
    /** True when external storage is mounted and readable. */
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
