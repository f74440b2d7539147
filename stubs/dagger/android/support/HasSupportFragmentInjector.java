// Stand-in for dagger-android-support's interface: every served build names the old support-library
// Fragment, so this one names androidx's.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
