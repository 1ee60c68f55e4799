package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ServiceModule_ContributePeripheralService.PeripheralServiceSubcomponent.class
)
public abstract class ServiceModule_ContributePeripheralService {
  /**
   * Private constructor: this holder is read only by Dagger and never instantiated.
   */
  private ServiceModule_ContributePeripheralService() {}

  /**
   * Registers under PeripheralService.class, so injection finds the factory by the service's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PeripheralService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PeripheralServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PeripheralServiceSubcomponent extends AndroidInjector<PeripheralService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PeripheralService> {}
  }
}
