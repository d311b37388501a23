package trends;

import com.solralin.musicampofficial.ui.trends.TrendsFragment;

/**
 * Injects a TrendsFragment (its network monitor); called once per fragment by its Hilt base,
 * trendsscreen.TrendsBaseFragment.
 */
public interface TrendsInjector {
    void injectTrendsFragment(TrendsFragment fragment);
}
