// Stand-in for the ads SDK: the rewarded video ad listener (shrunk name re0).
package unnamed;

public interface re0 {
    /**
     * onRewarded.
     */
    void Q0(pe0 rewardItem);

    /**
     * onRewardedVideoAdFailedToLoad.
     */
    void l0(int errorCode);

    /**
     * onRewardedVideoAdLoaded.
     */
    void P0();

    /**
     * One each of onRewardedVideoAdOpened, Started, AdClosed, AdLeftApplication and Completed.
     */
    void K0();

    void E();

    void r0();

    void H();

    void L0();
}
