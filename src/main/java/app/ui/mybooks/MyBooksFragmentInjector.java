package app.ui.mybooks;

/**
 * HiltFragmentBase casts generatedComponent() to this type and calls it once per fragment instance.
 */
public interface MyBooksFragmentInjector {
    public void injectMyBooksFragment();
}
