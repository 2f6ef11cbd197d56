// Stand-in for the ads SDK: the ad options of the parent component.
package unnamed;

public final class AdOptions {
}
