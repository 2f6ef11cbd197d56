// Stand-in for the ads SDK: the web settings of the parent component.
package unnamed;

public final class WebSettings {
}
