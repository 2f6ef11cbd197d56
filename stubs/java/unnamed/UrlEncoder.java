// Stand-in for the ads SDK: the URL encoder of the shared services.
package unnamed;

public final class UrlEncoder {
}
