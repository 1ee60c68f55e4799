/*
 * Lists the entries of the languages string array, marks the one in use, and applies the marked
 * one when the toolbar's right button is pressed. Row clicks only move the adapter's selection and
 * redraw it, so nothing changes until that button is pressed. On confirm, the choice is saved to
 * UserCache and MultiLanguageUtils, all activities are finished, and MainActivity is started again
 * with extras. Index 0 is treated as the "follow system" entry both when the initial mark is
 * picked and when the choice is saved.
 */
package com.mediatek.mt6381eco.ui.language

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mediatek.mt6381eco.AppManager
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentLanguageBinding
import com.mediatek.mt6381eco.ui.main.MainActivity
import com.mediatek.mt6381eco.utils.UserCache
import java.util.ArrayList
import java.util.Locale

class LanguageFragment : MBaseFragment<FragmentLanguageBinding, BaseViewModel>() {

    private val languages by lazy { resources.getStringArray(R.array.languages)  }

    private val languageList by lazy {
        val list = ArrayList<Language>()
        languages.forEach { list.add(Language(it)) }
        return@lazy list
    }

    private val languageAdapter by lazy {
        return@lazy LanguageAdapter().apply {
            add(languageList)
            // The whole list is redrawn so the old row loses its mark and the new one gains it.
            setOnItemClickListener { _, position, _ ->
                selectPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        onViewClick()

        // 默认 系统语言
        var selectIndex = 0
        // For a fixed language, the cached locale is matched on both language and country. If
        // nothing matches, or there is no context, the mark stays on row 0.
        if (!UserCache.isSystemLanguage()) {
            context?.let {
                val currentLocale = MultiLanguageUtils.getCacheLocal(it)
                for ((index, language) in languageList.withIndex()) {
                    // Row 0 is skipped because its locale is the device default, which may equal
                    // the cached one. When two rows share a locale, such as the two Traditional
                    // Chinese codes, the earlier row wins through the break.
                    if (index != 0 && language.locale.language == currentLocale.language && language.locale.country == currentLocale.country) {
                        selectIndex = index
                        break
                    }
                }
            }
        }
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            languageAdapter.selectPosition = selectIndex
            adapter = languageAdapter
        }
    }

    private fun onViewClick() {
        with(viewBinding) {
            toolbar.setLeftOnClickListener { activity?.finish() }
            toolbar.setRightOnClickListener {
                // 切换语言
                AppManager.finishAllActivity()
                UserCache.setSystemLanguage(languageAdapter.selectPosition == 0)
                if (languageAdapter.selectPosition == 0) {
                    // 跟随系统
                    val locale = getSystemLanguage()

                    // Empty language and country are stored for the system case. The locale read
                    // from the system resources is then passed to changeAppLanguage with this
                    // fragment's context.
                    MultiLanguageUtils.changeLanguage(MApplication.getInstance(), "", "")
                    MultiLanguageUtils.changeAppLanguage(context, locale, false)
                } else {
                    val locale = languageList[languageAdapter.selectPosition].locale
                    MultiLanguageUtils.changeLanguage(MApplication.getInstance(), locale.language, locale.country)
                }

                // MainActivity is started in a new task, carrying a flag that marks the language
                // change and a position extra of 3.
                val intent = Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("changeLanguage", true)
                    putExtra("position", 3)
                }
                startActivity(intent)

                activity?.finish()
            }
        }
    }

    fun getSystemLanguage(): Locale {
        // Android N and later keep a list of locales, whose first entry is the preferred one,
        // while older versions only have the single locale field. Reading Resources.getSystem()
        // gives the device setting rather than the app's own configuration.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
    }
}
