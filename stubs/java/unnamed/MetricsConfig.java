// Stand-in for the ads SDK: the metrics configuration of the shared services.
package unnamed;

public final class MetricsConfig {
}
