// Stand-in for the ads SDK: the marker argument of one AdsComponent constructor.
package unnamed;

public final class ComponentMarker {
}
