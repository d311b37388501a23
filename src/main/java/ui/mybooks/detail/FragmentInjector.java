/*
 * Component method that injects the MyBooks detail fragment's dependencies.
 */
package ui.mybooks.detail;

import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment;

public interface FragmentInjector {
    void injectFragment(MyBooksDetailFragment fragment);
}
