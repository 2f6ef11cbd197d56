// Stand-in for the ads SDK: the display settings of the parent component.
package unnamed;

public final class DisplaySettings {
}
