package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solralin.musicampofficial.base.SharedViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The base of every screen: it holds the view binding while the view lives, calls onViewCreated()
 * once the view is there, onInitialized() when the ads are ready, and shows the screen's menu.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    /** Runs after the view is created; the binding is set. */
    public void onViewCreated() {
    }

    /** Runs each time the shared state reports the ads initialized. */
    public void onInitialized() {
    }

    /** A download of the song with this id ended in the given ExoPlayer download state. */
    public void onDownloadStateChanged(int state, String id) {
    }

    /** The options menu of this screen, or 0 for none. */
    public int getMenuResId() {
        return 0;
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    public SharedViewModel getSharedViewModel() {
        return new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getMenuResId() != 0) {
            requireActivity().addMenuProvider(new MenuProvider() {
                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    menuInflater.inflate(getMenuResId(), menu);
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                    return BaseFragment.this.onMenuItemSelected(menuItem);
                }
            }, getViewLifecycleOwner());
        }
        onViewCreated();
        CollectDataCoroutine collector = new CollectDataCoroutine((BaseFragment<ViewBinding>) this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> collector.collect(continuation));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
