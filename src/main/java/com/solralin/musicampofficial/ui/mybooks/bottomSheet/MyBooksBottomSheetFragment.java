package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import app.helpers.AdLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mybooks.coroutines.AddSongToBookCoroutine;
import app.mybooks.sheet.BookSheetArgs;
import app.mybooks.sheet.HiltBookSheetFragment;
import app.mybooks.sheet.MyBooksActionsCollectDataCoroutine;
import app.mybooks.sheet.MyBooksClickHandler;
import app.mybooks.sheet.MyBooksListCollectDataCoroutine;
import app.ui.explore.SongSpacingDecoration;
import app.ui.mybooks.MyBooksAdapter;
import app.ui.mybooks.MyBooksDisplayItem;
import app.ui.mybooks.MyBooksItemClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel;

import com.solralin.musicampofficial.databinding.FragmentMybooksBottomsheetBinding;

import gh.d_2;

import uh.z_2;

/**
 * Bottom sheet listing the user's books; clicking one adds the song passed in BookSheetArgs to
 * that book.
 */
public final class MyBooksBottomSheetFragment extends HiltBookSheetFragment {

    public final h0_2 viewModel;

    public MyBooksAdapter adapter;

    public final boolean draggable = true;

    /**
     * The arguments are read on first use and throw if the fragment was opened without an argument
     * bundle.
     */
    public final n1.e_2 navArgs = new n1.e_2<>(z_2.a(BookSheetArgs.class), new ArgumentsProvider(this));

    public final MyBooksItemClickListener playlistClickListener;

    /**
     * One lazy owner feeds the store, extras and factory providers, so all three resolve against
     * the same owner.
     */
    public MyBooksBottomSheetFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(fragmentProvider);
        d_2 ownerLazy = b3.e_2.y(ownerProducer);
        viewModel = x0_2.b(this, z_2.a(MyBooksFragmentViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        playlistClickListener = new MyBooksItemClickListener() {
            @Override
            public final void onPlaylistClick(MyBooksDisplayItem item) {
                MyBooksBottomSheetFragment fragment = MyBooksBottomSheetFragment.this;
                // The view model and arguments are read on each click rather than cached, so the
                // click must come after the fragment is attached.
                MyBooksFragmentViewModel model = (MyBooksFragmentViewModel) fragment.viewModel.getValue();
                Song song = ((BookSheetArgs) fragment.navArgs.getValue()).song;
                PlaylistEntity playlistEntity = item.playlistEntity;
                // Add the song from the arguments to the clicked playlist
                b3.e_2.x(yf.w_2.u(model), di.m0_2.b, new AddSongToBookCoroutine(model, song, playlistEntity, null), 2);
            }
        };
    }

    @Override
    public final boolean isDraggable() {
        return draggable;
    }

    @Override
    public final void configureBehavior(BottomSheetBehavior behavior) {
        behavior.s(new BottomSheetBehavior.c_2() {
            @Override
            public void b(View bottomSheet, float slideOffset) {}

            @Override
            public void c(View bottomSheet, int newState) {
                // 4 is the collapsed state
                if (newState == 4) { MyBooksBottomSheetFragment.this.Z(); }
            }
        });
    }

    @Override
    public final e2.a_2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container. The root must be a
        // ConstraintLayout because the binding casts it.
        View view = inflater.inflate(R.layout.fragment_mybooks_bottomsheet, container, false);
        // id is updated before each lookup so that the exception names the first missing view.
        // AppBarLayout and Toolbar must be present but are not kept in the binding.
        int id = R.id.adView;
        AdView adView = (AdView) u8.a_2.P(view, R.id.adView);
        if (adView != null) {
            id = R.id.appBarLayout;
            if ((AppBarLayout) u8.a_2.P(view, R.id.appBarLayout) != null) {
                id = R.id.rvPlaylist;
                RecyclerView rvPlaylist = (RecyclerView) u8.a_2.P(view, R.id.rvPlaylist);
                if (rvPlaylist != null) {
                    id = R.id.toolbar;
                    if ((Toolbar) u8.a_2.P(view, R.id.toolbar) != null) {
                        id = R.id.tvNewPlayList;
                        TextView tvNewPlayList = (TextView) u8.a_2.P(view, R.id.tvNewPlayList);
                        if (tvNewPlayList != null) {
                            return new FragmentMybooksBottomsheetBinding((ConstraintLayout) view, adView, rvPlaylist, tvNewPlayList);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        FragmentMybooksBottomsheetBinding binding = (FragmentMybooksBottomsheetBinding) viewBinding;

        AdView adView = binding.adView;
        AdLoader.loadBanner(adView);

        MyBooksClickHandler myBooksItemHandler = new MyBooksClickHandler(0, this);
        binding.tvNewPlayList.setOnClickListener(myBooksItemHandler);

        // The adapter is rebuilt on every initViews call and shares the one click listener created
        // in the constructor.
        this.adapter = new MyBooksAdapter(playlistClickListener);

        RecyclerView rv = binding.rvPlaylist;
        rv.getContext();
        LinearLayoutManager layoutManager = new GridLayoutManager();
        layoutManager.Z0(1);
        rv.setLayoutManager(layoutManager);
        // The space_m dimension is converted to pixels once and applied to every item through the
        // decoration.
        int spaceM = V().getResources().getDimensionPixelSize(R.dimen.space_m);
        rv.g(new SongSpacingDecoration(spaceM));
        rv.setAdapter(this.adapter);

        // Collect the view model's data while the view lifecycle is alive
        b3.e_2.x(o_2.F(u()), null, new MyBooksListCollectDataCoroutine(this, null), 3);

        // This runs alongside the list collector in the same scope, so the two start and stop
        // together.
        b3.e_2.x(o_2.F(u()), null, new MyBooksActionsCollectDataCoroutine(this, null), 3);
    }

}
