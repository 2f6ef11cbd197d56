// Stand-in for the ads SDK: the clock of the config module.
package unnamed;

public final class AdClock {
}
