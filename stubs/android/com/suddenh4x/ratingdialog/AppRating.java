// Stand-in for com.suddenh4x.ratingdialog.AppRating (awesome-app-rating 2.x). showNow() shows a
// plain AlertDialog "Rate this app" with a RatingBar and Rate / Later buttons.
// showIfMeetsConditions() counts a launch and shows the dialog when the launch-count and day
// conditions, kept in SharedPreferences "awesome_app_rate" as the library does, are met.
package com.suddenh4x.ratingdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

import java.util.concurrent.TimeUnit;

/**
 * Unlike the library, a rating below the threshold gets no feedback step here: Rate only records
 * that the user agreed, and it opens the store only when the stars reach the threshold.
 */
public final class AppRating {
    private static AlertDialog currentDialog;

    private AppRating() {
    }

    public static final class Builder {
        private final Activity activity;
        private RatingThreshold ratingThreshold = RatingThreshold.THREE;

        /**
         * Takes any Activity, while the library's Builder asks for an AppCompatActivity.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        private SharedPreferences prefs() {
            return activity.getSharedPreferences("awesome_app_rate", Activity.MODE_PRIVATE);
        }

        public Builder setMinimumLaunchTimes(int launchTimes) {
            prefs().edit().putInt("minimum_launch_times", launchTimes).apply();
            return this;
        }

        public Builder setMinimumLaunchTimesToShowAgain(int launchTimesToShowAgain) {
            prefs().edit().putInt("minimum_launch_times_to_show_again", launchTimesToShowAgain).apply();
            return this;
        }

        public Builder setMinimumDays(int minimumDays) {
            prefs().edit().putInt("minimum_days", minimumDays).apply();
            return this;
        }

        public Builder setMinimumDaysToShowAgain(int minimumDaysToShowAgain) {
            prefs().edit().putInt("minimum_days_to_show_again", minimumDaysToShowAgain).apply();
            return this;
        }

        public Builder setRatingThreshold(RatingThreshold ratingThreshold) {
            this.ratingThreshold = ratingThreshold;
            return this;
        }

        /** Counts this call as a launch, then shows the dialog if the conditions are met. */
        public boolean showIfMeetsConditions() {
            if (currentDialog != null && currentDialog.isShowing()) {
                return false;
            }
            SharedPreferences prefs = prefs();
            int launchTimes = prefs.getInt("launch_times", 0) + 1;
            long timestamp = prefs.getLong("timestamp", -1L);
            if (timestamp == -1L) {
                timestamp = System.currentTimeMillis();
                prefs.edit().putLong("timestamp", timestamp).apply();
            }
            prefs.edit().putInt("launch_times", launchTimes).apply();
            long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timestamp);
            boolean later = prefs.getBoolean("dialog_show_later", false);
            int minDays = later ? prefs.getInt("minimum_days_to_show_again", 14) : prefs.getInt("minimum_days", 3);
            int minLaunches = later
                    ? prefs.getInt("minimum_launch_times_to_show_again", 5)
                    : prefs.getInt("minimum_launch_times", 5);
            boolean met = !prefs.getBoolean("dialog_agreed", false)
                    && !prefs.getBoolean("dialog_do_not_show_again", false)
                    && days >= minDays
                    && launchTimes >= minLaunches;
            if (met) {
                showNow();
            }
            return met;
        }

        public void showNow() {
            RatingBar ratingBar = new RatingBar(activity);
            ratingBar.setNumStars(5);
            ratingBar.setStepSize(1f);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(ratingBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL));
            float threshold = ratingThreshold.ordinal() / 2f;
            currentDialog = new AlertDialog.Builder(activity)
                    .setTitle("Rate this app")
                    .setView(frame)
                    .setPositiveButton("Rate", (dialog, which) -> {
                        prefs().edit().putBoolean("dialog_agreed", true).apply();
                        if (ratingBar.getRating() >= threshold) {
                            openStore();
                        }
                    })
                    .setNegativeButton("Later", (dialog, which) -> prefs().edit()
                            .putBoolean("dialog_show_later", true)
                            .putLong("timestamp", System.currentTimeMillis())
                            .putInt("launch_times", 0)
                            .apply())
                    .show();
        }

        private void openStore() {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
    }
}
