// Stand-in for the ads SDK: the activity tracker of the parent component.
package unnamed;

public final class ActivityTracker {
}
