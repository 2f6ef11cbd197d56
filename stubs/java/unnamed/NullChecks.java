// Stand-in for the ads SDK: the null check of provided instances.
package unnamed;

public final class NullChecks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
