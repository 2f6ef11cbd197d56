// Stand-in for the FancyShowCaseView library (not served): the shape drawn around the focused view.
package unnamed;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
