/*
 * Supplies the dagger.android injector for SignInFragment. A subcomponent with SignInModule is
 * declared, and its factory is placed in the injector map under the fragment class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.biz.account.signin.SignInModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeSignInFragment.SignInFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSignInFragment {
  /**
   * Private so the abstract module is never instantiated.
   */
  private FragmentModule_ContributeSignInFragment() {}

  /**
   * Registers under SignInFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {SignInModule.class}
  )
  @FragmentScoped
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    // Dagger generates this factory, and its create method receives the SignInFragment to inject.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFragment> {}
  }
}
