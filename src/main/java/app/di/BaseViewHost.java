package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import detail.DetailInjector;
import dortafen.DortafenInjector;
import mybooks.MyBooksInjector;
import search.SearchInjector;
import settings.SettingsDialogInjector;
import settings.SettingsInjector;
import app.mybooks.sheet.AddSongSheetInjector;
import sheets.PlaylistSheetInjector;
import trends.TrendsInjector;
import ui.mybooks.detail.FragmentInjector;

/**
 * One component implements the injector of every fragment and sheet listed. A fragment whose
 * injector is absent here fails with ClassCastException when its base class casts the component.
 */
public abstract class BaseViewHost implements DetailInjector, DortafenInjector, MyBooksInjector,
    AddSongSheetInjector, PlaylistSheetInjector, FragmentInjector, SearchInjector, SettingsInjector,
    SettingsDialogInjector, TrendsInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {}
