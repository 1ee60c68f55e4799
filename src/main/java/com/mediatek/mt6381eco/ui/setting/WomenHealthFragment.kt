/*
 * Women's health screen fragment; it binds its layout to WomenHealthViewModel and adds nothing
 * beyond the base setup.
 */
package com.mediatek.mt6381eco.ui.setting

import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWomenHealthBinding

class WomenHealthFragment : MBaseFragment<FragmentWomenHealthBinding, WomenHealthViewModel>(){
    override fun initView() {
        super.initView()
    }
}
