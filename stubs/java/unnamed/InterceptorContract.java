// Stand-in for the ads SDK: the contract of request interceptors.
package unnamed;

public interface InterceptorContract {
    interface Interceptor {
    }
}
