/*
 * Attaches history-fragment injection to the screening object graph by installing
 * HistorySubComponent as a child.
 */
package com.mediatek.mt6381eco.biz.screening;

import com.mediatek.mt6381eco.biz.screening.history.HistoryFragment;
import com.mediatek.mt6381eco.biz.screening.history.HistorySubComponent;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        HistorySubComponent.class,
})
abstract class ScreeningModule {
    // Puts that subcomponent's builder into a map under the HistoryFragment class key, so it
    // serves as the factory when such a fragment is injected.
    @Binds
    @IntoMap
    @ClassKey(HistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindHistoryFragmentInjectorFactory(
            HistorySubComponent.Builder builder);


}
