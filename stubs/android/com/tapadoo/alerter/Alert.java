// Stand-in for com.tapadoo.alerter.Alert (Tapadoo Alerter 7.x): the banner view. Here a plain
// vertical LinearLayout holding an icon ImageView, a title TextView and a text TextView.
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain LinearLayout with no enter or exit animation, swipe-to-dismiss or progress bar, all of
 * which the library's Alert offers.
 */
public class Alert extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView text;

    public Alert(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(0xFF3F51B5);
        setClickable(true);

        icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(View.GONE);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setVisibility(View.GONE);

        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence value) {
        title.setText(value);
        title.setVisibility(View.VISIBLE);
    }

    public void setText(CharSequence value) {
        text.setText(value);
        text.setVisibility(View.VISIBLE);
    }

    public void setTextTypeface(Typeface typeface) {
        text.setTypeface(typeface);
    }

    public void setIcon(int iconId) {
        icon.setImageResource(iconId);
        icon.setVisibility(View.VISIBLE);
    }
}
