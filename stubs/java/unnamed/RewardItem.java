// Stand-in for the ads SDK: the reward of a rewarded video ad.
package unnamed;

public interface RewardItem {
}
