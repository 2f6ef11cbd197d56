// Stand-in for the ads SDK: the reward of a rewarded video ad (shrunk name pe0).
package unnamed;

public interface pe0 {
}
