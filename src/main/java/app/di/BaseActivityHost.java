/*
 * Abstract Hilt activity component type: it joins the dashboard activity's injector with Hilt's
 * ViewModel factory and fragment builder entry points, so the generated component must implement
 * all of them.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import app.dashboard.DashboardActivityInjector;

import dagger.hilt.android.components.ActivityComponent;

public abstract class BaseActivityHost implements ActivityComponent, DashboardActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {}
