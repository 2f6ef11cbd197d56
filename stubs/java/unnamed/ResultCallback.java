// Stand-in for the ads SDK: the callback of an asynchronous result.
package unnamed;

public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
