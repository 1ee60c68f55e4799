/*
 * Gives MeasureFragment a dagger.android injector. A subcomponent with MeasureModule is declared,
 * and its factory goes into the injector map under the fragment's class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.measure.MeasureFragment;
import com.mediatek.mt6381eco.biz.measure.MeasureModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeMeasureFragment.MeasureFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMeasureFragment {
  /**
   * Private and unused: Dagger needs no instance of an abstract module.
   */
  private FragmentModule_ContributeMeasureFragment() {}

  /**
   * Registers under MeasureFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MeasureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeasureFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {MeasureModule.class}
  )
  @FragmentScoped
  public interface MeasureFragmentSubcomponent extends AndroidInjector<MeasureFragment> {
    // Dagger implements this, and the binding above is what exposes it for lookup.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeasureFragment> {}
  }
}
