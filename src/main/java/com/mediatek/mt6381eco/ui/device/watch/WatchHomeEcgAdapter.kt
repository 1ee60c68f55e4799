/*
 * Shows a single ECG/PPG waveform card inside a vlayout DelegateAdapter. setData copies the sample
 * lists and calls notifyDataSetChanged to trigger a rebind. onBindViewHolder then passes each
 * non-empty list to the chart with its own colour and hides the label of any empty list. The
 * adapter always reports one item, laid out by a SingleLayoutHelper, so the binding kept from
 * onCreateViewHolder is the one that onBindViewHolder writes to.
 */
package com.mediatek.mt6381eco.ui.device.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.AdapterWatchHomeEcgBinding

class WatchHomeEcgAdapter : DelegateAdapter.Adapter<MyViewHolder>() {

    private var viewBinding: AdapterWatchHomeEcgBinding? = null

    private var eckList: ArrayList<Float> = arrayListOf()
    private var ppgList: ArrayList<Float> = arrayListOf()


    /**
     * A null argument leaves that list as it was, while an empty list clears it. For example,
     * setData(ppg = x) keeps the earlier ECG samples and replaces only the PPG ones.
     */
    fun setData(
        eck: List<Float>? = null,
        ppg: List<Float>? = null,
    ) {
        eck?.let {
            this.eckList.clear()
            this.eckList.addAll(it)
        }
        ppg?.let {
            this.ppgList.clear()
            this.ppgList.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        viewBinding = AdapterWatchHomeEcgBinding.inflate(LayoutInflater.from(parent.context))
        val view = viewBinding!!.root
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
        viewBinding?.apply {
            // The listener is registered again on every bind. It formats the start and end values
            // reported by the chart into the duration text through the wave_form_duration string.
            chart.setOnScrollListener { start, end ->
                txtDuration.text = MApplication.getInstance().getString(R.string.wave_form_duration,
                    start, end)
            }
            //ECG 数据
            if (eckList.isNotEmpty()) {
                txtEcg.visibility = View.VISIBLE
                chart.setData(eckList,
                    ContextCompat.getColor(MApplication.getInstance(), R.color.ecg_color)
                )
            } else {
                txtEcg.visibility = View.GONE
            }
            //PPG 数据
            if (ppgList.isNotEmpty()) {
                txtPpg.visibility = View.VISIBLE
                chart.setData(ppgList,
                    ContextCompat.getColor(MApplication.getInstance(), R.color.ppg_color)
                )
            } else {
                txtPpg.visibility = View.GONE
            }
        }
    }


}
