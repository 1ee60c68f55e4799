/*
 * Shows six skin previews, marks the chosen one and announces a new pick. initView reads the
 * starting skin from the fragment's first parameter and attaches the adapter. Each row's click
 * updates the shared currentSkin field, redraws every row so only one check mark shows, and posts
 * a SkinEvent carrying the tapped position.
 */
package com.mediatek.mt6381eco.ui.skin

import android.view.View
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.FragmentSkinPickBinding
import com.mediatek.mt6381eco.model.event.SkinEvent
import com.mediatek.mt6381eco.utils.SkinHelper
import org.greenrobot.eventbus.EventBus

class SkinPickFragment:MBaseFragment<FragmentSkinPickBinding, BaseViewModel>() {

    private val adapter :SkinAdapter by lazy {
        SkinAdapter()
    }

    /**
     * Position of the selected skin, which every row compares against when bound; it stays 0 when
     * no parameter is given.
     */
    private var currentSkin: Int = 0

    override fun initView() {
        super.initView()
        val paramSkin:Int? = getParam(0) as Int?
        currentSkin = paramSkin?: 0
        viewBinding.recyclerView.adapter = adapter
    }

    private inner class SkinAdapter : BaseRecyclerAdapter<String>(R.layout.adapter_skin_pick) {
        override fun onBindViewHolder(holder: MyViewHolder, model: String?, position: Int) {
            holder.image(R.id.iv_skin, SkinHelper.getSkinResId(position))
            if (currentSkin == position) {
                holder.visible(R.id.iv_choose)
            } else {
                holder.gone(R.id.iv_choose)
            }
            holder.itemView.setOnClickListener { view: View ->
                currentSkin = position
                // Rebinding all rows hides the old check mark and shows the new one.
                notifyDataSetChanged()
                EventBus.getDefault().post(SkinEvent(position))
            }
        }

        /**
         * Both counts return 6, so positions run from 0 to 5 and each is passed to
         * SkinHelper.getSkinResId.
         */
        override fun getCount(): Int {
            return 6
        }

        /**
         * Rows carry no data of their own, so each item is an empty string.
         */
        override fun getItem(position: Int): String {
            return ""
        }

        override fun getItemCount(): Int {
            return 6
        }
    }
}
