// Stand-in for the ads SDK: the URL settings of the shared services.
package unnamed;

public final class UrlSettings {
}
