/*
 * Binds each Language row, showing its display name, and shows the check icon only on the row at
 * selectPosition. Whoever changes that field must refresh the list afterwards.
 */
package com.mediatek.mt6381eco.ui.language

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder

class LanguageAdapter : BaseRecyclerAdapter<Language>(R.layout.adapter_language) {

    var selectPosition = 0

    override fun onBindViewHolder(holder: MyViewHolder, model: Language, position: Int) {
        if (selectPosition == position) {
            holder.visible(R.id.ivSelected)
        } else {
            holder.gone(R.id.ivSelected)
        }
        holder.text(R.id.tvName, model.displayName)
    }

}
