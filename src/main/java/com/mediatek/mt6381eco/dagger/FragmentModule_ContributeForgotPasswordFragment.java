/*
 * Wires ForgotPasswordFragment into dagger.android. A subcomponent carrying ForgotPasswordModule
 * is declared, and its factory is published in the injector map under the fragment class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.account.password.ForgotPasswordFragment;
import com.mediatek.mt6381eco.biz.account.password.ForgotPasswordModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeForgotPasswordFragment {
  /**
   * No instances: Dagger processes the abstract binding without constructing the module.
   */
  private FragmentModule_ContributeForgotPasswordFragment() {}

  /**
   * Registers under ForgotPasswordFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {ForgotPasswordModule.class}
  )
  @FragmentScoped
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    // Dagger generates the implementation, and the map entry hands it the fragment to inject.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
