// Stand-in for the ads SDK: the environment the parent component hands down.
package unnamed;

public final class Environment {
}
