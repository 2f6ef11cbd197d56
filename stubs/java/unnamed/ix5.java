// Stand-in for the FancyShowCaseView library (not served): the shape drawn around the focused view.
package unnamed;

public enum ix5 {
    CIRCLE,
    ROUNDED_RECTANGLE
}
