// Stand-in for the ads SDK: the error of a failed ad load (shrunk name ia0).
package unnamed;

public class ia0 {
    private final int mCode;
    private final String mMessage;

    public ia0(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
