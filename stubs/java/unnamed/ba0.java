// Stand-in for the ads SDK: the ad listener (shrunk name ba0); every callback does nothing unless overridden.
package unnamed;

public abstract class ba0 {
    /**
     * onAdClosed.
     */
    public void f() {
    }

    /**
     * onAdFailedToLoad with the error code.
     */
    public void g(int errorCode) {
    }

    /**
     * onAdFailedToLoad with the load error.
     */
    public void h(ia0 error) {
    }

    /**
     * onAdLoaded.
     */
    public void k() {
    }
}
