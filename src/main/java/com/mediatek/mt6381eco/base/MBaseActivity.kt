/*
 * Base activity that, in onCreate, optionally runs Dagger injection, inflates its view binding,
 * gets an activity-scoped view model, sets the content view and styles the status bar, then calls
 * the subclass hooks initEventAndData and onViewClick. EventBus registration is opt-in and
 * mirrored in onDestroy. showLoading and hideLoading manage at most one modal progress dialog,
 * which is also dismissed on destroy.
 */
package com.mediatek.mt6381eco.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.ImmersionBar
import com.mediatek.mt6381eco.R

import dagger.android.AndroidInjection

import org.greenrobot.eventbus.EventBus

abstract class MBaseActivity<VB: ViewBinding, VM: BaseViewModel> : FragmentActivity()
{

    lateinit var context: Context
    lateinit var viewBinding: VB
    lateinit var viewModelVM: VM

    private var mProgressDialog: MaterialDialog? = null

    open fun getTitleView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        if (isInject())
        {
            // Injection comes before any subclass hook, so injected fields are ready in
            // initEventAndData.
            AndroidInjection.inject(this)
        }
        context = this

        viewBinding = inflateBindingWithGeneric(layoutInflater)
        viewModelVM = ViewModelProvider(this).get(getVmClazz(this))

        setContentView(viewBinding.root)
        initImmersionBar()
        getTitleView()?.let {
            ImmersionBar.setTitleBarMarginTop(this, it)
        }
        initEventAndData(savedInstanceState)
        onViewClick()

        if (registerEventBus())
        {
            // Registration comes after initEventAndData, so non-sticky events posted during that
            // call are not delivered here.
            EventBus.getDefault().register(this)
        }
    }

    open fun initImmersionBar()
    {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init()
    }

    abstract fun initEventAndData(savedInstanceState: Bundle?)

    abstract fun onViewClick()

    open fun isInject(): Boolean = false

    open fun registerEventBus(): Boolean = false

    override fun onDestroy()
    {
        super.onDestroy()
        hideLoading()
        if (registerEventBus())
        {
            EventBus.getDefault().unregister(this)
        }
    }

    fun showLoading()
    {
        showLoading(getString(R.string.loading))
    }

    open fun showLoading(message: String?)
    {
        if (mProgressDialog != null)
        {
            // Dismissing the previous dialog keeps at most one on screen.
            mProgressDialog!!.dismiss()
        }

        val builder = MaterialDialog.Builder(this)
        // A null message throws here, and the user cannot cancel the dialog.
        mProgressDialog = builder.content(message!!)
            .progress(true, 0)
            .cancelable(false)
            .show()
    }

    fun hideLoading()
    {
        if (mProgressDialog != null)
        {
            mProgressDialog!!.dismiss()
        }

        // Cleared even when no dialog existed, so a second call does nothing.
        mProgressDialog = null
    }
}
