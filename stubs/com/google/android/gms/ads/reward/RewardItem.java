// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward.RewardItem): the reward type
// of RewardedVideoAdListener.onRewarded, which is never called here.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
