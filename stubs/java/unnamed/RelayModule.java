// Stand-in for the ads SDK: a module this component is built with; it holds nothing.
package unnamed;

public final class RelayModule {
}
