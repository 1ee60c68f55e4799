/*
 * Serves a fixed list of fragments to a pager: the page count is the list size and each position
 * returns the fragment at that index.
 */
package com.mediatek.mt6381eco.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, val fragmentList: ArrayList<Fragment>) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

}
