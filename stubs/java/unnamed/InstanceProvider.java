// Stand-in for the ads SDK: a provider of instances, the unit the ad wiring is built from.
package unnamed;

public interface InstanceProvider<T> {
    T get();
}
