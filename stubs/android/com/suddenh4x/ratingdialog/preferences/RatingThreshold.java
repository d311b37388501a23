// Stand-in for com.suddenh4x.ratingdialog.preferences.RatingThreshold (awesome-app-rating 2.x):
// the star rating from which a rating counts as positive (NONE = 0 stars ... FIVE = 5 stars).
package com.suddenh4x.ratingdialog.preferences;

public enum RatingThreshold {
    NONE, HALF, ONE, ONE_AND_A_HALF, TWO, TWO_AND_A_HALF, THREE, THREE_AND_A_HALF, FOUR, FOUR_AND_A_HALF, FIVE
}
