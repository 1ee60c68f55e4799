/*
 * Lets dagger.android inject RecordDetailFragment. The module declares a subcomponent built from
 * RecordDetailModule and binds that subcomponent's factory into the class-keyed injector map.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailFragment;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeRecordDetailFragment.RecordDetailFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRecordDetailFragment {
  /**
   * Prevents instantiation, since Dagger only reads this module's abstract declarations.
   */
  private FragmentModule_ContributeRecordDetailFragment() {}

  /**
   * Registers under RecordDetailFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordDetailFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {RecordDetailModule.class}
  )
  @FragmentScoped
  public interface RecordDetailFragmentSubcomponent extends AndroidInjector<RecordDetailFragment> {
    // Dagger generates the implementation; create takes the RecordDetailFragment instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordDetailFragment> {}
  }
}
