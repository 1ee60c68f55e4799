/*
 * Supplies the injector for CreateAccountFragment: a subcomponent built from CreateAccountModule,
 * found through a map entry keyed by the fragment's class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountFragment;
import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCreateAccountFragment {
  /**
   * Blocks construction, because the module holds only abstract declarations.
   */
  private FragmentModule_ContributeCreateAccountFragment() {}

  /**
   * Registers under CreateAccountFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {CreateAccountModule.class}
  )
  @FragmentScoped
  public interface CreateAccountFragmentSubcomponent extends AndroidInjector<CreateAccountFragment> {
    // Dagger generates this factory, and the binding above exposes it as a plain AndroidInjector
    // factory.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountFragment> {}
  }
}
