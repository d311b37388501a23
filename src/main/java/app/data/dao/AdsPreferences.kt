package app.data.dao

import android.content.Context

/**
 * The ad pacing: each play adds a score (more for a play the user started) to the interstitial
 * and the rewarded score, and an ad shows once its score reaches its limit. The scores are kept
 * across launches; the steps and limits come from remote config.
 */
class AdsPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("ads_preferences", Context.MODE_PRIVATE)

    var clickScore = 0f
    var noClickScore = 0f
    var interstitialScoreLimit = 0f
    var rewardedScoreLimit = 0f

    var interstitialScore: Float?
        get() = preferences.getFloat("interstitial_score", 0f)
        set(value) = preferences.edit().putFloat("interstitial_score", value ?: 0f).apply()

    var rewardedScore: Float?
        get() = preferences.getFloat("rewarded_score", 0f)
        set(value) = preferences.edit().putFloat("rewarded_score", value ?: 0f).apply()
}
