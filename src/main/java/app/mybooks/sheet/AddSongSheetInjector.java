package app.mybooks.sheet;

/**
 * The Hilt component returned by generatedComponent() is cast to this.
 */
public interface AddSongSheetInjector {
    public void injectAddSongSheet();
}
