/*
 * Page count follows titles and pages come from fragmentList, so fragmentList needs at least as
 * many entries as titles.
 */
package com.mediatek.mt6381eco

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseViewPagerAdapter(
    fragmentManager: FragmentManager,
    val titles: List<String>,
    val fragmentList: List<Fragment>
) : FragmentPagerAdapter(fragmentManager)
{
    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = fragmentList[position]
}
