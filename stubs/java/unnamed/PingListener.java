// Stand-in for the ads SDK: a kind of ad event listener, paired with an executor in a ListenerPair.
package unnamed;

public interface PingListener {
}
