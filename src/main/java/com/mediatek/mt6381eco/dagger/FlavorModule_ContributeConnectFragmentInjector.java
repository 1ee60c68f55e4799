/*
 * Registers how ConnectFragment gets injected. It declares a fragment-scoped subcomponent with
 * ConnectModule, and binds that subcomponent's factory into a map keyed by the ConnectFragment
 * class, so injection can find the factory by the fragment's class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.connect.ConnectFragment;
import com.mediatek.mt6381eco.biz.connect.ConnectModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FlavorModule_ContributeConnectFragmentInjector.ConnectFragmentSubcomponent.class
)
public abstract class FlavorModule_ContributeConnectFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated; only its abstract
   * declarations are used.
   */
  private FlavorModule_ContributeConnectFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {ConnectModule.class}
  )
  @FragmentScoped
  public interface ConnectFragmentSubcomponent extends AndroidInjector<ConnectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectFragment> {}
  }
}
