package ui.detail;

/**
 * Injects the playlist detail screen (it has no injected fields); called once per fragment by its
 * Hilt base, BaseHiltFragment.
 */
public interface DetailFragmentInjector {
    void inject();
}
