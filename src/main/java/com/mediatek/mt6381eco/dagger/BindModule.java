/*
 * Maps interfaces to implementations as singletons. Injecting IAppContext, IFlavorUtils or
 * SupportSensorTypes yields one shared AppContext, FlavorUtils or SupportSensorTypesImpl within
 * the singleton component.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.flavor.FlavorUtils;
import com.mediatek.mt6381eco.biz.flavor.IFlavorUtils;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract public class BindModule {

    @Singleton
    @Binds
    abstract IAppContext provideAppContext(AppContext context);
   @Singleton
   @Binds
    abstract IFlavorUtils provideFlavor(FlavorUtils flavorUtils);
   @Singleton
   @Binds
    abstract SupportSensorTypes provideSupportSensorTypes(SupportSensorTypesImpl utils);
}
