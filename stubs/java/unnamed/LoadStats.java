// Stand-in for the ads SDK: the load statistics of the parent component.
package unnamed;

public final class LoadStats {
}
