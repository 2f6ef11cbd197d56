// Stand-in for the ads SDK: a provider that makes its instances itself.
package unnamed;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
