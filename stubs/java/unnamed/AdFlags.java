// Stand-in for the ads SDK: the feature flags of the shared services.
package unnamed;

public final class AdFlags {
}
