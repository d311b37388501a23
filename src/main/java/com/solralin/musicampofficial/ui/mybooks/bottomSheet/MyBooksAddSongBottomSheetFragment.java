/*
 * Bottom sheet that takes a song from the navigation arguments and lets the user create a named
 * playlist containing it. onViewCreated starts data collection in the view lifecycle scope, loads
 * a banner, shows the song's art and title, and wires the toolbar. The add action checks that the
 * name is not empty, marks isDataChanged, and launches createBookCoroutine on the IO dispatcher in
 * the view model scope. When the sheet is dismissed after a successful add, it also closes the
 * books sheet beneath it, which it finds by position in the parent fragment manager.
 */
package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.databinding.FragmentMybooksAddBottomsheetBinding;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel;

import app.helpers.ImageLoader;
import app.helpers.AdLoader;

import app.mybooks.coroutines.CreateBookCoroutineKt;
import app.mybooks.sheet.AddSongCollectDataCoroutine;
import app.mybooks.sheet.AddSongSheetArgs;
import app.mybooks.sheet.AddSongSheetCallback;
import app.mybooks.sheet.ClickHandler;
import app.mybooks.sheet.HiltAddSongSheetFragment;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MyBooksAddSongBottomSheetFragment extends HiltAddSongSheetFragment<FragmentMybooksAddBottomsheetBinding> {

    /**
     * Set to true only when the add action passes validation; onDismiss reads it to decide whether
     * to close the parent sheet.
     */
    public boolean isDataChanged;
    /**
     * Built through the same fragment, owner, store, extras and factory chain, so the view model
     * is scoped to this sheet and not to MyBooksFragment.
     */
    public final Lazy<MyBooksFragmentViewModel> viewModel;
    /**
     * Assigned true in the constructor and never changed in this class; isSheetCancelable returns
     * it.
     */
    public final boolean isCancelable;
    /**
     * The arguments are parsed on first getValue; if the fragment has no arguments,
     * ArgumentsProvider throws at that point.
     */
    public final NavArgsLazy<AddSongSheetArgs> songArgs;
    public boolean hasExpanded;
    public boolean closedByButton;


    public MyBooksAddSongBottomSheetFragment() {
        // View model scoped to this fragment
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyBooksFragmentViewModel.class), new StoreProvider(ownerLazy), new ExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));

        this.isCancelable = true;
        this.songArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddSongSheetArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public final FragmentMybooksAddBottomsheetBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_mybooks_add_bottomsheet, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.appBarLayout;
            // appBarLayout and cvArt must be present, but they are not passed into the binding.
            if (ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
                id = R.id.cvArt;
                if (ViewBindings.findChildViewById(view, R.id.cvArt) != null) {
                    id = R.id.etMyBookName;
                    TextInputEditText etMyBookName = ViewBindings.findChildViewById(view, R.id.etMyBookName);
                    if (etMyBookName != null) {
                        id = R.id.ilMyBookName;
                        TextInputLayout ilMyBookName = ViewBindings.findChildViewById(view, R.id.ilMyBookName);
                        if (ilMyBookName != null) {
                            id = R.id.ivMyBook;
                            ImageView ivMyBook = ViewBindings.findChildViewById(view, R.id.ivMyBook);
                            if (ivMyBook != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    return new FragmentMybooksAddBottomsheetBinding((ConstraintLayout) view, adView, etMyBookName, ilMyBookName, ivMyBook, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if etMyBookName is missing, the message names R.id.etMyBookName.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final boolean isSheetCancelable() {
        return isCancelable;
    }

    @Override
    public final void onViewCreated() {
        // Collection runs in the view lifecycle scope and is cancelled when the sheet's view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AddSongCollectDataCoroutine(this).collectData(continuation));
        FragmentMybooksAddBottomsheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Ads
        AdView adView = binding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        AdLoader.loadBanner(adView);
        Song song = songArgs.getValue().song;
        Toolbar toolbar = binding.toolbar;
        // With a null song, the art and title keep their layout defaults.
        if (song != null) {
            ImageView ivMyBook = binding.ivMyBook;
            Intrinsics.checkNotNullExpressionValue(ivMyBook, "ivMyBook");
            ImageLoader.loadImage(ivMyBook, song.getSdResImageUrl(), R.drawable.ic_art);
            toolbar.setTitle(song.getMusicTitle());
        }

        toolbar.setNavigationOnClickListener(new ClickHandler(0, this));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                boolean isValid = false;
                // The add item always returns true, whether the name is valid or not; any other
                // item returns false so it is handled elsewhere.
                if (item != null && item.getItemId() == R.id.action_add) {
                    MyBooksAddSongBottomSheetFragment fragment = MyBooksAddSongBottomSheetFragment.this;
                    Song song = fragment.songArgs.getValue().song;
                    // Without a song there is nothing to insert, so tapping add does nothing
                    // except consume the click.
                    if (song != null) {
                        FragmentMybooksAddBottomsheetBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        CharSequence text = binding.etMyBookName.getText();
                        // Only the length is checked, so a name of "  " passes, while an empty
                        // field shows the error.
                        if (text == null || text.length() == 0) {
                            binding.ilMyBookName.setError(fragment.getString(R.string.etInputErrorMessage));
                        } else {
                            FragmentMybooksAddBottomsheetBinding currentBinding = fragment.binding;
                            Intrinsics.checkNotNull(currentBinding);
                            // Clears any error left from an earlier empty submit.
                            currentBinding.ilMyBookName.setError(null);
                            isValid = true;
                        }

                        if (isValid) {
                            // Set before the insert is launched, so a dismiss that happens while
                            // the insert is still running still closes the parent sheet.
                            fragment.isDataChanged = true;

                            MyBooksFragmentViewModel viewModel = fragment.viewModel.getValue();
                            FragmentMybooksAddBottomsheetBinding currentBinding = fragment.binding;
                            Intrinsics.checkNotNull(currentBinding);
                            // String.valueOf turns the editable text into a plain String before it
                            // is handed to the background coroutine.
                            String bookName = String.valueOf(currentBinding.etMyBookName.getText());
                            // Insert the new playlist.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> CreateBookCoroutineKt.createBookCoroutine(viewModel, song, bookName, continuation));
                        }
                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public final void setBehavior(BottomSheetBehavior<?> bottomSheetBehavior) {
        // Adds a new AddSongSheetCallback on each call, so every call registers one more callback.
        bottomSheetBehavior.addBottomSheetCallback(new AddSongSheetCallback(this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The superclass dismissal runs first; the parent is closed only after it.
        super.onDismiss(dialog);
        if (isDataChanged) {
            MyBooksBottomSheetFragment parentSheet = getParentBottomSheet();
            if (parentSheet != null) {
                parentSheet.dismissAllowingStateLoss();
            }
        }


    }

    // The sheet opened before this one, if it is the books sheet.
    public final MyBooksBottomSheetFragment getParentBottomSheet() {
        try {
            // Takes the fragment added just before this one: for fragments [books sheet, this
            // sheet], size 2 gives index 0. With fewer than two fragments the index is -1, get
            // throws, and the catch returns null.
            int finalFragmentIndex = this.getParentFragmentManager().getFragments().size() - 2;
            Object parentFragment = this.getParentFragmentManager().getFragments().get(finalFragmentIndex);
            if (parentFragment instanceof MyBooksBottomSheetFragment) {
                return (MyBooksBottomSheetFragment) parentFragment;
            }
        } catch (Exception exception) {
        }
        // Reached when the fragment at that position is not the books sheet, or when the lookup
        // failed.
        return null;
    }
}
