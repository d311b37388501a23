package app.helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;

/**
 * The search boxes of the lists: their common setup, and hiding the keyboard once a search is
 * cleared.
 */
public final class SearchViewSetup {
    /** Lets the box fill its width and keeps it from taking the focus, and so the keyboard, at once. */
    public static void configure(SearchView searchView) {
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.clearFocus();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
