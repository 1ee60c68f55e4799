/*
 * Connects ConversationListFragment to dagger.android injection. It declares the fragment's
 * subcomponent and binds that subcomponent's factory into the injector map, which is keyed by
 * class.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListFragment;
import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeConversationListFragment {
  /**
   * Private so the module is only read and never constructed, since its one method is abstract.
   */
  private FragmentModule_ContributeConversationListFragment() {}

  /**
   * Registers under ConversationListFragment.class, so injection finds the factory by the fragment's class;
   * a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {ConversationListModule.class}
  )
  @FragmentScoped
  public interface ConversationListFragmentSubcomponent extends AndroidInjector<ConversationListFragment> {
    // The map entry above binds to the generated implementation of this factory.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationListFragment> {}
  }
}
