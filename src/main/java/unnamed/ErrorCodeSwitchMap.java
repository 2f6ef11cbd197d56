/*
 * Fills a table indexed by each code value minus one with a case number from 1 to 7; for example,
 * FOUR maps to 1 and TWO to 7. The table length is the count of values().
 */
package unnamed;

/**
 * Maps each code value to its switch-case index; missing constants are skipped.
 */
public final class ErrorCodeSwitchMap {
    /**
     * Unassigned entries stay 0, which matches no case number.
     */
    public static final int[] switchMap = new int[ErrorTypes.Code.values().length];

    static {
        try {
            switchMap[ErrorTypes.Code.FOUR - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ErrorTypes.Code.FIVE - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ErrorTypes.Code.THREE - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ErrorTypes.Code.SIX - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ErrorTypes.Code.SEVEN - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ErrorTypes.Code.ONE - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ErrorTypes.Code.TWO - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
