/*
 * Declares injectors for two fragments, each in its own fragment-scoped subcomponent.
 * ConnectFragment gets ConnectModule, and PeripheralInfoFragment gets PeripheralInfoModule. The
 * two FlavorModule_Contribute classes express these same declarations as explicit modules.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.biz.connect.ConnectFragment;
import com.mediatek.mt6381eco.biz.connect.ConnectModule;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoFragment;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class FlavorModule {
    @FragmentScoped
    @ContributesAndroidInjector(
            modules = ConnectModule.class
    )
    abstract ConnectFragment contributeConnectFragmentInjector();

    @ContributesAndroidInjector(
            modules =  PeripheralInfoModule.class

    )
    @FragmentScoped
    abstract PeripheralInfoFragment contributePeripheralInfoFragmentInjector();

}
