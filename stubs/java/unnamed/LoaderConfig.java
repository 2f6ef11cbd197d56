// Stand-in for the ads SDK: the loader configuration of the parent component.
package unnamed;

public final class LoaderConfig {
}
