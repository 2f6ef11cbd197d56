// Stand-in for the ads SDK: the overlay of a banner ad.
package unnamed;

public final class Overlay {
}
