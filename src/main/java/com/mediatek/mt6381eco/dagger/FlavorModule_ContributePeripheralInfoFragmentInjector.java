/*
 * Registers how PeripheralInfoFragment gets injected. It declares a fragment-scoped subcomponent
 * installing PeripheralInfoModule and places its factory in a class-keyed injector map, so a
 * lookup by the fragment's class returns the factory that builds its subcomponent.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoFragment;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FlavorModule_ContributePeripheralInfoFragmentInjector.
            PeripheralInfoFragmentSubcomponent.class
)
public abstract class FlavorModule_ContributePeripheralInfoFragmentInjector {
  /**
   * The private constructor prevents instances; the module is read only for its declarations.
   */
  private FlavorModule_ContributePeripheralInfoFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PeripheralInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PeripheralInfoFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {PeripheralInfoModule.class}
  )
  @FragmentScoped
  public interface PeripheralInfoFragmentSubcomponent
      extends AndroidInjector<PeripheralInfoFragment> {
    // This factory creates the subcomponent for a given fragment instance, and it is the value
    // stored in the map entry above.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PeripheralInfoFragment> {}
  }
}
