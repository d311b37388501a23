package app.di;

import dagger.hilt.internal.GeneratedComponent;
import service.ServiceInjector;

/**
 * Declares interfaces only; the concrete component supplies ServiceInjector's method.
 */
public abstract class BaseServiceHost implements ServiceInjector, GeneratedComponent {}
