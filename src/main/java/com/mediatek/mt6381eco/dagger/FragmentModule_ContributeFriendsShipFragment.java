/*
 * Makes FriendsFragment injectable through dagger.android. The module declares a subcomponent with
 * FriendsModule and registers its factory in the injector map, keyed by class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.ui.friends.FriendsFragment;
import com.mediatek.mt6381eco.ui.friends.FriendsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeFriendsShipFragment.FriendsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeFriendsShipFragment {
  /**
   * The module is never constructed; only its abstract binding matters.
   */
  private FragmentModule_ContributeFriendsShipFragment() {}

  /**
   * Registers under FriendsFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FriendsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FriendsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {FriendsModule.class}
  )
  @FragmentScoped
  public interface FriendsFragmentSubcomponent extends AndroidInjector<FriendsFragment> {
    // Dagger generates this factory, and create receives the FriendsFragment being injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FriendsFragment> {}
  }
}
