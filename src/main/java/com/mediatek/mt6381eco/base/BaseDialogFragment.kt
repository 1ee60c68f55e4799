/*
 * Base dialog fragment that builds its view binding and fragment-scoped view model in
 * onCreateView, after applying window settings from overridable properties that default to a
 * bottom-anchored, full-width, wrap-height dialog with 40% dim. Subclass hooks then run in a fixed
 * order: observeLiveData, initEventAndData and onViewClick in onViewCreated, and onLazyLoad once
 * on the first resume. EventBus registration is opt-in and is undone in onDestroyView.
 */
package com.mediatek.mt6381eco.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

abstract class BaseDialogFragment<VB : ViewBinding, VM : BaseViewModel> : DialogFragment()
{
    lateinit var viewModel: VM
    lateinit var viewBinding: VB

    /**
     * 是否已加载过数据
     */
    private var isLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The caller's callback is not restored with the dialog, so a recreated dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // When the fragment is not shown as a dialog there is no dialog window, and no window
        // settings are applied.
        dialog?.window?.let {
            setWindowParam(it)
        }

        viewBinding = inflateBindingWithGeneric(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
        viewModel = ViewModelProvider(this).get(getVmClazz(this))
        if (registerEventBus())
        {
            // registerEventBus is read here and again on teardown, so its result must stay the
            // same for the fragment's lifetime.
            EventBus.getDefault().register(this)
        }

        initImmersionBar()

       titleView?.let {
           ImmersionBar.setTitleBarMarginTop(this, it)
       }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        initEventAndData(savedInstanceState)
        onViewClick()
    }

    override fun onResume()
    {
        super.onResume()
        // The flag lives on the instance, so a view recreated within the same fragment does not
        // trigger onLazyLoad again.
        if (!isLoaded)
        {
            isLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        if (registerEventBus())
        {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Dialog 懒加载
     */
    open fun onLazyLoad()
    {}

    open fun registerEventBus(): Boolean = false

    fun setWindowParam(window: Window)
    {
        // canCancel governs both tapping outside and the back key.
        dialog?.setCanceledOnTouchOutside(canCancel)
        dialog?.setCancelable(canCancel)

        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes

        layoutParams.gravity = gravity
        layoutParams.dimAmount = dimAmount

        layoutParams.width = width
        layoutParams.height = height

        // Reassigning the attributes is what makes the edited copy take effect.
        window.attributes = layoutParams
    }

    abstract fun observeLiveData()

    abstract fun onViewClick()

    abstract fun initEventAndData(savedInstanceState: Bundle?)

    open fun initImmersionBar()
    {
        ImmersionBar.with(this)
            .apply {
                transparentStatusBar()
            }.init()
    }

    open val canCancel: Boolean
        get() = true

    open val dimAmount: Float
        get() = 0.4f

    open val gravity: Int
        get() = Gravity.BOTTOM

    open val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val titleView: View?
        get() = null
}
