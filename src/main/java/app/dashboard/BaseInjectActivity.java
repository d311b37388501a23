/*
 * Gives activities a lazily built Hilt activity component and a Hilt-aware view model factory. The
 * constructor registers an InjectionCallback, which later asks generatedComponent for the
 * component and injects the activity once a context is available. The component manager is created
 * on first request under componentLock, and injected records that injection has already run.
 */
package app.dashboard;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class BaseInjectActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        super();
        this.addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Create the component manager lazily with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the default factory so that Hilt can create the view models
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
