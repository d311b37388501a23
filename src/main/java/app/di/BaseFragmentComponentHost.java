/*
 * Abstract fragment component type listing the fragment and bottom sheet injectors the app
 * declares, plus Hilt's fragment ViewModel factory entry point; the generated subclass supplies
 * each inject method, and a fragment reaches its own by casting the component.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import ui.detail.DetailFragmentInjector;
import ui.dortafen.DortaFenInjector;
import app.ui.mybooks.MyBooksFragmentInjector;
import ui.search.SearchFragmentInjector;
import settings.SongQualitySheetInjector;
import settings.SettingsFragmentInjector;
import app.mybooks.sheet.AddSongSheetInjector;
import app.mybooks.sheet.BookSheetInjector;
import trends.TrendsInjector;
import ui.mybooks.detail.FragmentInjector;

public abstract class BaseFragmentComponentHost implements DetailFragmentInjector, DortaFenInjector, MyBooksFragmentInjector,
    AddSongSheetInjector, BookSheetInjector, FragmentInjector, SearchFragmentInjector, SettingsFragmentInjector,
    SongQualitySheetInjector, TrendsInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {}
