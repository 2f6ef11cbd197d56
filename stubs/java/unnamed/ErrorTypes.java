// Stand-in for the ads SDK: its error types.
package unnamed;

public final class ErrorTypes {
    /**
     * The error codes 1 to 7. ErrorCodeSwitchMap sizes its table by values() and puts each code at
     * the index code - 1, so these are plain ints rather than enum constants.
     */
    public static final class Code {
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        public static final int FIVE = 5;
        public static final int SIX = 6;
        public static final int SEVEN = 7;

        public static int[] values() {
            return new int[] {ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN};
        }
    }
}
