// Stand-in for the ads SDK: the gateway configuration of the parent component, which also listens for gateway events.
package unnamed;

public final class GatewayConfig implements GatewayListener {
}
