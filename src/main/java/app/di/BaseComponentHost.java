package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares interfaces only; a concrete component extends it and provides their methods.
 */
public abstract class BaseComponentHost implements qf.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {}
