package app.dashboard;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import sf.ViewModelComponentBuilder;
import wf.GeneratedComponentManager;

import java.util.Set;

public abstract class BaseInjectActivity<VB extends e2.a_2> extends BaseViewBindingActivity<VB> implements GeneratedComponentManager {

    /**
     * volatile is required by the double-checked locking below. Without it, another thread could
     * see a partly constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set by InjectionCallback just before injecting, so injection runs at most once per instance.
     */
    public boolean injected = false;

    public BaseInjectActivity() {
        super();
        // Registered in the constructor so the callback is in place before the context becomes
        // available.
        this.M(new InjectionCallback(this));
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
       ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        tf.a_2.a_3 entryPoint = (tf.a_2.a_3) u8.a_2.Q(
                tf.a_2.a_3.class, this);

        tf.a_2.c_2 factoryFactory = entryPoint.a();
        // These getClass() calls serve as null checks. A null factory throws NullPointerException
        // here, before it is used.
        factoryFactory.getClass();
        defaultFactory.getClass();
        ViewModelComponentBuilder componentBuilder = factoryFactory.b;
        Set<String> keySet = factoryFactory.a;
        return new tf.c_2(keySet, defaultFactory, componentBuilder);
    }
}
