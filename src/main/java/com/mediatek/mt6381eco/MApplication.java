/*
 * Sets up the app on launch and keeps app-wide state. onCreate publishes the instance, lets
 * DaggerApplication build the graph from applicationInjector and fill the mAppViewModel field, and
 * then starts the context, language and watch helpers. A lifecycle callback records each activity
 * in AppManager, applies the language, and registers a fragment callback that injects Injectable
 * fragments before they attach. reLogin clears the user cache, closes every activity and opens
 * StartupActivity in a fresh task. The mReLogging flag that reLogin sets is cleared only when a
 * StartupActivity is created.
 */
package com.mediatek.mt6381eco;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.core.MyHelper;
import com.mediatek.mt6381eco.dagger.DaggerAppComponent;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.device.WatchHelper;
import com.mediatek.mt6381eco.ui.ContextUtils;
import com.mediatek.mt6381eco.ui.language.MultiLanguageUtils;
import com.mediatek.mt6381eco.utils.UserCache;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjection;

/**
 * The application: builds the Dagger graph, keeps the activity stack, injects the Injectable
 * fragments and starts the app-wide helpers on every launch.
 */
public class MApplication extends DaggerApplication {

  /**
   * Set at the start of onCreate and null before it, so getInstance returns null to code that runs
   * before Application.onCreate.
   */
  private static MApplication sInstance;

  @Inject
  AppViewModel mAppViewModel;

  /** Set while a re-login is under way, so that several failing requests start it only once. */
  private boolean mReLogging;

  public static MApplication getInstance() {
    return sInstance;
  }

  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    return DaggerAppComponent.builder().create(this);
  }

  @Override
  public void onCreate() {
    // Assigned before super.onCreate so that code run during injection and helper setup can
    // already reach the instance through getInstance.
    sInstance = this;
    super.onCreate();
    ContextUtils.init(this);
    MultiLanguageUtils.attachBaseContext();
    registerActivityLifecycleCallbacks(new ActivityCallbacks());
    WatchHelper.INSTANCE.init(this);
    // While the privacy protocol still has to be shown, AppStartHelper is not started on this
    // launch.
    if (!UserCache.needShowPrivacyProtocol()) {
      AppStartHelper.init(this);
    }
  }

  /** Signs the user out and returns to the startup screen (a 401 from the server). */
  public void reLogin() {
    // A second call while a re-login is pending does nothing, so several requests failing with 401
    // open the startup screen only once.
    if (mReLogging) {
      return;
    }
    mReLogging = true;
    MyHelper.INSTANCE.deleteUserCache();
    AppManager.INSTANCE.finishAllActivity();
    Intent intent = new Intent(this, StartupActivity.class);
    // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK removes
    // whatever is left of the old task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  private final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * One listener is shared by every FragmentActivity. It is registered with recursive set to
     * true, so nested child fragments are injected too.
     */
    private final FragmentManager.FragmentLifecycleCallbacks injector =
        new FragmentManager.FragmentLifecycleCallbacks() {
          @Override
          public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
              @NonNull Context context) {
            // Injecting at pre-attach sets the fields before the fragment's own onAttach and
            // onCreate run.
            if (f instanceof Injectable) {
              AndroidSupportInjection.inject(f);
            }
          }
        };

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
      AppManager.INSTANCE.add(activity);
      MultiLanguageUtils.applicationActivityCreated(activity);
      // The re-login ends once the startup screen exists, so a later 401 can start a new one; on a
      // normal first launch this just leaves the flag false.
      if (activity instanceof StartupActivity) {
        mReLogging = false;
      }
      if (activity instanceof FragmentActivity) {
        ((FragmentActivity) activity).getSupportFragmentManager()
            .registerFragmentLifecycleCallbacks(injector, true);
      }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
      // Keeps AppManager's list in step with the live activities, so finishAllActivity only
      // reaches activities that still exist.
      AppManager.INSTANCE.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
  }
}
