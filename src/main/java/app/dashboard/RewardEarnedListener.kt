package app.dashboard

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.solralin.musicampofficial.ui.DashboardActivity

/**
 * Marks the reward earned, so the song resumes once the rewarded ad is dismissed.
 */
class RewardEarnedListener(private val activity: DashboardActivity) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        activity.isRewardEarned = true
    }
}
