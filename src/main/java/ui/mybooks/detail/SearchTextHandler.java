package ui.mybooks.detail;

import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.LoadPlaylistSongsTask;
import viewmodel.SearchSongsTask;

/**
 * Receives the search text. Null input is ignored, and the result is always Unit.
 */
public final class SearchTextHandler extends Lambda implements Function1 {
    public final MyBooksDetailFragment fragment;

    public SearchTextHandler(MyBooksDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        if (text != null) {
            String searchQuery = bi.l_2.r0(text).toString();
            MyBooksDetailFragment fragment = this.fragment;
            MyBooksDetailFragmentViewModel vm = fragment.getViewModel();
            Intrinsics.checkNotNullParameter(searchQuery, "searchTerm");
            // The query is saved under "search.key" before either branch runs, including when it
            // is empty.
            vm.savedStateHandle.c(searchQuery, "search.key");
            // An empty query reloads every song of the playlist row id from the navigation args.
            // Any other query runs a search.
            if ((searchQuery.length() == 0 ? 1 : 0) != 0) {
                MyBooksDetailFragmentViewModel vm2 = fragment.getViewModel();
                int playlistId = ((MyBooksDetailArgs) fragment.navArgsLazy.getValue()).playlistEntity.getRowId();
                b3.e_2.x(yf.w_2.u(vm2), di.m0_2.b, new LoadPlaylistSongsTask(vm2, playlistId, null), 2);
            } else {
                MyBooksDetailFragmentViewModel vm3 = fragment.getViewModel();
                b3.e_2.x(yf.w_2.u(vm3), di.m0_2.b, new SearchSongsTask(vm3, searchQuery, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
