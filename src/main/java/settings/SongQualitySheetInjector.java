package settings;

/**
 * HiltBaseBottomSheet casts its generated component to this type to inject the sheet.
 */
public interface SongQualitySheetInjector {

  /** Injects the dependencies of {@code songQualityBottomSheet}. */
  void injectSongQualitySheet(SongQualityBottomSheet songQualityBottomSheet);
}
