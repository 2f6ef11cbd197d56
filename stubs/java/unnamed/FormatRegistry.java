// Stand-in for the ads SDK: the registry of ad formats kept by the lifecycle module.
package unnamed;

public final class FormatRegistry {
}
