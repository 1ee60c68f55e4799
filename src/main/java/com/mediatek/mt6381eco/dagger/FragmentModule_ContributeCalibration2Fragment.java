/*
 * Lets dagger.android inject CalibrationFragment. The module declares a fragment subcomponent and
 * adds that subcomponent's factory to the component's map of injectors, which is keyed by class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.calibration.CalibrationFragment;
import com.mediatek.mt6381eco.biz.calibration.CalibrationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeCalibration2Fragment.CalibrationFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCalibration2Fragment {
  /**
   * Never instantiated: Dagger only reads the abstract binding declared below.
   */
  private FragmentModule_ContributeCalibration2Fragment() {}

  /**
   * Registers under CalibrationFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CalibrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalibrationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {CalibrationModule.class}
  )
  @FragmentScoped
  public interface CalibrationFragmentSubcomponent extends AndroidInjector<CalibrationFragment> {
    // Dagger implements this factory, and its create method takes the fragment being injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalibrationFragment> {}
  }
}
