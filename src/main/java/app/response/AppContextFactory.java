package app.response;

import android.app.Application;

/**
 * Factory class responsible for providing {@link AppContext} instances.
 */
public final class AppContextFactory implements Factory<AppContext> {

  public final Provider<Application> provider;

  /**
   * Creates a new factory instance.
   *
   * @param provider Provider for the {@link Application} instance.
   */
  public AppContextFactory(
      ProviderSource provider) {
    this.provider = provider;
  }

  @Override
  public AppContext get() {
    // No caching is done, so every call wraps the application in a new AppContext.
    final Application application = provider.get(); // Get the injected Application instance
    return new AppContext(application); // Create the AppContext with the provided Application
  }
}
