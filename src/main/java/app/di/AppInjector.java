/*
 * Lets the application component inject the app object at startup.
 */
package app.di;

import com.solralin.musicampofficial.SolralinApp;

public interface AppInjector {
    void injectApp(SolralinApp app);
}
