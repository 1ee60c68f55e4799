/*
 * Registers ResetPasswordFragment with dagger.android by declaring its subcomponent, which
 * includes ResetPasswordModule, and putting the subcomponent's factory into the injector map,
 * keyed by class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordFragment;
import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeResetPasswordFragment {
  /**
   * Never constructed, because the only member Dagger uses is abstract.
   */
  private FragmentModule_ContributeResetPasswordFragment() {}

  /**
   * Registers under ResetPasswordFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {ResetPasswordModule.class}
  )
  @FragmentScoped
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    // Dagger supplies the implementation that the map entry above points to.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
