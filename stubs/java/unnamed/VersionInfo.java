// Stand-in for the ads SDK: the version information of the shared services.
package unnamed;

public final class VersionInfo {
}
