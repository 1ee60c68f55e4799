/*
 * Hosts a BaseFragment subclass chosen at runtime. start packs the fragment class and the vararg
 * arguments into the intent. initEventAndData reads them back, builds the fragment by reflection
 * with those arguments stored under FRAGMENT_ARGS, and adds it to flContainer. The fragment is
 * added only on first creation, and the activity finishes if reflection yields no instance.
 */
package com.mediatek.mt6381eco.ui.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityRouterBinding
import com.mediatek.mt6381eco.ui.BaseFragment
import java.io.Serializable

class RouterActivity : MBaseActivity<ActivityRouterBinding, BaseViewModel>() {
    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
        const val FRAGMENT_ARGS = "fragment_args"

        @JvmStatic
        fun start(
            context: Context?,
            mainFragmentClass: Class<out BaseFragment?>,
            vararg args: Any
        ) {
            // With a null context nothing is started and no error is raised.
            if (context == null)
                return
            context.startActivity(
                Intent(context, RouterActivity::class.java).apply {
                    val extras = Bundle()
                    extras.putSerializable(FRAGMENT_CLASS, mainFragmentClass)
                    // The vararg array is stored as a single serializable extra, and the fragment
                    // later finds it under FRAGMENT_ARGS in its own arguments bundle.
                    extras.putSerializable(FRAGMENT_ARGS, args)
                    putExtras(extras)
                }
            )
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true)
            .navigationBarEnable(false).init()
    }

    override fun onViewClick() {

    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        val c = intent.getSerializableExtra(FRAGMENT_CLASS) as Class<*>

        val args = intent.getSerializableExtra(FRAGMENT_ARGS)

        // On recreation the fragment manager restores the existing fragment, so adding again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            val bundle = Bundle()
            if (args != null)
                bundle.putSerializable(FRAGMENT_ARGS, args as Serializable?)
            // A null instance finishes the activity and returns before any transaction is begun.
            val fragment: Fragment =
                newInstance<BaseFragment?>(c, bundle) ?: return run { finish() }

            supportFragmentManager.beginTransaction()
                .add(viewBinding.flContainer.id, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * setArguments is looked up before instantiation, so a class lacking it yields null; the class
     * is built through its public no-arg constructor, and a null bundle is replaced by an empty
     * one.
     */
    private fun <T> newInstance(clz: Class<*>, args: Bundle?): T? {
        // The created instance is returned even if setArguments fails
        var result: Any? = null
        try {
            val method = clz.getMethod("setArguments", Bundle::class.java)
            result = clz.newInstance()
            method.invoke(result, args ?: Bundle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result as T?
    }
}
