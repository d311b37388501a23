/*
 * Injection entry point that the Hilt component is cast to in order to inject a SearchFragment.
 */
package ui.search;

import com.solralin.musicampofficial.ui.search.SearchFragment;

public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment fragment);
}
