/*
 * Application base that injects the app once, on the first onCreate, from a component that
 * ApplicationComponentManager gets from its supplier; the supplier builds DaggerDataComponent with
 * the context module bound to this instance.
 */
package app.di;

import android.app.Application;

import com.solralin.musicampofficial.SolralinApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds the application's Dagger component lazily through ApplicationComponentManager and injects
 * SolralinApp from it.
 */
public abstract class BaseApp extends Application implements GeneratedComponentManager<Object> {
  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag stops a second injection, and injection runs before super.onCreate; the cast below
    // throws ClassCastException unless the runtime class is SolralinApp.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp((SolralinApp) this);
    }
    super.onCreate();
  }

  /**
   * Field initializers run in the constructor, so this manager exists before onCreate calls
   * generatedComponent().
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerDataComponent.builder()
              .applicationModule(new ApplicationContextModule(BaseApp.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
