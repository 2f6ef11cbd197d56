// Stand-in for the ads SDK: the client configuration of the shared services.
package unnamed;

public final class ClientConfig {
}
