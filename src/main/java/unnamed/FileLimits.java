/*
 * Holds one shared constant; nothing in this class enforces it.
 */
package unnamed;

public class FileLimits {
    /** The largest video the upload accepts, in megabytes. */
    public static final int MAX_SIZE_MB = 5;
}
