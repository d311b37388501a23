package app.di;

import dagger.hilt.internal.GeneratedComponent;
import com.solralin.musicampofficial.services.MusicDownloadServiceInjector;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Declares interfaces only; the concrete component supplies MusicDownloadServiceInjector's method.
 */
public abstract class BaseServiceHost implements ServiceComponent, MusicDownloadServiceInjector, GeneratedComponent {}
