// Stand-in for com.tapadoo.alerter.Alerter (Tapadoo Alerter 7.x): builds an Alert banner and adds
// it at the top of the activity's content FrameLayout (android.R.id.content). As in the library,
// create() removes a banner still showing, a tap hides the banner, and it hides itself after
// 3000 ms.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Alerter {
    private static final long DURATION_MS = 3000L;

    private final Activity activity;
    private final Alert alert;

    private Alerter(Activity activity) {
        this.activity = activity;
        this.alert = new Alert(activity);
    }

    public static Alerter create(Activity activity) {
        ViewGroup container = container(activity);
        if (container != null) {
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof Alert) {
                    container.removeViewAt(i);
                }
            }
        }
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        alert.setTitle(title);
        return this;
    }

    public Alerter setText(CharSequence text) {
        alert.setText(text);
        return this;
    }

    public Alerter setTextTypeface(Typeface typeface) {
        alert.setTextTypeface(typeface);
        return this;
    }

    public Alerter setIcon(int iconId) {
        alert.setIcon(iconId);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        alert.setBackgroundColor(activity.getResources().getColor(colorResId, activity.getTheme()));
        return this;
    }

    /** Adds the banner on top of the activity's content and returns it (null without a content view). */
    public Alert show() {
        ViewGroup container = container(activity);
        if (container == null) {
            return null;
        }
        ViewGroup.LayoutParams params;
        if (container instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        container.addView(alert, params);
        alert.bringToFront();
        Runnable hide = () -> {
            ViewGroup parent = (ViewGroup) alert.getParent();
            if (parent != null) {
                parent.removeView(alert);
            }
        };
        alert.setOnClickListener(v -> hide.run());
        alert.postDelayed(hide, DURATION_MS);
        return alert;
    }

    private static ViewGroup container(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            return (ViewGroup) content;
        }
        View decor = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        return decor instanceof ViewGroup ? (ViewGroup) decor : null;
    }
}
