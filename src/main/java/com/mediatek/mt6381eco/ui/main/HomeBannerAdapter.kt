/*
 * Adapter for the home banner carousel that inflates one page layout per item and fills its image
 * from the model.
 */
package com.mediatek.mt6381eco.ui.main

import android.view.ViewGroup
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.BannerModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HomeBannerAdapter(list: MutableList<BannerModel>) :
    BannerAdapter<BannerModel, MyViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val inflate = BannerUtils.getView(parent!!, R.layout.adapter_home_banner)
        return MyViewHolder(inflate)
    }

    /**
     * Each page shows only the model's img; position and size are not used.
     */
    override fun onBindView(holder: MyViewHolder, data: BannerModel, position: Int, size: Int) {
        holder.image(R.id.image, data.img, R.drawable.trans)
    }

}
