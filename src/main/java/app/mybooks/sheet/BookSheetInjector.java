package app.mybooks.sheet;

/**
 * The Hilt component returned by generatedComponent() is cast to this.
 */
public interface BookSheetInjector {
    public void inject();
}
