// Stand-in for the ads SDK: the click handler of a banner ad.
package unnamed;

public final class ClickHandler {
}
