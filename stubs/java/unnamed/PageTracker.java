// Stand-in for the ads SDK: the page tracker of the shared services.
package unnamed;

public final class PageTracker {
}
