// Stand-in for the ads SDK: the receiver settings of the parent component.
package unnamed;

public final class ReceiverSettings {
}
