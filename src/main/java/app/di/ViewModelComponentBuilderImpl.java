/*
 * Collects the saved state handle for one view model. At build it passes that handle, with the
 * singleton and retained components, into a new view model component. The view model lifecycle
 * argument is accepted and not stored, so only the handle reaches the built component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries both parent components and the view model's saved state, and builds the view model
 * component. ActivityComponentImpl.getHiltInternalFactoryFactory builds a new one on every call.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Null until savedStateHandle is called. build passes whatever is set, null included.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilderImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(singletonComponent, retainedComponent, savedStateHandle);
    }
}
