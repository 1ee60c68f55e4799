/*
 * Keeps the app's display language in step with a language and country pair saved through SPUtil.
 * Choosing a language builds a Locale and writes it into the live Resources configuration. When
 * asked to persist, it also saves the locale's codes; an empty saved language means the locale
 * already in effect is used. attachBaseContext reapplies the saved pair to the application, and
 * applicationActivityCreated reapplies it to an activity. getAppLocale reads the locale currently
 * in effect, and getLanguage maps a locale to a numeric id.
 */
package com.mediatek.mt6381eco.ui.language;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.utils.SPUtil;

import java.util.Locale;

public class MultiLanguageUtils {
    //键值对存储多语言的语言代号和国家代号


    private static String SP_LANGUAGE = "SP_LANGUAGE";
    /**
     * Preference keys. An empty value under the language key means no language was chosen, and
     * every reader then falls back to the current locale.
     */
    private static String SP_COUNTRY = "SP_COUNTRY";

    /**
     * 切换应用程序语言
     */
    public static void changeLanguage(Context context) {
        // getCacheLocal prefers the saved pair and otherwise returns the locale already in effect,
        // so with nothing saved this just reapplies the current locale. Persistence is false
        // because the value is either already stored or taken from the configuration.
        Locale locale = getCacheLocal(context);
        if (locale != null) {
            changeAppLanguage(context, locale, false);
        }
    }

    /**
     * @param language 语言
     * @param area     地区
     */
    public static void changeLanguage(Context context, String language, String area) {
        // An empty language clears both keys but leaves the running configuration untouched, so
        // the current locale stays until the next reapplication, which then finds nothing saved.
        if (TextUtils.isEmpty(language)) {
            //如果传入空代表关闭自动多语言
            SPUtil.setString(SP_LANGUAGE, "");
            SPUtil.setString(SP_COUNTRY, "");
        } else {
            // The area may be empty: for example ("ja", "") gives a Locale with language ja and no
            // country, and that pair is what gets saved.
            changeAppLanguage(context, new Locale(language, area), true);
        }
    }


    /**
     * Mutates the Configuration of the given context's Resources in place and pushes it back with
     * updateConfiguration. The preference is written only when persistence is true.
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources resources = context.getResources();
        //获取设置对象
        Configuration configuration = resources.getConfiguration();
        //配置语言
        setLanguage(context, locale, configuration);
        //更新配置
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        if (persistence) {
            saveLanguageSetting(context, locale);
        }
    }

    private static void setLanguage(Context context, Locale locale, Configuration configuration) {
        // On API 24 and later both the primary locale and the locale list are set, because
        // getAppLocale reads getLocales().get(0) there; older versions have only the single
        // locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(locale);
        }
    }

    /**
     * Reads the saved pair and applies it to the application's own resources. It takes no argument
     * and always returns the application instance itself, whether or not a language is saved.
     */
    public static Context attachBaseContext() {
        String language = SPUtil.getString(SP_LANGUAGE, "");
        String country = SPUtil.getString(SP_COUNTRY, "");

        Resources resources = MApplication.getInstance().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        Locale targetLocale = getAppLocale(MApplication.getInstance());
        // Without a saved language the current locale is reapplied unchanged. A new Locale is
        // built only when the saved pair differs; for example, current en_US with saved ("de", "")
        // becomes de with no country.
        if (!TextUtils.isEmpty(language)) {
            //判断保存的对应的appLanguage是否和系统当前使用的语言相同
            if (!isSameLocal(targetLocale, language, country)) {
                targetLocale = new Locale(language, country);

            }
        }
        setLanguage(MApplication.getInstance(), targetLocale, config);
        resources.updateConfiguration(config, dm);

        return MApplication.getInstance();
    }

    /**
     * Compares the locale in effect with the saved codes by exact match. With nothing saved, both
     * saved values are empty, so this returns false unless the current locale also has an empty
     * language and country.
     */
    public static boolean isSameWithSetting(Context context) {
        Locale locale = getAppLocale(context);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String sp_language = SPUtil.getString(SP_LANGUAGE, "");
        String sp_country = SPUtil.getString(SP_COUNTRY, "");
        if (language.equals(sp_language) && country.equals(sp_country)) return true;
        return false;
    }


    /**
     * Exact string match on both parts, so a locale zh_CN checked against a saved ("zh", "")
     * counts as different and triggers a rebuild.
     */
    public static boolean isSameLocal(Locale locale, String sp_language, String sp_country) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (language.equals(sp_language) && country.equals(sp_country)) return true;
        else return false;
    }


    public static void saveLanguageSetting(Context context, Locale locale) {
        SPUtil.setString(SP_LANGUAGE, locale.getLanguage());
        SPUtil.setString(SP_COUNTRY, locale.getCountry());
    }

    /**
     * 获取选择语言的类
     */
    public static Locale getCacheLocal(Context context) {
        Locale destLocal;
        //存储的语言类型
        String language = SPUtil.getString(SP_LANGUAGE, "");
        String country = SPUtil.getString(SP_COUNTRY, "");
        // A saved language wins even when the saved country is empty; only an empty language falls
        // back to the locale in effect.
        if (!TextUtils.isEmpty(language)) {
            destLocal = new Locale(language, country);
            return destLocal;
        } else {
            return getAppLocale(context);
        }
    }

    /**
     * Reads from the given context's resources, so it reflects any override applied by
     * changeAppLanguage rather than the device setting.
     */
    public static Locale getAppLocale(Context context) {
        // 7.0有多语言设置获取顶部的语言
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                context.getResources().getConfiguration().getLocales().get(0) :
                context.getResources().getConfiguration().locale;
    }


    /**
     * Uses the system Resources rather than the app's, so it returns the device's locale list even
     * after the app has switched language.
     */
    public static LocaleListCompat getSystemLanguage() {
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    }


    /**
     * Reapplies the saved pair to an activity whose resources do not yet match it, without saving
     * again. It does nothing when no language is saved.
     */
    public static void applicationActivityCreated(Activity activity) {
        String language = SPUtil.getString(SP_LANGUAGE, "");
        String country = SPUtil.getString(SP_COUNTRY, "");
        if(!TextUtils.isEmpty(language)) {
            //当前设置的语言与App中当前生效的语言不同
            if (!MultiLanguageUtils.isSameWithSetting(activity)) {
                changeAppLanguage(activity, new Locale(language, country), false);

            }
        }
    }


    /**
     * Maps a locale to an id by language, and for Chinese also by upper-cased country; any
     * unmatched locale yields 255. For example, zh_hk becomes country HK and maps to 12, zh with
     * no country maps to 1, and zh_SG matches neither Chinese branch and maps to 255.
     */
    public static int getLanguage(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry().toUpperCase();
        int localeId = 255;
        if(language.equals("en"))localeId = 0;
        else if (language.equals("zh") && (country.equals("")||country.equals("CN"))) localeId = 1;
        else if (language.equals("zh") && (country.equals("TW")||country.equals("HK"))) localeId = 12;
        else if (language.equals("ru")) localeId = 2;
        else if (language.equals("de")) localeId = 3;
        else if (language.equals("fr")) localeId = 4;
        else if (language.equals("ja")) localeId = 5;
        else if (language.equals("es")) localeId = 6;
        else if (language.equals("it")) localeId = 7;
        else if (language.equals("pt")) localeId = 8;
        else if (language.equals("ko")) localeId = 9;
        else if (language.equals("pl")) localeId = 10;
        else if (language.equals("ms")) localeId = 11;
        else localeId = 255;

        return localeId;
    }
}
