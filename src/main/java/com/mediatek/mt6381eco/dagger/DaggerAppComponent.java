/*
 * Wires the app's Dagger object graph: a root component built from the MApplication instance, plus
 * one child component for each activity, fragment or service that dagger.android can inject. The
 * root keeps cached providers for app-wide objects (Application, AppDatabase, EasyDao, Gson,
 * OAuthService, OAuthHelper, ApiService, AppViewModel, FlavorUtils, IAppContext,
 * SupportSensorTypes) and a class-to-factory map; every inject call wraps that map in a
 * DispatchingAndroidInjector and hands it to the target. When a screen is injected, its mapped
 * builder or factory creates a child that builds the screen's presenter and view models and pulls
 * shared objects from the root. Each SwitchingProvider resolves its object lazily by a numeric id,
 * so provider fields only need to be set before the first get(), not in dependency order.
 */
package com.mediatek.mt6381eco.dagger;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.MApplication_MembersInjector;
import com.mediatek.mt6381eco.biz.account.AccountViewModel;
import com.mediatek.mt6381eco.biz.account.AccountViewModel_Factory;
import com.mediatek.mt6381eco.biz.account.BaseAccountFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountFragment;
import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountPresenter;
import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountPresenter_Factory;
import com.mediatek.mt6381eco.biz.account.password.ForgotPasswordFragment;
import com.mediatek.mt6381eco.biz.account.password.ForgotPasswordFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.account.password.PasswordPresenter;
import com.mediatek.mt6381eco.biz.account.password.PasswordPresenter_Factory;
import com.mediatek.mt6381eco.biz.account.password.PasswordViewModel;
import com.mediatek.mt6381eco.biz.account.password.PasswordViewModel_Factory;
import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordFragment;
import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordPresenter;
import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordPresenter_Factory;
import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordViewModel;
import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordViewModel_Factory;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.biz.account.signin.SignInPresenter;
import com.mediatek.mt6381eco.biz.account.signin.SignInPresenter_Factory;
import com.mediatek.mt6381eco.biz.calibration.CalibrationFragment;
import com.mediatek.mt6381eco.biz.calibration.CalibrationFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.calibration.CalibrationPresenter;
import com.mediatek.mt6381eco.biz.calibration.CalibrationPresenter_Factory;
import com.mediatek.mt6381eco.biz.calibration.CalibrationViewModel;
import com.mediatek.mt6381eco.biz.calibration.CalibrationViewModel_Factory;
import com.mediatek.mt6381eco.biz.connect.ConnectFragment;
import com.mediatek.mt6381eco.biz.connect.ConnectFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.connect.ConnectPresenter;
import com.mediatek.mt6381eco.biz.connect.ConnectPresenter_Factory;
import com.mediatek.mt6381eco.biz.connect.ConnectViewModel;
import com.mediatek.mt6381eco.biz.connect.ConnectViewModel_Factory;
import com.mediatek.mt6381eco.biz.flavor.FlavorUtils;
import com.mediatek.mt6381eco.biz.flavor.FlavorUtils_Factory;
import com.mediatek.mt6381eco.biz.history.BPHistoryActivity;
import com.mediatek.mt6381eco.biz.history.BPHistoryComponent;
import com.mediatek.mt6381eco.biz.history.BRVHistoryActivity;
import com.mediatek.mt6381eco.biz.history.BRVHistoryActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.history.BRVHistoryComponent;
import com.mediatek.mt6381eco.biz.history.HRSpO2HistoryActivity;
import com.mediatek.mt6381eco.biz.history.HRSpO2HistoryComponent;
import com.mediatek.mt6381eco.biz.history.HRVHistoryActivity;
import com.mediatek.mt6381eco.biz.history.HRVHistoryActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.history.HRVHistoryComponent;
import com.mediatek.mt6381eco.biz.history.HistoryActivity;
import com.mediatek.mt6381eco.biz.history.HistoryActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.history.HistoryComponent;
import com.mediatek.mt6381eco.biz.history.HistoryModule_ProvideViewModelFactory;
import com.mediatek.mt6381eco.biz.history.HistoryPresenter;
import com.mediatek.mt6381eco.biz.history.HistoryPresenter_Factory;
import com.mediatek.mt6381eco.biz.history.HistoryViewModel;
import com.mediatek.mt6381eco.biz.history.HistoryViewModel_Factory;
import com.mediatek.mt6381eco.biz.history.TEMPHistoryActivity;
import com.mediatek.mt6381eco.biz.history.TEMPHistoryActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.history.TEMPHistoryComponent;
import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordActivity;
import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordComponent;
import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordPresenter;
import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordPresenter_Factory;
import com.mediatek.mt6381eco.biz.home.HomeActivity;
import com.mediatek.mt6381eco.biz.home.HomeActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.home.HomeContract;
import com.mediatek.mt6381eco.biz.home.HomePresenter;
import com.mediatek.mt6381eco.biz.home.HomePresenter_Factory;
import com.mediatek.mt6381eco.biz.home.HomeSubComponent;
import com.mediatek.mt6381eco.biz.home.HomeViewModel;
import com.mediatek.mt6381eco.biz.home.HomeViewModel_Factory;
import com.mediatek.mt6381eco.biz.measure.BaseMeasurePresenter_MembersInjector;
import com.mediatek.mt6381eco.biz.measure.BaseMeasureViewModel;
import com.mediatek.mt6381eco.biz.measure.BaseMeasureViewModel_Factory;
import com.mediatek.mt6381eco.biz.measure.MeasureFragment;
import com.mediatek.mt6381eco.biz.measure.MeasureFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.measure.MeasurePresenter;
import com.mediatek.mt6381eco.biz.measure.MeasurePresenter_Factory;
import com.mediatek.mt6381eco.biz.measure.MeasureViewModel;
import com.mediatek.mt6381eco.biz.measure.MeasureViewModel_Factory;
import com.mediatek.mt6381eco.biz.measure.ready.MeasureReadyActivity;
import com.mediatek.mt6381eco.biz.measure.ready.MeasureReadyActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.measure.ready.MeasureReadyComponent;
import com.mediatek.mt6381eco.biz.measure.ready.MeasureReadyPresenter_Factory;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultActivity;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultContract;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultPresenter;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultPresenter_Factory;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultSubComponent;
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoFragment;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoPresenter;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoPresenter_Factory;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoViewModel;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoViewModel_Factory;
import com.mediatek.mt6381eco.biz.peripheral_info.RxFota;
import com.mediatek.mt6381eco.biz.peripheral_info.RxFota_Factory;
import com.mediatek.mt6381eco.biz.profile.ProfileActivity;
import com.mediatek.mt6381eco.biz.profile.ProfileActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.profile.ProfileContract;
import com.mediatek.mt6381eco.biz.profile.ProfilePresenter;
import com.mediatek.mt6381eco.biz.profile.ProfilePresenter_Factory;
import com.mediatek.mt6381eco.biz.profile.ProfileSubComponent;
import com.mediatek.mt6381eco.biz.profile.ProfileViewModel;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailFragment;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailPresenter;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailPresenter_Factory;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailViewModel;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailViewModel_Factory;
import com.mediatek.mt6381eco.biz.screening.ScreeningActivity;
import com.mediatek.mt6381eco.biz.screening.ScreeningSubComponent;
import com.mediatek.mt6381eco.biz.screening.history.HistoryFragment;
import com.mediatek.mt6381eco.biz.screening.history.HistoryFragment_MembersInjector;
import com.mediatek.mt6381eco.biz.screening.history.HistorySubComponent;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.biz.startup.StartupActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.startup.StartupContract;
import com.mediatek.mt6381eco.biz.startup.StartupPresenter;
import com.mediatek.mt6381eco.biz.startup.StartupPresenter_Factory;
import com.mediatek.mt6381eco.biz.startup.StartupSubComponent;
import com.mediatek.mt6381eco.biz.temp.TempContract;
import com.mediatek.mt6381eco.biz.temp.TempPresenter;
import com.mediatek.mt6381eco.biz.temp.TempPresenter_Factory;
import com.mediatek.mt6381eco.biz.temp.TempSubComponent;
import com.mediatek.mt6381eco.biz.temp.TemperatureActivity;
import com.mediatek.mt6381eco.biz.temp.TemperatureActivity_MembersInjector;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.DatabaseModule;
import com.mediatek.mt6381eco.db.DatabaseModule_ProvideAppDatabaseFactory;
import com.mediatek.mt6381eco.db.DatabaseModule_ProvideEasyDaoFactory;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.NetworkModule;
import com.mediatek.mt6381eco.network.NetworkModule_ProvideApiServiceFactory;
import com.mediatek.mt6381eco.network.NetworkModule_ProvideOAuthServiceFactory;
import com.mediatek.mt6381eco.network.NetworkModule_ProvideOkHttpClientFactory;
import com.mediatek.mt6381eco.network.OAuthHelper;
import com.mediatek.mt6381eco.network.OAuthService;
import com.mediatek.mt6381eco.ui.detail.UserDetailActivity;
import com.mediatek.mt6381eco.ui.detail.UserDetailActivity_MembersInjector;
import com.mediatek.mt6381eco.ui.detail.UserDetailComponent;
import com.mediatek.mt6381eco.ui.detail.UserDetailPresenter;
import com.mediatek.mt6381eco.ui.detail.UserDetailPresenter_Factory;
import com.mediatek.mt6381eco.ui.friends.FriendsFragment;
import com.mediatek.mt6381eco.ui.friends.FriendsFragment_MembersInjector;
import com.mediatek.mt6381eco.ui.friends.FriendsPresenter;
import com.mediatek.mt6381eco.ui.friends.FriendsPresenter_Factory;
import com.mediatek.mt6381eco.ui.friends.FriendsViewModel;
import com.mediatek.mt6381eco.ui.friends.FriendsViewModel_Factory;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsActivity;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsActivity_MembersInjector;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsComponent;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsPresenter;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsPresenter_Factory;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsViewModel;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsViewModel_Factory;
import com.mediatek.mt6381eco.ui.friends.conversation.ChatActivity;
import com.mediatek.mt6381eco.ui.friends.conversation.ChatActivity_MembersInjector;
import com.mediatek.mt6381eco.ui.friends.conversation.ChatComponent;
import com.mediatek.mt6381eco.ui.friends.conversation.ChatPresenter;
import com.mediatek.mt6381eco.ui.friends.conversation.ChatPresenter_Factory;
import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListFragment;
import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListFragment_MembersInjector;
import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListPresenter;
import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListPresenter_Factory;
import com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationActivity;
import com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationActivity_MembersInjector;
import com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationComponent;
import com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationPresenter;
import com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationPresenter_Factory;
import com.mediatek.mt6381eco.ui.main.MainActComponent;
import com.mediatek.mt6381eco.ui.main.MainActPresenter;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.ui.main.MainActivity_MembersInjector;
import com.mediatek.mt6381eco.ui.setting.SettingActivity;
import com.mediatek.mt6381eco.ui.setting.SettingActivity_MembersInjector;
import com.mediatek.mt6381eco.ui.setting.SettingComponent;
import com.mediatek.mt6381eco.ui.setting.SettingPresenter;
import com.mediatek.mt6381eco.ui.setting.SettingPresenter_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The suppressed warnings cover the unchecked (T) casts in every SwitchingProvider.get() and the
 * raw javax.inject.Provider casts used to fill the injector maps and to reuse concrete providers
 * for interface bindings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // No instances are ever made; the class only serves as the holder for builder() and the nested
  // implementation types.
  private DaggerAppComponent() {
  }

  // Returns a new, empty builder on each call. The caller must pass the MApplication through
  // seedInstance before build(); a typical sequence is builder(), seedInstance(app), build(), then
  // inject(app) on the result.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single required input, the MApplication. Modules cannot be supplied from outside:
  // build() always creates its own AppModule, NetworkModule and DatabaseModule.
  private static final class Builder extends AppComponent.Builder {
    /**
     * Stays null until seedInstance runs; build() refuses to continue while it is null.
     */
    private MApplication seedInstance;

    @Override
    public void seedInstance(MApplication instance) {
      // checkNotNull throws NullPointerException for a null application, so the field is never set
      // to null; a second call simply replaces the earlier instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming MApplication if seedInstance was never called, so a
      // component can never exist without its application.
      Preconditions.checkBuilderRequirement(seedInstance, MApplication.class);
      // Each build() creates a new root with fresh module objects, so two components built this
      // way share no cached singletons, not even the database or the HTTP stack.
      return new AppComponentImpl(new AppModule(), new NetworkModule(), new DatabaseModule(), seedInstance);
    }
  }

  // Root component for one MApplication. Its DoubleCheck-wrapped providers hand out one instance
  // per component of each app-wide object; the builder and factory providers for screens are left
  // uncached, so each injected screen gets a brand-new child component of its own.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The three module objects are kept as fields because SwitchingProvider cases 34, 35, 36, 38,
     * 39 and 40 call their provide methods long after construction, on first use.
     */
    private final DatabaseModule databaseModule;

    /**
     * Self reference handed to every SwitchingProvider, so their get() can read this component's
     * provider fields at call time rather than at creation time.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final AppModule appModule;

    /**
     * The application passed to the builder; only case 36 reads it, turning it into the
     * Application binding through AppModule.
     */
    private final MApplication seedInstance;

    private final NetworkModule networkModule;

    /**
     * Providers from here down to mainActComponentBuilderProvider feed the injector map. None is
     * wrapped in DoubleCheck, so every get() returns a new builder or factory and each injection
     * gets its own child component.
     */
    private Provider<StartupSubComponent.Builder> startupSubComponentBuilderProvider;

    private Provider<ProfileSubComponent.Builder> profileSubComponentBuilderProvider;

    private Provider<TempSubComponent.Builder> tempSubComponentBuilderProvider;

    /**
     * Fragments and the service are registered with Factory types instead of Builder types; both
     * kinds are stored in the same class-keyed map under raw casts.
     */
    private Provider<FragmentModule_ContributeSignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMeasureFragment.MeasureFragmentSubcomponent.Factory> measureFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCalibration2Fragment.CalibrationFragmentSubcomponent.Factory> calibrationFragmentSubcomponentFactoryProvider;

    /**
     * The MeasureReadyActivity child built from this provider holds no providers of its own; see
     * MeasureReadyComponentImpl.
     */
    private Provider<MeasureReadyComponent.Builder> measureReadyComponentBuilderProvider;

    private Provider<MeasureResultSubComponent.Builder> measureResultSubComponentBuilderProvider;

    private Provider<HistoryRecordComponent.Builder> historyRecordComponentBuilderProvider;

    private Provider<HistoryComponent.Builder> historyComponentBuilderProvider;

    private Provider<HRSpO2HistoryComponent.Builder> hRSpO2HistoryComponentBuilderProvider;

    private Provider<HRVHistoryComponent.Builder> hRVHistoryComponentBuilderProvider;

    private Provider<BRVHistoryComponent.Builder> bRVHistoryComponentBuilderProvider;

    private Provider<TEMPHistoryComponent.Builder> tEMPHistoryComponentBuilderProvider;

    private Provider<BPHistoryComponent.Builder> bPHistoryComponentBuilderProvider;

    private Provider<HomeSubComponent.Builder> homeSubComponentBuilderProvider;

    private Provider<UserDetailComponent.Builder> userDetailComponentBuilderProvider;

    private Provider<AddFriendsComponent.Builder> addFriendsComponentBuilderProvider;

    private Provider<ChatComponent.Builder> chatComponentBuilderProvider;

    private Provider<SettingComponent.Builder> settingComponentBuilderProvider;

    private Provider<SystemNotificationComponent.Builder> systemNotificationComponentBuilderProvider;

    /**
     * PeripheralInfoFragment and ConnectFragment come from FlavorModule rather than
     * FragmentModule, but they are registered and resolved the same way.
     */
    private Provider<FlavorModule_ContributePeripheralInfoFragmentInjector.PeripheralInfoFragmentSubcomponent.Factory> peripheralInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeFriendsShipFragment.FriendsFragmentSubcomponent.Factory> friendsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.Factory> conversationListFragmentSubcomponentFactoryProvider;

    private Provider<FlavorModule_ContributeConnectFragmentInjector.ConnectFragmentSubcomponent.Factory> connectFragmentSubcomponentFactoryProvider;

    /**
     * The only service entry in the map; it lets the dispatching injector find a factory when a
     * PeripheralService is injected.
     */
    private Provider<ServiceModule_ContributePeripheralService.PeripheralServiceSubcomponent.Factory> peripheralServiceSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeRecordDetailFragment.RecordDetailFragmentSubcomponent.Factory> recordDetailFragmentSubcomponentFactoryProvider;

    /**
     * ScreeningActivity's child carries its own, larger injector map that adds HistoryFragment;
     * see ScreeningSubComponentImpl.
     */
    private Provider<ScreeningSubComponent.Builder> screeningSubComponentBuilderProvider;

    /**
     * MainActivity's child keeps no providers; its presenter is built with a plain constructor
     * each injection.
     */
    private Provider<MainActComponent.Builder> mainActComponentBuilderProvider;

    /**
     * One AppViewModel per component. MApplication, the profile, home, main and measure-result
     * activities, TempPresenter, OAuthHelper and the measure and calibration presenters all
     * receive this same object.
     */
    private Provider<AppViewModel> appViewModelProvider;

    /**
     * Cached OAuthHelper. Its first get() also forces OAuthService, Gson, EasyDao, AppDatabase,
     * Application and AppViewModel into existence through cases 38, 39, 34, 35, 36 and 32.
     */
    private Provider<OAuthHelper> oAuthHelperProvider;

    /**
     * IAppContext binding, cached, backed by the uncached appContextProvider (case 41);
     * PeripheralInfoPresenter is its only consumer in this component.
     */
    private Provider<IAppContext> provideAppContextProvider;

    /**
     * Cached ApiService. Its first get() builds the OkHttpClient through okHttpClient(), which
     * needs OAuthHelper, so the first screen that asks for ApiService also pulls in the whole
     * OAuth chain.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * One Gson shared by OAuthService (case 38) and ApiService (case 40); both receive the same
     * instance.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Cached OAuthService; built from NetworkModule and Gson only, without the OkHttpClient, and
     * consumed by OAuthHelper.
     */
    private Provider<OAuthService> provideOAuthServiceProvider;

    /**
     * Cached FlavorUtils; injected into StartupActivity as its navigation and into HomeActivity.
     */
    private Provider<FlavorUtils> flavorUtilsProvider;

    /**
     * SupportSensorTypes binding, cached, backed by supportSensorTypesImplProvider (case 42). The
     * measure and calibration fragments and their presenters all share this one instance.
     */
    private Provider<SupportSensorTypes> provideSupportSensorTypesProvider;

    /**
     * Cached EasyDao; it depends on AppDatabase, so its first get() may open the database through
     * case 35.
     */
    private Provider<EasyDao> provideEasyDaoProvider;

    /**
     * Cached AppDatabase; every presenter that takes a database, and EasyDao itself, receives this
     * one instance.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Cached Application produced by AppModule from the seed; the database, AppContext and RxFota
     * are built from it.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Uncached: each direct get() would build a new AppContext, but only provideAppContextProvider
     * reads it, so in practice there is one AppContext per component.
     */
    private Provider<AppContext> appContextProvider;

    /**
     * Uncached like appContextProvider; it is read only through the DoubleCheck wrapper in
     * provideSupportSensorTypesProvider.
     */
    private Provider<SupportSensorTypesImpl> supportSensorTypesImplProvider;

    /**
     * Stores the modules and the seed first, then lets initialize() create every provider. No
     * provider is called here, so nothing heavy, such as the database or the HTTP client, is built
     * during construction.
     */
    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        DatabaseModule databaseModuleParam, MApplication seedInstanceParam) {
      this.databaseModule = databaseModuleParam;
      this.appModule = appModuleParam;
      this.seedInstance = seedInstanceParam;
      this.networkModule = networkModuleParam;
      // After this call every provider field is non-null, which every later get() relies on, since
      // SwitchingProvider reads the fields without checks.
      initialize(appModuleParam, networkModuleParam, databaseModuleParam, seedInstanceParam);

    }

    /**
     * Builds a new 32-entry ImmutableMap on every call, keyed by the concrete class to inject.
     * Activities map to child Builders; fragments and the service map to Factories. A class
     * missing here makes DispatchingAndroidInjector.inject throw IllegalArgumentException for that
     * class; a key added twice makes ImmutableMap.Builder.build() throw IllegalArgumentException.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint 32 matches the number of put calls (20 activities, 11 fragments, 1 service).
      // The raw casts let each narrower provider stand as a provider of AndroidInjector.Factory;
      // the dispatching injector uses each get() result as such a factory, so any new entry must
      // provide one.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(32).put(StartupActivity.class, (javax.inject.Provider) startupSubComponentBuilderProvider).put(ProfileActivity.class, (javax.inject.Provider) profileSubComponentBuilderProvider).put(TemperatureActivity.class, (javax.inject.Provider) tempSubComponentBuilderProvider).put(MeasureReadyActivity.class, (javax.inject.Provider) measureReadyComponentBuilderProvider).put(MeasureResultActivity.class, (javax.inject.Provider) measureResultSubComponentBuilderProvider).put(HistoryRecordActivity.class, (javax.inject.Provider) historyRecordComponentBuilderProvider).put(HistoryActivity.class, (javax.inject.Provider) historyComponentBuilderProvider).put(HomeActivity.class, (javax.inject.Provider) homeSubComponentBuilderProvider).put(HRSpO2HistoryActivity.class, (javax.inject.Provider) hRSpO2HistoryComponentBuilderProvider).put(HRVHistoryActivity.class, (javax.inject.Provider) hRVHistoryComponentBuilderProvider).put(BRVHistoryActivity.class, (javax.inject.Provider) bRVHistoryComponentBuilderProvider).put(TEMPHistoryActivity.class, (javax.inject.Provider) tEMPHistoryComponentBuilderProvider).put(BPHistoryActivity.class, (javax.inject.Provider) bPHistoryComponentBuilderProvider).put(ScreeningActivity.class, (javax.inject.Provider) screeningSubComponentBuilderProvider).put(AddFriendsActivity.class, (javax.inject.Provider) addFriendsComponentBuilderProvider).put(ChatActivity.class, (javax.inject.Provider) chatComponentBuilderProvider).put(UserDetailActivity.class, (javax.inject.Provider) userDetailComponentBuilderProvider).put(SystemNotificationActivity.class, (javax.inject.Provider) systemNotificationComponentBuilderProvider).put(SettingActivity.class, (javax.inject.Provider) settingComponentBuilderProvider).put(MainActivity.class, (javax.inject.Provider) mainActComponentBuilderProvider).put(PeripheralInfoFragment.class, (javax.inject.Provider) peripheralInfoFragmentSubcomponentFactoryProvider).put(ConnectFragment.class, (javax.inject.Provider) connectFragmentSubcomponentFactoryProvider).put(RecordDetailFragment.class, (javax.inject.Provider) recordDetailFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (javax.inject.Provider) signInFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (javax.inject.Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (javax.inject.Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(CreateAccountFragment.class, (javax.inject.Provider) createAccountFragmentSubcomponentFactoryProvider).put(MeasureFragment.class, (javax.inject.Provider) measureFragmentSubcomponentFactoryProvider).put(CalibrationFragment.class, (javax.inject.Provider) calibrationFragmentSubcomponentFactoryProvider).put(FriendsFragment.class, (javax.inject.Provider) friendsFragmentSubcomponentFactoryProvider).put(ConversationListFragment.class, (javax.inject.Provider) conversationListFragmentSubcomponentFactoryProvider).put(PeripheralService.class, (javax.inject.Provider) peripheralServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a fresh injector over a newly built map on each call; nothing is cached, so the
     * application and each injected activity receive their own DispatchingAndroidInjector. The
     * second, class-name-keyed map is always empty, so lookups go only by class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Not cached here. Only case 40 calls it, and that case sits behind DoubleCheck, so at most
     * one client is requested through this path per component. It calls oAuthHelperProvider.get(),
     * so OAuthHelper is created before the client.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, oAuthHelperProvider.get());
    }

    /**
     * Each number is the case in SwitchingProvider.get() that builds the object: 0 to 31 are
     * screen builders and factories, 32 to 42 app-wide objects. Assignment order does not matter,
     * because no get() runs until the constructor has returned and all fields are set.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
        final DatabaseModule databaseModuleParam, final MApplication seedInstanceParam) {
      this.startupSubComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 0);
      this.profileSubComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 1);
      this.tempSubComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 2);
      this.signInFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 23);
      this.forgotPasswordFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 24);
      this.resetPasswordFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 25);
      this.createAccountFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 26);
      this.measureFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 27);
      this.calibrationFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 28);
      this.measureReadyComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 3);
      this.measureResultSubComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 4);
      this.historyRecordComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 5);
      this.historyComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 6);
      this.hRSpO2HistoryComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 8);
      this.hRVHistoryComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 9);
      this.bRVHistoryComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 10);
      this.tEMPHistoryComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 11);
      this.bPHistoryComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 12);
      this.homeSubComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 7);
      this.userDetailComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 16);
      this.addFriendsComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 14);
      this.chatComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 15);
      this.settingComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 18);
      this.systemNotificationComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 17);
      this.peripheralInfoFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 20);
      this.friendsFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 29);
      this.conversationListFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 30);
      this.connectFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 21);
      this.peripheralServiceSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 31);
      this.recordDetailFragmentSubcomponentFactoryProvider = new SwitchingProvider<>(appComponentImpl, 22);
      this.screeningSubComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 13);
      this.mainActComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, 19);
      // DoubleCheck caches the first result, so case 32 runs once and every later get() returns
      // the same AppViewModel.
      this.appViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AppViewModel>(appComponentImpl, 32));
      // Application, AppDatabase and EasyDao are cached in turn; each case reads the previous one
      // through these wrapped fields, so the chain runs at most once.
      this.provideApplicationProvider = DoubleCheck.provider(new SwitchingProvider<Application>(appComponentImpl, 36));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 35));
      this.provideEasyDaoProvider = DoubleCheck.provider(new SwitchingProvider<EasyDao>(appComponentImpl, 34));
      // FlavorUtils is cached on top of the cached EasyDao, so it shares the DAO with
      // ConnectPresenter, HomePresenter and the others.
      this.flavorUtilsProvider = DoubleCheck.provider(new SwitchingProvider<FlavorUtils>(appComponentImpl, 33));
      // Gson, OAuthService and OAuthHelper form a chain (39 feeds 38, 38 feeds 37), each step
      // cached so both OAuthService and ApiService use one Gson.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 39));
      this.provideOAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<OAuthService>(appComponentImpl, 38));
      this.oAuthHelperProvider = DoubleCheck.provider(new SwitchingProvider<OAuthHelper>(appComponentImpl, 37));
      // Wrapped so case 40, with its OkHttpClient request, runs only once per component; otherwise
      // every presenter asking for ApiService would rerun NetworkModule's provide methods.
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 40));
      // The concrete AppContext provider is created first so the next line can wrap it; the raw
      // cast then lets it serve the IAppContext binding, handing out the same cached AppContext
      // object.
      this.appContextProvider = new SwitchingProvider<>(appComponentImpl, 41);
      this.provideAppContextProvider = DoubleCheck.provider((Provider) appContextProvider);
      // Same pattern as AppContext: the uncached SupportSensorTypesImpl provider is wrapped and
      // reused, under a raw cast, as the cached SupportSensorTypes binding.
      this.supportSensorTypesImplProvider = new SwitchingProvider<>(appComponentImpl, 42);
      this.provideSupportSensorTypesProvider = DoubleCheck.provider((Provider) supportSensorTypesImplProvider);
    }

    /**
     * Injection entry for the application object; it sets the app-level android injector and the
     * shared AppViewModel.
     */
    @Override
    public void inject(MApplication instance) {
      injectMApplication(instance);
    }

    /**
     * The injector set here answers lookups for every class in the 32-entry map. AppViewModel is
     * built on this first call and the same object is reused by every screen injected later.
     */
    private MApplication injectMApplication(MApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MApplication_MembersInjector.injectMAppViewModel(instance, appViewModelProvider.get());
      return instance;
    }

    /**
     * One class stands in for a separate provider per binding: the id chosen in initialize()
     * selects the switch case. Each get() builds a new object; caching, where needed, comes from
     * wrapping in DoubleCheck. Cases read their inputs through appComponentImpl at call time,
     * which is how dependencies resolve lazily.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id must match one assigned in initialize(); any other value falls to the default and
        // throws AssertionError carrying the id.
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.startup.StartupSubComponent.Builder 
          // Uncached, so each get() yields a new builder; the dispatching injector fetches one per
          // StartupActivity it injects, giving every activity its own child component and
          // presenter. Cases 1 to 19 follow the same rule for the other activities.
          return (T) new StartupSubComponentBuilder(appComponentImpl);

          case 1: // com.mediatek.mt6381eco.biz.profile.ProfileSubComponent.Builder 
          return (T) new ProfileSubComponentBuilder(appComponentImpl);

          case 2: // com.mediatek.mt6381eco.biz.temp.TempSubComponent.Builder 
          return (T) new TempSubComponentBuilder(appComponentImpl);

          case 3: // com.mediatek.mt6381eco.biz.measure.ready.MeasureReadyComponent.Builder 
          return (T) new MeasureReadyComponentBuilder(appComponentImpl);

          case 4: // com.mediatek.mt6381eco.biz.measure.result.MeasureResultSubComponent.Builder 
          return (T) new MeasureResultSubComponentBuilder(appComponentImpl);

          case 5: // com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordComponent.Builder 
          return (T) new HistoryRecordComponentBuilder(appComponentImpl);

          case 6: // com.mediatek.mt6381eco.biz.history.HistoryComponent.Builder 
          return (T) new HistoryComponentBuilder(appComponentImpl);

          case 7: // com.mediatek.mt6381eco.biz.home.HomeSubComponent.Builder 
          return (T) new HomeSubComponentBuilder(appComponentImpl);

          case 8: // com.mediatek.mt6381eco.biz.history.HRSpO2HistoryComponent.Builder 
          return (T) new HRSpO2HistoryComponentBuilder(appComponentImpl);

          case 9: // com.mediatek.mt6381eco.biz.history.HRVHistoryComponent.Builder 
          return (T) new HRVHistoryComponentBuilder(appComponentImpl);

          case 10: // com.mediatek.mt6381eco.biz.history.BRVHistoryComponent.Builder 
          return (T) new BRVHistoryComponentBuilder(appComponentImpl);

          case 11: // com.mediatek.mt6381eco.biz.history.TEMPHistoryComponent.Builder 
          return (T) new TEMPHistoryComponentBuilder(appComponentImpl);

          case 12: // com.mediatek.mt6381eco.biz.history.BPHistoryComponent.Builder 
          return (T) new BPHistoryComponentBuilder(appComponentImpl);

          case 13: // com.mediatek.mt6381eco.biz.screening.ScreeningSubComponent.Builder 
          return (T) new ScreeningSubComponentBuilder(appComponentImpl);

          case 14: // com.mediatek.mt6381eco.ui.friends.add.AddFriendsComponent.Builder 
          return (T) new AddFriendsComponentBuilder(appComponentImpl);

          case 15: // com.mediatek.mt6381eco.ui.friends.conversation.ChatComponent.Builder 
          return (T) new ChatComponentBuilder(appComponentImpl);

          case 16: // com.mediatek.mt6381eco.ui.detail.UserDetailComponent.Builder 
          return (T) new UserDetailComponentBuilder(appComponentImpl);

          case 17: // com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationComponent.Builder 
          return (T) new SystemNotificationComponentBuilder(appComponentImpl);

          case 18: // com.mediatek.mt6381eco.ui.setting.SettingComponent.Builder 
          return (T) new SettingComponentBuilder(appComponentImpl);

          case 19: // com.mediatek.mt6381eco.ui.main.MainActComponent.Builder 
          return (T) new MainActComponentBuilder(appComponentImpl);

          case 20: // com.mediatek.mt6381eco.dagger.FlavorModule_ContributePeripheralInfoFragmentInjector.PeripheralInfoFragmentSubcomponent.Factory 
          // Fragment and service entries return stateless factories instead of builders; their
          // create() builds the child in one call. Cases 21 to 31 work the same way.
          return (T) new PeripheralInfoFragmentSubcomponentFactory(appComponentImpl);

          case 21: // com.mediatek.mt6381eco.dagger.FlavorModule_ContributeConnectFragmentInjector.ConnectFragmentSubcomponent.Factory 
          return (T) new ConnectFragmentSubcomponentFactory(appComponentImpl);

          case 22: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeRecordDetailFragment.RecordDetailFragmentSubcomponent.Factory 
          return (T) new RecordDetailFragmentSubcomponentFactory(appComponentImpl);

          case 23: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeSignInFragment.SignInFragmentSubcomponent.Factory 
          return (T) new SignInFragmentSubcomponentFactory(appComponentImpl);

          case 24: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory 
          return (T) new ForgotPasswordFragmentSubcomponentFactory(appComponentImpl);

          case 25: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory 
          return (T) new ResetPasswordFragmentSubcomponentFactory(appComponentImpl);

          case 26: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory 
          return (T) new CreateAccountFragmentSubcomponentFactory(appComponentImpl);

          case 27: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeMeasureFragment.MeasureFragmentSubcomponent.Factory 
          return (T) new MeasureFragmentSubcomponentFactory(appComponentImpl);

          case 28: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeCalibration2Fragment.CalibrationFragmentSubcomponent.Factory 
          return (T) new CalibrationFragmentSubcomponentFactory(appComponentImpl);

          case 29: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeFriendsShipFragment.FriendsFragmentSubcomponent.Factory 
          return (T) new FriendsFragmentSubcomponentFactory(appComponentImpl);

          case 30: // com.mediatek.mt6381eco.dagger.FragmentModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.Factory 
          return (T) new ConversationListFragmentSubcomponentFactory(appComponentImpl);

          case 31: // com.mediatek.mt6381eco.dagger.ServiceModule_ContributePeripheralService.PeripheralServiceSubcomponent.Factory 
          return (T) new PeripheralServiceSubcomponentFactory(appComponentImpl);

          case 32: // com.mediatek.mt6381eco.biz.viewmodel.AppViewModel 
          // No inputs; cached by appViewModelProvider, so this constructor runs once per
          // component.
          return (T) new AppViewModel();

          case 33: // com.mediatek.mt6381eco.biz.flavor.FlavorUtils 
          // FlavorUtils needs EasyDao. On first use the chain is FlavorUtils, then EasyDao (34),
          // then AppDatabase (35), then Application (36); after that each step returns its cached
          // object.
          return (T) FlavorUtils_Factory.newInstance(appComponentImpl.provideEasyDaoProvider.get());

          case 34: // com.mediatek.mt6381eco.db.EasyDao 
          // Uses the cached AppDatabase, so EasyDao and every presenter given an AppDatabase work
          // against the same database object.
          return (T) DatabaseModule_ProvideEasyDaoFactory.provideEasyDao(appComponentImpl.databaseModule, appComponentImpl.provideAppDatabaseProvider.get());

          case 35: // com.mediatek.mt6381eco.db.AppDatabase 
          // The database is built from the Application binding of case 36, not directly from the
          // MApplication seed.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(appComponentImpl.databaseModule, appComponentImpl.provideApplicationProvider.get());

          case 36: // android.app.Application 
          // The only case that reads seedInstance; AppModule turns the MApplication into the
          // Application binding.
          return (T) AppModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule, appComponentImpl.seedInstance);

          case 37: // com.mediatek.mt6381eco.network.OAuthHelper 
          // Constructor order is OAuthService, EasyDao, AppViewModel. All three come from cached
          // providers, so OAuthHelper shares them with the rest of the app.
          return (T) new OAuthHelper(appComponentImpl.provideOAuthServiceProvider.get(), appComponentImpl.provideEasyDaoProvider.get(), appComponentImpl.appViewModelProvider.get());

          case 38: // com.mediatek.mt6381eco.network.OAuthService 
          // Built from NetworkModule and the shared Gson only; it does not call okHttpClient(), so
          // creating OAuthService never needs OAuthHelper, and cases 37 and 38 do not depend on
          // each other in a loop.
          return (T) NetworkModule_ProvideOAuthServiceFactory.provideOAuthService(appComponentImpl.networkModule, appComponentImpl.provideGsonProvider.get());

          case 39: // com.google.gson.Gson 
          // Gson comes from AppModule with no other inputs.
          return (T) AppModule_ProvideGsonFactory.provideGson(appComponentImpl.appModule);

          case 40: // com.mediatek.mt6381eco.network.ApiService 
          // Arguments are evaluated left to right: okHttpClient() runs first, forcing OAuthHelper
          // and its chain, then Gson is fetched; both go into NetworkModule's ApiService.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(appComponentImpl.networkModule, appComponentImpl.okHttpClient(), appComponentImpl.provideGsonProvider.get());

          case 41: // com.mediatek.mt6381eco.dagger.AppContext 
          // AppContext wraps the cached Application; it is reached only through
          // provideAppContextProvider.
          return (T) new AppContext(appComponentImpl.provideApplicationProvider.get());

          case 42: // com.mediatek.mt6381eco.dagger.SupportSensorTypesImpl 
          // No inputs; cached through provideSupportSensorTypesProvider.
          return (T) new SupportSensorTypesImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder handed out by case 0. dagger.android's create() seeds it with the StartupActivity
  // being injected and then calls build(); the root reference lets the child reach root
  // singletons.
  private static final class StartupSubComponentBuilder extends StartupSubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    /**
     * Null until seeded; build() checks it.
     */
    private StartupActivity seedInstance;

    /**
     * Private: only case 0 of the root SwitchingProvider creates these builders.
     */
    private StartupSubComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(StartupActivity instance) {
      // A null activity is rejected with NullPointerException, so the seed is never null once set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public StartupSubComponent build() {
      // Throws IllegalStateException naming StartupActivity if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, StartupActivity.class);
      return new StartupSubComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child: keeps the StartupActivity so the presenter can be built with it, and
  // caches that presenter for the life of this child.
  private static final class StartupSubComponentImpl implements StartupSubComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The seeded activity; dagger.android passes the same object to create() and to inject(), so
     * the presenter is bound to the activity being injected.
     */
    private final StartupActivity seedInstance;

    /**
     * Self reference passed to this child's SwitchingProvider so case 0 can read the seed.
     */
    private final StartupSubComponentImpl startupSubComponentImpl = this;

    private Provider<StartupPresenter> startupPresenterProvider;

    /**
     * Cached StartupContract.Presenter binding; the activity's presenter field receives this.
     */
    private Provider<StartupContract.Presenter> providePresenterProvider;

    private StartupSubComponentImpl(AppComponentImpl appComponentImpl,
        StartupActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
      initialize(seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final StartupActivity seedInstanceParam) {
      // startupPresenterProvider alone would build a new presenter per get(); the next line wraps
      // it so there is one per child, and the raw cast lets the StartupPresenter provider serve
      // the StartupContract.Presenter binding.
      this.startupPresenterProvider = new SwitchingProvider<>(appComponentImpl, startupSubComponentImpl, 0);
      this.providePresenterProvider = DoubleCheck.provider((Provider) startupPresenterProvider);
    }

    @Override
    public void inject(StartupActivity instance) {
      injectStartupActivity(instance);
    }

    private StartupActivity injectStartupActivity(StartupActivity instance) {
      // Order: the android injector from the root map, then FlavorUtils as navigation, then the
      // presenter. Building the presenter may be the first use of AppDatabase, EasyDao or
      // OAuthHelper and so may open the database.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      StartupActivity_MembersInjector.injectMNavigation(instance, appComponentImpl.flavorUtilsProvider.get());
      StartupActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final StartupSubComponentImpl startupSubComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          StartupSubComponentImpl startupSubComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.startupSubComponentImpl = startupSubComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.startup.StartupPresenter 
          // The presenter receives the seeded activity plus three root singletons: AppDatabase,
          // EasyDao and OAuthHelper.
          return (T) StartupPresenter_Factory.newInstance(startupSubComponentImpl.seedInstance, appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.provideEasyDaoProvider.get(), appComponentImpl.oAuthHelperProvider.get());

          // Only id 0 exists in this child; any other id throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for ProfileActivity children, handed out by root case 1; same seed-then-build contract
  // as the startup builder.
  private static final class ProfileSubComponentBuilder extends ProfileSubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivity seedInstance;

    private ProfileSubComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      // Null is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProfileSubComponent build() {
      // Throws IllegalStateException if build() runs before a ProfileActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileSubComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child that caches one ProfileViewModel and one presenter, so the presenter and
  // the activity work on the same view model.
  private static final class ProfileSubComponentImpl implements ProfileSubComponent {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivity seedInstance;

    private final ProfileSubComponentImpl profileSubComponentImpl = this;

    private Provider<ProfilePresenter> profilePresenterProvider;

    /**
     * Cached in initialize(); read both by case 0 when building the presenter and by
     * injectProfileActivity.
     */
    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProfileContract.Presenter> providePresenterProvider;

    private ProfileSubComponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
      initialize(seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivity seedInstanceParam) {
      // The view model provider is set before the presenter's; case 0 reads
      // profileViewModelProvider, so both must be set before any get(), which holds because
      // injection only starts after the constructor.
      this.profileViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ProfileViewModel>(appComponentImpl, profileSubComponentImpl, 1));
      this.profilePresenterProvider = new SwitchingProvider<>(appComponentImpl, profileSubComponentImpl, 0);
      // Wrapping makes the presenter one per child; the raw cast lets it fill the
      // ProfileContract.Presenter binding.
      this.providePresenterProvider = DoubleCheck.provider((Provider) profilePresenterProvider);
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    /**
     * The presenter is fetched first; building it creates the cached ProfileViewModel, and the
     * view-model line then hands that same object to the activity, so mPresenter's view model and
     * mViewModel are one instance.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProfileActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      ProfileActivity_MembersInjector.injectMViewModel(instance, profileViewModelProvider.get());
      // The shared root AppViewModel, the same object MApplication received.
      ProfileActivity_MembersInjector.injectMAppViewModel(instance, appComponentImpl.appViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ProfileSubComponentImpl profileSubComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ProfileSubComponentImpl profileSubComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.profileSubComponentImpl = profileSubComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.profile.ProfilePresenter 
          // Arguments: the seeded activity, OAuthHelper, the cached ProfileViewModel, AppDatabase
          // and ApiService. ApiService's first use here would also build the OkHttpClient.
          return (T) ProfilePresenter_Factory.newInstance(profileSubComponentImpl.seedInstance, appComponentImpl.oAuthHelperProvider.get(), profileSubComponentImpl.profileViewModelProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.provideApiServiceProvider.get());

          case 1: // com.mediatek.mt6381eco.biz.profile.ProfileViewModel 
          // Plain constructor; the single instance per child comes from the DoubleCheck in
          // initialize().
          return (T) new ProfileViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for TemperatureActivity children, handed out by root case 2.
  private static final class TempSubComponentBuilder extends TempSubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private TemperatureActivity seedInstance;

    private TempSubComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(TemperatureActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TempSubComponent build() {
      // Throws IllegalStateException if no TemperatureActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, TemperatureActivity.class);
      return new TempSubComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child holding one cached TempPresenter bound to its TemperatureActivity.
  private static final class TempSubComponentImpl implements TempSubComponent {
    private final AppComponentImpl appComponentImpl;

    private final TemperatureActivity seedInstance;

    private final TempSubComponentImpl tempSubComponentImpl = this;

    private Provider<TempPresenter> tempPresenterProvider;

    private Provider<TempContract.Presenter> providePresenterProvider;

    private TempSubComponentImpl(AppComponentImpl appComponentImpl,
        TemperatureActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
      initialize(seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TemperatureActivity seedInstanceParam) {
      this.tempPresenterProvider = new SwitchingProvider<>(appComponentImpl, tempSubComponentImpl, 0);
      // One presenter per child; the raw cast serves the TempContract.Presenter binding.
      this.providePresenterProvider = DoubleCheck.provider((Provider) tempPresenterProvider);
    }

    @Override
    public void inject(TemperatureActivity instance) {
      injectTemperatureActivity(instance);
    }

    private TemperatureActivity injectTemperatureActivity(TemperatureActivity instance) {
      // Only two members are filled: the android injector from the root map and the cached
      // presenter.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      TemperatureActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final TempSubComponentImpl tempSubComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, TempSubComponentImpl tempSubComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.tempSubComponentImpl = tempSubComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.temp.TempPresenter 
          // TempPresenter takes the activity, the shared AppViewModel, AppDatabase and ApiService
          // as constructor arguments; the measure and calibration presenters, by contrast, get
          // AppViewModel through member injection.
          return (T) TempPresenter_Factory.newInstance(tempSubComponentImpl.seedInstance, appComponentImpl.appViewModelProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.provideApiServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Fragment factories differ from activity builders: create() takes the fragment directly, checks
  // it for null and returns a new child, keeping no state of its own between calls.
  private static final class SignInFragmentSubcomponentFactory implements FragmentModule_ContributeSignInFragment.SignInFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignInFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSignInFragment.SignInFragmentSubcomponent create(
        SignInFragment instance) {
      // Throws NullPointerException for a null fragment; the check's return value is not needed
      // because the instance is passed on unchanged.
      Preconditions.checkNotNull(instance);
      return new SignInFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child. The fragment itself is not stored; only one AccountViewModel is cached,
  // shared between the fragment and its SignInPresenter.
  private static final class SignInFragmentSubcomponentImpl implements FragmentModule_ContributeSignInFragment.SignInFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SignInFragmentSubcomponentImpl signInFragmentSubcomponentImpl = this;

    private Provider<AccountViewModel> accountViewModelProvider;

    private SignInFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SignInFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Not cached: each call builds a new presenter, but injectSignInFragment calls it once, so
     * there is one presenter per injection. It reads the cached view model, so it shares the
     * fragment's AccountViewModel.
     */
    private SignInPresenter signInPresenter() {
      return SignInPresenter_Factory.newInstance(accountViewModelProvider.get(), appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.oAuthHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignInFragment instanceParam) {
      // AccountViewModel is cached per child, so sign-in and create-account fragments each get
      // their own instance even though the type is the same.
      this.accountViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AccountViewModel>(appComponentImpl, signInFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(SignInFragment instance) {
      injectSignInFragment(instance);
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      // The presenter is built before the view model is injected; building it creates the cached
      // AccountViewModel, and the next line fetches that same object, so both fields match. No
      // android injector is set for this fragment.
      BaseAccountFragment_MembersInjector.injectMPresenter(instance, signInPresenter());
      BaseAccountFragment_MembersInjector.injectMViewModel(instance, accountViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final SignInFragmentSubcomponentImpl signInFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          SignInFragmentSubcomponentImpl signInFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.signInFragmentSubcomponentImpl = signInFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.account.AccountViewModel 
          // AccountViewModel has no dependencies.
          return (T) AccountViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for ForgotPasswordFragment children, handed out by root case 24.
  private static final class ForgotPasswordFragmentSubcomponentFactory implements FragmentModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForgotPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(
        ForgotPasswordFragment instance) {
      // Null fragments are rejected with NullPointerException before any child is built.
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child that caches one PasswordViewModel shared by the fragment and its
  // PasswordPresenter.
  private static final class ForgotPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl =
        this;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private ForgotPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ForgotPasswordFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Built anew on each call from the cached view model, ApiService and OAuthHelper; called once
     * per injection.
     */
    private PasswordPresenter passwordPresenter() {
      return PasswordPresenter_Factory.newInstance(passwordViewModelProvider.get(), appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.oAuthHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordFragment instanceParam) {
      // One PasswordViewModel per child, so the presenter and the fragment see the same object.
      this.passwordViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PasswordViewModel>(appComponentImpl, forgotPasswordFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(ForgotPasswordFragment instance) {
      injectForgotPasswordFragment(instance);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      // Presenter first, which creates the cached view model; the view-model line then reuses it.
      ForgotPasswordFragment_MembersInjector.injectMPresenter(instance, passwordPresenter());
      ForgotPasswordFragment_MembersInjector.injectMViewModel(instance, passwordViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.forgotPasswordFragmentSubcomponentImpl = forgotPasswordFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.account.password.PasswordViewModel 
          // PasswordViewModel needs no inputs.
          return (T) PasswordViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for ResetPasswordFragment children, handed out by root case 25.
  private static final class ResetPasswordFragmentSubcomponentFactory implements FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent create(
        ResetPasswordFragment instance) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new ResetPasswordFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child caching one ResetPasswordViewModel for the fragment and its presenter.
  private static final class ResetPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl =
        this;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private ResetPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ResetPasswordFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * The presenter takes only the cached view model and ApiService; unlike sign-in, it gets no
     * database or OAuthHelper.
     */
    private ResetPasswordPresenter resetPasswordPresenter() {
      return ResetPasswordPresenter_Factory.newInstance(resetPasswordViewModelProvider.get(), appComponentImpl.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordFragment instanceParam) {
      this.resetPasswordViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ResetPasswordViewModel>(appComponentImpl, resetPasswordFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(ResetPasswordFragment instance) {
      injectResetPasswordFragment(instance);
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      // Presenter before view model, so both fields end up holding the same cached
      // ResetPasswordViewModel.
      ResetPasswordFragment_MembersInjector.injectMPresenter(instance, resetPasswordPresenter());
      ResetPasswordFragment_MembersInjector.injectMViewModel(instance, resetPasswordViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.resetPasswordFragmentSubcomponentImpl = resetPasswordFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordViewModel 
          return (T) ResetPasswordViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for CreateAccountFragment children, handed out by root case 26.
  private static final class CreateAccountFragmentSubcomponentFactory implements FragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreateAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent create(
        CreateAccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateAccountFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child with its own cached AccountViewModel, separate from any sign-in fragment's
  // instance.
  private static final class CreateAccountFragmentSubcomponentImpl implements FragmentModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl =
        this;

    private Provider<AccountViewModel> accountViewModelProvider;

    private CreateAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CreateAccountFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Same four inputs as SignInPresenter: the cached AccountViewModel, ApiService, AppDatabase
     * and OAuthHelper.
     */
    private CreateAccountPresenter createAccountPresenter() {
      return CreateAccountPresenter_Factory.newInstance(accountViewModelProvider.get(), appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.oAuthHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateAccountFragment instanceParam) {
      this.accountViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AccountViewModel>(appComponentImpl, createAccountFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(CreateAccountFragment instance) {
      injectCreateAccountFragment(instance);
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // Fills the presenter and view model fields through BaseAccountFragment_MembersInjector,
      // which accepts this fragment as a BaseAccountFragment.
      BaseAccountFragment_MembersInjector.injectMPresenter(instance, createAccountPresenter());
      BaseAccountFragment_MembersInjector.injectMViewModel(instance, accountViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.createAccountFragmentSubcomponentImpl = createAccountFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.account.AccountViewModel 
          return (T) AccountViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for MeasureFragment children, handed out by root case 27.
  private static final class MeasureFragmentSubcomponentFactory implements FragmentModule_ContributeMeasureFragment.MeasureFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MeasureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeMeasureFragment.MeasureFragmentSubcomponent create(
        MeasureFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MeasureFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child caching two view models; the presenter and the fragment receive the same
  // pair.
  private static final class MeasureFragmentSubcomponentImpl implements FragmentModule_ContributeMeasureFragment.MeasureFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MeasureFragmentSubcomponentImpl measureFragmentSubcomponentImpl = this;

    /**
     * Cached BaseMeasureViewModel, case 0; a different instance from the calibration child's,
     * since each child caches its own.
     */
    private Provider<BaseMeasureViewModel> baseMeasureViewModelProvider;

    private Provider<MeasureViewModel> measureViewModelProvider;

    private MeasureFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MeasureFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Two steps: the factory constructs the presenter from five values, then
     * injectMeasurePresenter sets its AppViewModel member. Skipping the second step would leave
     * that member unset on the presenter.
     */
    private MeasurePresenter measurePresenter() {
      return injectMeasurePresenter(MeasurePresenter_Factory.newInstance(baseMeasureViewModelProvider.get(), measureViewModelProvider.get(), appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.provideSupportSensorTypesProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MeasureFragment instanceParam) {
      // Both view models are cached per child; cases 0 and 1 build them on first get().
      this.baseMeasureViewModelProvider = DoubleCheck.provider(new SwitchingProvider<BaseMeasureViewModel>(appComponentImpl, measureFragmentSubcomponentImpl, 0));
      this.measureViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MeasureViewModel>(appComponentImpl, measureFragmentSubcomponentImpl, 1));
    }

    @Override
    public void inject(MeasureFragment instance) {
      injectMeasureFragment(instance);
    }

    /**
     * Sets the member declared on the base measure presenter to the shared root AppViewModel.
     */
    private MeasurePresenter injectMeasurePresenter(MeasurePresenter instance) {
      BaseMeasurePresenter_MembersInjector.injectMAppViewModel(instance, appComponentImpl.appViewModelProvider.get());
      return instance;
    }

    /**
     * View models are injected first, then the presenter, then sensor types; the presenter and the
     * fragment end up holding the same two view models and the same SupportSensorTypes object.
     */
    private MeasureFragment injectMeasureFragment(MeasureFragment instance) {
      MeasureFragment_MembersInjector.injectMViewModel(instance, baseMeasureViewModelProvider.get());
      MeasureFragment_MembersInjector.injectMCompletdViewModel(instance, measureViewModelProvider.get());
      MeasureFragment_MembersInjector.injectMPresenter(instance, measurePresenter());
      MeasureFragment_MembersInjector.injectMSupportSensorTypes(instance, appComponentImpl.provideSupportSensorTypesProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final MeasureFragmentSubcomponentImpl measureFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          MeasureFragmentSubcomponentImpl measureFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.measureFragmentSubcomponentImpl = measureFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.measure.BaseMeasureViewModel 
          return (T) BaseMeasureViewModel_Factory.newInstance();

          case 1: // com.mediatek.mt6381eco.biz.measure.MeasureViewModel 
          return (T) MeasureViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for CalibrationFragment children, handed out by root case 28.
  private static final class CalibrationFragmentSubcomponentFactory implements FragmentModule_ContributeCalibration2Fragment.CalibrationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CalibrationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCalibration2Fragment.CalibrationFragmentSubcomponent create(
        CalibrationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CalibrationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child mirroring the measure child, with CalibrationViewModel in place of
  // MeasureViewModel.
  private static final class CalibrationFragmentSubcomponentImpl implements FragmentModule_ContributeCalibration2Fragment.CalibrationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CalibrationFragmentSubcomponentImpl calibrationFragmentSubcomponentImpl = this;

    private Provider<BaseMeasureViewModel> baseMeasureViewModelProvider;

    private Provider<CalibrationViewModel> calibrationViewModelProvider;

    private CalibrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CalibrationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Constructor injection with five values, then member injection of AppViewModel, the same
     * two-step path as measurePresenter.
     */
    private CalibrationPresenter calibrationPresenter() {
      return injectCalibrationPresenter(CalibrationPresenter_Factory.newInstance(baseMeasureViewModelProvider.get(), calibrationViewModelProvider.get(), appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.provideSupportSensorTypesProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalibrationFragment instanceParam) {
      // Each view model is cached once per child and shared between fragment and presenter.
      this.baseMeasureViewModelProvider = DoubleCheck.provider(new SwitchingProvider<BaseMeasureViewModel>(appComponentImpl, calibrationFragmentSubcomponentImpl, 0));
      this.calibrationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CalibrationViewModel>(appComponentImpl, calibrationFragmentSubcomponentImpl, 1));
    }

    @Override
    public void inject(CalibrationFragment instance) {
      injectCalibrationFragment(instance);
    }

    private CalibrationPresenter injectCalibrationPresenter(CalibrationPresenter instance) {
      BaseMeasurePresenter_MembersInjector.injectMAppViewModel(instance, appComponentImpl.appViewModelProvider.get());
      return instance;
    }

    /**
     * Same order as the measure fragment: both view models, then the presenter, then the shared
     * SupportSensorTypes.
     */
    private CalibrationFragment injectCalibrationFragment(CalibrationFragment instance) {
      CalibrationFragment_MembersInjector.injectMViewModel(instance, baseMeasureViewModelProvider.get());
      CalibrationFragment_MembersInjector.injectMCalibrationViewModel(instance, calibrationViewModelProvider.get());
      CalibrationFragment_MembersInjector.injectMPresenter(instance, calibrationPresenter());
      CalibrationFragment_MembersInjector.injectMSupportSensorTypes(instance, appComponentImpl.provideSupportSensorTypesProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final CalibrationFragmentSubcomponentImpl calibrationFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          CalibrationFragmentSubcomponentImpl calibrationFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.calibrationFragmentSubcomponentImpl = calibrationFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.measure.BaseMeasureViewModel 
          return (T) BaseMeasureViewModel_Factory.newInstance();

          case 1: // com.mediatek.mt6381eco.biz.calibration.CalibrationViewModel 
          // CalibrationViewModel needs no inputs.
          return (T) CalibrationViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for MeasureReadyActivity children, handed out by root case 3.
  private static final class MeasureReadyComponentBuilder extends MeasureReadyComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private MeasureReadyActivity seedInstance;

    private MeasureReadyComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(MeasureReadyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MeasureReadyComponent build() {
      // Throws IllegalStateException if build() runs without a seeded activity.
      Preconditions.checkBuilderRequirement(seedInstance, MeasureReadyActivity.class);
      return new MeasureReadyComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Holds no providers and does not keep the seed; each injection builds a new
  // MeasureReadyPresenter with no arguments.
  private static final class MeasureReadyComponentImpl implements MeasureReadyComponent {
    private final AppComponentImpl appComponentImpl;

    private final MeasureReadyComponentImpl measureReadyComponentImpl = this;

    private MeasureReadyComponentImpl(AppComponentImpl appComponentImpl,
        MeasureReadyActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MeasureReadyActivity instance) {
      injectMeasureReadyActivity(instance);
    }

    private MeasureReadyActivity injectMeasureReadyActivity(MeasureReadyActivity instance) {
      // The android injector comes from the root map, so fragments inside this activity resolve
      // through the 32 root entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MeasureReadyActivity_MembersInjector.injectMPresenter(instance, MeasureReadyPresenter_Factory.newInstance());
      return instance;
    }
  }

  // Builder for MeasureResultActivity children, handed out by root case 4.
  private static final class MeasureResultSubComponentBuilder extends MeasureResultSubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private MeasureResultActivity seedInstance;

    private MeasureResultSubComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(MeasureResultActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MeasureResultSubComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MeasureResultActivity.class);
      return new MeasureResultSubComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child caching one MeasureResultPresenter bound to its activity.
  private static final class MeasureResultSubComponentImpl implements MeasureResultSubComponent {
    private final AppComponentImpl appComponentImpl;

    private final MeasureResultActivity seedInstance;

    private final MeasureResultSubComponentImpl measureResultSubComponentImpl = this;

    private Provider<MeasureResultPresenter> measureResultPresenterProvider;

    private Provider<MeasureResultContract.Presenter> providePresenterProvider;

    private MeasureResultSubComponentImpl(AppComponentImpl appComponentImpl,
        MeasureResultActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
      initialize(seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MeasureResultActivity seedInstanceParam) {
      this.measureResultPresenterProvider = new SwitchingProvider<>(appComponentImpl, measureResultSubComponentImpl, 0);
      // The presenter is cached per child; the raw cast lets it serve the
      // MeasureResultContract.Presenter binding.
      this.providePresenterProvider = DoubleCheck.provider((Provider) measureResultPresenterProvider);
    }

    @Override
    public void inject(MeasureResultActivity instance) {
      injectMeasureResultActivity(instance);
    }

    private MeasureResultActivity injectMeasureResultActivity(MeasureResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The cached presenter is set first, then the shared root AppViewModel.
      MeasureResultActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      MeasureResultActivity_MembersInjector.injectMAppViewModel(instance, appComponentImpl.appViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final MeasureResultSubComponentImpl measureResultSubComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          MeasureResultSubComponentImpl measureResultSubComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.measureResultSubComponentImpl = measureResultSubComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.measure.result.MeasureResultPresenter 
          // The presenter receives the seeded activity, OAuthHelper and AppDatabase, so its first
          // creation may build the OAuth chain and open the database.
          return (T) MeasureResultPresenter_Factory.newInstance(measureResultSubComponentImpl.seedInstance, appComponentImpl.oAuthHelperProvider.get(), appComponentImpl.provideAppDatabaseProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for HistoryRecordActivity children, handed out by root case 5.
  private static final class HistoryRecordComponentBuilder extends HistoryRecordComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private HistoryRecordActivity seedInstance;

    private HistoryRecordComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(HistoryRecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HistoryRecordComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HistoryRecordActivity.class);
      return new HistoryRecordComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Stateless child: the seed is not kept and there are no cached providers, so the presenter is
  // built fresh on each injection.
  private static final class HistoryRecordComponentImpl implements HistoryRecordComponent {
    private final AppComponentImpl appComponentImpl;

    private final HistoryRecordComponentImpl historyRecordComponentImpl = this;

    private HistoryRecordComponentImpl(AppComponentImpl appComponentImpl,
        HistoryRecordActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Built from ApiService and AppDatabase only.
     */
    private HistoryRecordPresenter historyRecordPresenter() {
      return HistoryRecordPresenter_Factory.newInstance(appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get());
    }

    @Override
    public void inject(HistoryRecordActivity instance) {
      injectHistoryRecordActivity(instance);
    }

    private HistoryRecordActivity injectHistoryRecordActivity(HistoryRecordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Only the android injector and the presenter are filled.
      HistoryRecordActivity_MembersInjector.injectMPresenter(instance, historyRecordPresenter());
      return instance;
    }
  }

  // Builder for HistoryActivity children, handed out by root case 6.
  private static final class HistoryComponentBuilder extends HistoryComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private HistoryActivity seedInstance;

    private HistoryComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(HistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HistoryComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HistoryActivity.class);
      return new HistoryComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child caching one HistoryViewModel, shared between the activity and its
  // HistoryPresenter.
  private static final class HistoryComponentImpl implements HistoryComponent {
    private final AppComponentImpl appComponentImpl;

    private final HistoryComponentImpl historyComponentImpl = this;

    private Provider<HistoryViewModel> provideViewModelProvider;

    private HistoryComponentImpl(AppComponentImpl appComponentImpl,
        HistoryActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(seedInstanceParam);

    }

    /**
     * A new presenter per call, built from ApiService, AppDatabase and the cached view model;
     * called once per injection.
     */
    private HistoryPresenter historyPresenter() {
      return HistoryPresenter_Factory.newInstance(appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), provideViewModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryActivity seedInstanceParam) {
      // Case 0 here uses HistoryModule's provideViewModel, whereas the HR/SpO2, HRV, BRV, TEMP and
      // BP history children call HistoryViewModel_Factory directly.
      this.provideViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HistoryViewModel>(appComponentImpl, historyComponentImpl, 0));
    }

    @Override
    public void inject(HistoryActivity instance) {
      injectHistoryActivity(instance);
    }

    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Presenter before view model, so the activity's mViewModel is the same object the presenter
      // was given.
      HistoryActivity_MembersInjector.injectMPresenter(instance, historyPresenter());
      HistoryActivity_MembersInjector.injectMViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final HistoryComponentImpl historyComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          HistoryComponentImpl historyComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.historyComponentImpl = historyComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.history.HistoryViewModel 
          return (T) HistoryModule_ProvideViewModelFactory.provideViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for HRSpO2HistoryActivity children, handed out by root case 8.
  private static final class HRSpO2HistoryComponentBuilder extends HRSpO2HistoryComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private HRSpO2HistoryActivity seedInstance;

    private HRSpO2HistoryComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(HRSpO2HistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HRSpO2HistoryComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HRSpO2HistoryActivity.class);
      return new HRSpO2HistoryComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child with one cached HistoryViewModel; it reuses HistoryActivity's member
  // injector, which accepts this activity as a HistoryActivity.
  private static final class HRSpO2HistoryComponentImpl implements HRSpO2HistoryComponent {
    private final AppComponentImpl appComponentImpl;

    private final HRSpO2HistoryComponentImpl hRSpO2HistoryComponentImpl = this;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private HRSpO2HistoryComponentImpl(AppComponentImpl appComponentImpl,
        HRSpO2HistoryActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(seedInstanceParam);

    }

    /**
     * Same presenter inputs as the plain history child: ApiService, AppDatabase and the cached
     * view model.
     */
    private HistoryPresenter historyPresenter() {
      return HistoryPresenter_Factory.newInstance(appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), historyViewModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HRSpO2HistoryActivity seedInstanceParam) {
      this.historyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HistoryViewModel>(appComponentImpl, hRSpO2HistoryComponentImpl, 0));
    }

    @Override
    public void inject(HRSpO2HistoryActivity instance) {
      injectHRSpO2HistoryActivity(instance);
    }

    private HRSpO2HistoryActivity injectHRSpO2HistoryActivity(HRSpO2HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Both fields set here are the ones HistoryActivity_MembersInjector fills; nothing specific
      // to HRSpO2HistoryActivity is injected.
      HistoryActivity_MembersInjector.injectMPresenter(instance, historyPresenter());
      HistoryActivity_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final HRSpO2HistoryComponentImpl hRSpO2HistoryComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          HRSpO2HistoryComponentImpl hRSpO2HistoryComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.hRSpO2HistoryComponentImpl = hRSpO2HistoryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.history.HistoryViewModel 
          return (T) HistoryViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for HRVHistoryActivity children, handed out by root case 9.
  private static final class HRVHistoryComponentBuilder extends HRVHistoryComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private HRVHistoryActivity seedInstance;

    private HRVHistoryComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(HRVHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HRVHistoryComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HRVHistoryActivity.class);
      return new HRVHistoryComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child with one cached HistoryViewModel that ends up in two fields of the
  // activity.
  private static final class HRVHistoryComponentImpl implements HRVHistoryComponent {
    private final AppComponentImpl appComponentImpl;

    private final HRVHistoryComponentImpl hRVHistoryComponentImpl = this;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private HRVHistoryComponentImpl(AppComponentImpl appComponentImpl,
        HRVHistoryActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(seedInstanceParam);

    }

    private HistoryPresenter historyPresenter() {
      return HistoryPresenter_Factory.newInstance(appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), historyViewModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HRVHistoryActivity seedInstanceParam) {
      this.historyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HistoryViewModel>(appComponentImpl, hRVHistoryComponentImpl, 0));
    }

    @Override
    public void inject(HRVHistoryActivity instance) {
      injectHRVHistoryActivity(instance);
    }

    private HRVHistoryActivity injectHRVHistoryActivity(HRVHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The same cached HistoryViewModel is set twice: once through HistoryActivity's injector and
      // once through HRVHistoryActivity's own, so both fields hold one instance.
      HistoryActivity_MembersInjector.injectMPresenter(instance, historyPresenter());
      HistoryActivity_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      HRVHistoryActivity_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final HRVHistoryComponentImpl hRVHistoryComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          HRVHistoryComponentImpl hRVHistoryComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.hRVHistoryComponentImpl = hRVHistoryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.history.HistoryViewModel 
          return (T) HistoryViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for BRVHistoryActivity children, handed out by root case 10.
  private static final class BRVHistoryComponentBuilder extends BRVHistoryComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private BRVHistoryActivity seedInstance;

    private BRVHistoryComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(BRVHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BRVHistoryComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BRVHistoryActivity.class);
      return new BRVHistoryComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Same shape as the HRV child: one cached HistoryViewModel injected into both the
  // HistoryActivity field and BRVHistoryActivity's own field.
  private static final class BRVHistoryComponentImpl implements BRVHistoryComponent {
    private final AppComponentImpl appComponentImpl;

    private final BRVHistoryComponentImpl bRVHistoryComponentImpl = this;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private BRVHistoryComponentImpl(AppComponentImpl appComponentImpl,
        BRVHistoryActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(seedInstanceParam);

    }

    private HistoryPresenter historyPresenter() {
      return HistoryPresenter_Factory.newInstance(appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), historyViewModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BRVHistoryActivity seedInstanceParam) {
      this.historyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HistoryViewModel>(appComponentImpl, bRVHistoryComponentImpl, 0));
    }

    @Override
    public void inject(BRVHistoryActivity instance) {
      injectBRVHistoryActivity(instance);
    }

    private BRVHistoryActivity injectBRVHistoryActivity(BRVHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Presenter, then the shared view model twice; all three lines use the same cached
      // HistoryViewModel.
      HistoryActivity_MembersInjector.injectMPresenter(instance, historyPresenter());
      HistoryActivity_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      BRVHistoryActivity_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final BRVHistoryComponentImpl bRVHistoryComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          BRVHistoryComponentImpl bRVHistoryComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.bRVHistoryComponentImpl = bRVHistoryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.history.HistoryViewModel 
          return (T) HistoryViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for TEMPHistoryActivity children, handed out by root case 11.
  private static final class TEMPHistoryComponentBuilder extends TEMPHistoryComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private TEMPHistoryActivity seedInstance;

    private TEMPHistoryComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(TEMPHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TEMPHistoryComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TEMPHistoryActivity.class);
      return new TEMPHistoryComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Same shape as the HRV and BRV children, with TEMPHistoryActivity's own view-model field filled
  // as well.
  private static final class TEMPHistoryComponentImpl implements TEMPHistoryComponent {
    private final AppComponentImpl appComponentImpl;

    private final TEMPHistoryComponentImpl tEMPHistoryComponentImpl = this;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private TEMPHistoryComponentImpl(AppComponentImpl appComponentImpl,
        TEMPHistoryActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(seedInstanceParam);

    }

    private HistoryPresenter historyPresenter() {
      return HistoryPresenter_Factory.newInstance(appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), historyViewModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TEMPHistoryActivity seedInstanceParam) {
      this.historyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HistoryViewModel>(appComponentImpl, tEMPHistoryComponentImpl, 0));
    }

    @Override
    public void inject(TEMPHistoryActivity instance) {
      injectTEMPHistoryActivity(instance);
    }

    private TEMPHistoryActivity injectTEMPHistoryActivity(TEMPHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter and both view-model fields share the one cached HistoryViewModel.
      HistoryActivity_MembersInjector.injectMPresenter(instance, historyPresenter());
      HistoryActivity_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      TEMPHistoryActivity_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final TEMPHistoryComponentImpl tEMPHistoryComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          TEMPHistoryComponentImpl tEMPHistoryComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.tEMPHistoryComponentImpl = tEMPHistoryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.history.HistoryViewModel 
          return (T) HistoryViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for BPHistoryActivity children, handed out by root case 12.
  private static final class BPHistoryComponentBuilder extends BPHistoryComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private BPHistoryActivity seedInstance;

    private BPHistoryComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(BPHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BPHistoryComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BPHistoryActivity.class);
      return new BPHistoryComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Like the HR/SpO2 child: only HistoryActivity's members are filled, with one cached
  // HistoryViewModel.
  private static final class BPHistoryComponentImpl implements BPHistoryComponent {
    private final AppComponentImpl appComponentImpl;

    private final BPHistoryComponentImpl bPHistoryComponentImpl = this;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private BPHistoryComponentImpl(AppComponentImpl appComponentImpl,
        BPHistoryActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(seedInstanceParam);

    }

    private HistoryPresenter historyPresenter() {
      return HistoryPresenter_Factory.newInstance(appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), historyViewModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BPHistoryActivity seedInstanceParam) {
      this.historyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HistoryViewModel>(appComponentImpl, bPHistoryComponentImpl, 0));
    }

    @Override
    public void inject(BPHistoryActivity instance) {
      injectBPHistoryActivity(instance);
    }

    private BPHistoryActivity injectBPHistoryActivity(BPHistoryActivity instance) {
      // Android injector, presenter and view model; BPHistoryActivity has no injector of its own
      // here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      HistoryActivity_MembersInjector.injectMPresenter(instance, historyPresenter());
      HistoryActivity_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final BPHistoryComponentImpl bPHistoryComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          BPHistoryComponentImpl bPHistoryComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.bPHistoryComponentImpl = bPHistoryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.history.HistoryViewModel 
          return (T) HistoryViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for HomeActivity children, handed out by root case 7.
  private static final class HomeSubComponentBuilder extends HomeSubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private HomeActivity seedInstance;

    private HomeSubComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HomeSubComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeSubComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child caching one HomeViewModel and one presenter; the presenter and the activity
  // share the view model.
  private static final class HomeSubComponentImpl implements HomeSubComponent {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivity seedInstance;

    private final HomeSubComponentImpl homeSubComponentImpl = this;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeContract.Presenter> providePresenterProvider;

    private HomeSubComponentImpl(AppComponentImpl appComponentImpl,
        HomeActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
      initialize(seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivity seedInstanceParam) {
      // The view model provider is set first, though either order works, since case 0 only reads
      // homeViewModelProvider when get() runs after construction.
      this.homeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HomeViewModel>(appComponentImpl, homeSubComponentImpl, 1));
      this.homePresenterProvider = new SwitchingProvider<>(appComponentImpl, homeSubComponentImpl, 0);
      // One presenter per child, exposed under the HomeContract.Presenter binding through the raw
      // cast.
      this.providePresenterProvider = DoubleCheck.provider((Provider) homePresenterProvider);
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Order: android injector, FlavorUtils, presenter, view model, AppViewModel. Fetching the
      // presenter creates the cached HomeViewModel, which the next injection then reuses.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectMFlavorUtils(instance, appComponentImpl.flavorUtilsProvider.get());
      HomeActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      HomeActivity_MembersInjector.injectMViewModel(instance, homeViewModelProvider.get());
      HomeActivity_MembersInjector.injectMAppViewModel(instance, appComponentImpl.appViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final HomeSubComponentImpl homeSubComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          HomeSubComponentImpl homeSubComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.homeSubComponentImpl = homeSubComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.home.HomePresenter 
          // HomePresenter takes six inputs in this order: EasyDao, the seeded activity,
          // OAuthHelper, AppDatabase, ApiService and the cached HomeViewModel.
          return (T) HomePresenter_Factory.newInstance(appComponentImpl.provideEasyDaoProvider.get(), homeSubComponentImpl.seedInstance, appComponentImpl.oAuthHelperProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.provideApiServiceProvider.get(), homeSubComponentImpl.homeViewModelProvider.get());

          case 1: // com.mediatek.mt6381eco.biz.home.HomeViewModel 
          return (T) HomeViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for UserDetailActivity children, handed out by root case 16.
  private static final class UserDetailComponentBuilder extends UserDetailComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private UserDetailActivity seedInstance;

    private UserDetailComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(UserDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public UserDetailComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UserDetailActivity.class);
      return new UserDetailComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Stateless apart from the seed: no providers, so a new presenter is built for each injection.
  private static final class UserDetailComponentImpl implements UserDetailComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserDetailActivity seedInstance;

    private final UserDetailComponentImpl userDetailComponentImpl = this;

    private UserDetailComponentImpl(AppComponentImpl appComponentImpl,
        UserDetailActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
    }

    /**
     * The presenter is bound to the seeded activity and the shared ApiService.
     */
    private UserDetailPresenter userDetailPresenter() {
      return UserDetailPresenter_Factory.newInstance(seedInstance, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(UserDetailActivity instance) {
      injectUserDetailActivity(instance);
    }

    private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
      // Only the presenter is set; this child fills no android injector field for
      // UserDetailActivity.
      UserDetailActivity_MembersInjector.injectMPresenter(instance, userDetailPresenter());
      return instance;
    }
  }

  // Builder for AddFriendsActivity children, handed out by root case 14.
  private static final class AddFriendsComponentBuilder extends AddFriendsComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private AddFriendsActivity seedInstance;

    private AddFriendsComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(AddFriendsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AddFriendsComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddFriendsActivity.class);
      return new AddFriendsComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Per-activity child caching one AddFriendsViewModel for the activity and its presenter.
  private static final class AddFriendsComponentImpl implements AddFriendsComponent {
    private final AppComponentImpl appComponentImpl;

    private final AddFriendsActivity seedInstance;

    private final AddFriendsComponentImpl addFriendsComponentImpl = this;

    private Provider<AddFriendsViewModel> addFriendsViewModelProvider;

    private AddFriendsComponentImpl(AppComponentImpl appComponentImpl,
        AddFriendsActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
      initialize(seedInstanceParam);

    }

    /**
     * A new presenter per call from the seeded activity, the cached view model, ApiService and
     * AppDatabase.
     */
    private AddFriendsPresenter addFriendsPresenter() {
      return AddFriendsPresenter_Factory.newInstance(seedInstance, addFriendsViewModelProvider.get(), appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddFriendsActivity seedInstanceParam) {
      this.addFriendsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AddFriendsViewModel>(appComponentImpl, addFriendsComponentImpl, 0));
    }

    @Override
    public void inject(AddFriendsActivity instance) {
      injectAddFriendsActivity(instance);
    }

    private AddFriendsActivity injectAddFriendsActivity(AddFriendsActivity instance) {
      // Presenter first, which creates the cached view model; the view-model line then returns
      // that same object.
      AddFriendsActivity_MembersInjector.injectMPresenter(instance, addFriendsPresenter());
      AddFriendsActivity_MembersInjector.injectMViewModel(instance, addFriendsViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final AddFriendsComponentImpl addFriendsComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          AddFriendsComponentImpl addFriendsComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.addFriendsComponentImpl = addFriendsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.ui.friends.add.AddFriendsViewModel 
          return (T) AddFriendsViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for ChatActivity children, handed out by root case 15.
  private static final class ChatComponentBuilder extends ChatComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ChatActivity seedInstance;

    private ChatComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(ChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ChatComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChatActivity.class);
      return new ChatComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // No cached providers; a new ChatPresenter is built for each injection.
  private static final class ChatComponentImpl implements ChatComponent {
    private final AppComponentImpl appComponentImpl;

    private final ChatActivity seedInstance;

    private final ChatComponentImpl chatComponentImpl = this;

    private ChatComponentImpl(AppComponentImpl appComponentImpl, ChatActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
    }

    /**
     * The presenter receives the seeded activity, ApiService and AppDatabase.
     */
    private ChatPresenter chatPresenter() {
      return ChatPresenter_Factory.newInstance(seedInstance, appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get());
    }

    @Override
    public void inject(ChatActivity instance) {
      injectChatActivity(instance);
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      ChatActivity_MembersInjector.injectMPresenter(instance, chatPresenter());
      return instance;
    }
  }

  // Builder for SettingActivity children, handed out by root case 18.
  private static final class SettingComponentBuilder extends SettingComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private SettingActivity seedInstance;

    private SettingComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // No cached providers; the presenter is rebuilt for each injection from the seed and ApiService.
  private static final class SettingComponentImpl implements SettingComponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingActivity seedInstance;

    private final SettingComponentImpl settingComponentImpl = this;

    private SettingComponentImpl(AppComponentImpl appComponentImpl,
        SettingActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
    }

    private SettingPresenter settingPresenter() {
      return SettingPresenter_Factory.newInstance(seedInstance, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SettingActivity instance) {
      injectSettingActivity(instance);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      SettingActivity_MembersInjector.injectMPresenter(instance, settingPresenter());
      return instance;
    }
  }

  // Builder for SystemNotificationActivity children, handed out by root case 17.
  private static final class SystemNotificationComponentBuilder extends SystemNotificationComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private SystemNotificationActivity seedInstance;

    private SystemNotificationComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(SystemNotificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SystemNotificationComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SystemNotificationActivity.class);
      return new SystemNotificationComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // No cached providers; a new presenter is built per injection from the seed and ApiService.
  private static final class SystemNotificationComponentImpl implements SystemNotificationComponent {
    private final AppComponentImpl appComponentImpl;

    private final SystemNotificationActivity seedInstance;

    private final SystemNotificationComponentImpl systemNotificationComponentImpl = this;

    private SystemNotificationComponentImpl(AppComponentImpl appComponentImpl,
        SystemNotificationActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
    }

    private SystemNotificationPresenter systemNotificationPresenter() {
      return SystemNotificationPresenter_Factory.newInstance(seedInstance, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SystemNotificationActivity instance) {
      injectSystemNotificationActivity(instance);
    }

    private SystemNotificationActivity injectSystemNotificationActivity(
        SystemNotificationActivity instance) {
      SystemNotificationActivity_MembersInjector.injectMPresenter(instance, systemNotificationPresenter());
      return instance;
    }
  }

  // Builder for MainActivity children, handed out by root case 19.
  private static final class MainActComponentBuilder extends MainActComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private MainActivity seedInstance;

    private MainActComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // No cached providers; each injection builds one MainActPresenter directly with its constructor.
  private static final class MainActComponentImpl implements MainActComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivity seedInstance;

    private final MainActComponentImpl mainActComponentImpl = this;

    private MainActComponentImpl(AppComponentImpl appComponentImpl,
        MainActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.seedInstance = seedInstanceParam;
    }

    /**
     * Inputs are the seeded activity, ApiService, AppDatabase and OAuthHelper, all but the
     * activity shared from the root.
     */
    private MainActPresenter mainActPresenter() {
      return new MainActPresenter(seedInstance, appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), appComponentImpl.oAuthHelperProvider.get());
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The presenter, then the shared AppViewModel; this child sets no android injector for
      // MainActivity.
      MainActivity_MembersInjector.injectMPresenter(instance, mainActPresenter());
      MainActivity_MembersInjector.injectMAppViewModel(instance, appComponentImpl.appViewModelProvider.get());
      return instance;
    }
  }

  // Factory for PeripheralInfoFragment children, handed out by root case 20.
  private static final class PeripheralInfoFragmentSubcomponentFactory implements FlavorModule_ContributePeripheralInfoFragmentInjector.PeripheralInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PeripheralInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FlavorModule_ContributePeripheralInfoFragmentInjector.PeripheralInfoFragmentSubcomponent create(
        PeripheralInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PeripheralInfoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child caching one PeripheralInfoViewModel, shared by the fragment and its
  // presenter.
  private static final class PeripheralInfoFragmentSubcomponentImpl implements FlavorModule_ContributePeripheralInfoFragmentInjector.PeripheralInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PeripheralInfoFragmentSubcomponentImpl peripheralInfoFragmentSubcomponentImpl =
        this;

    private Provider<PeripheralInfoViewModel> peripheralInfoViewModelProvider;

    private PeripheralInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PeripheralInfoFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Not cached: a new RxFota per call, built from the Application; peripheralInfoPresenter calls
     * it once per injection.
     */
    private RxFota rxFota() {
      return RxFota_Factory.newInstance(appComponentImpl.provideApplicationProvider.get());
    }

    private PeripheralInfoPresenter peripheralInfoPresenter() {
      // The only consumer of the IAppContext binding; its first call creates the shared AppContext
      // through cases 41 and 36.
      return PeripheralInfoPresenter_Factory.newInstance(peripheralInfoViewModelProvider.get(), appComponentImpl.provideEasyDaoProvider.get(), rxFota(), appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PeripheralInfoFragment instanceParam) {
      this.peripheralInfoViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PeripheralInfoViewModel>(appComponentImpl, peripheralInfoFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(PeripheralInfoFragment instance) {
      injectPeripheralInfoFragment(instance);
    }

    private PeripheralInfoFragment injectPeripheralInfoFragment(PeripheralInfoFragment instance) {
      // Presenter before view model, so both fields refer to the same cached
      // PeripheralInfoViewModel.
      PeripheralInfoFragment_MembersInjector.injectMPresenter(instance, peripheralInfoPresenter());
      PeripheralInfoFragment_MembersInjector.injectMViewModel(instance, peripheralInfoViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final PeripheralInfoFragmentSubcomponentImpl peripheralInfoFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          PeripheralInfoFragmentSubcomponentImpl peripheralInfoFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.peripheralInfoFragmentSubcomponentImpl = peripheralInfoFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoViewModel 
          return (T) PeripheralInfoViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for FriendsFragment children, handed out by root case 29.
  private static final class FriendsFragmentSubcomponentFactory implements FragmentModule_ContributeFriendsShipFragment.FriendsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FriendsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeFriendsShipFragment.FriendsFragmentSubcomponent create(
        FriendsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FriendsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child; unlike most fragment children it keeps the fragment itself, because the
  // presenter is built from it.
  private static final class FriendsFragmentSubcomponentImpl implements FragmentModule_ContributeFriendsShipFragment.FriendsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FriendsFragment instance;

    private final FriendsFragmentSubcomponentImpl friendsFragmentSubcomponentImpl = this;

    private Provider<FriendsViewModel> friendsViewModelProvider;

    private FriendsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FriendsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.instance = instanceParam;
      initialize(instanceParam);

    }

    /**
     * The presenter takes the stored fragment and ApiService only; the cached view model is not
     * passed to it.
     */
    private FriendsPresenter friendsPresenter() {
      return FriendsPresenter_Factory.newInstance(instance, appComponentImpl.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FriendsFragment instanceParam) {
      this.friendsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<FriendsViewModel>(appComponentImpl, friendsFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(FriendsFragment instance) {
      injectFriendsFragment(instance);
    }

    private FriendsFragment injectFriendsFragment(FriendsFragment instance) {
      // Here the view model is injected before the presenter; the order does not matter, because
      // the presenter does not use the view model.
      FriendsFragment_MembersInjector.injectMViewModel(instance, friendsViewModelProvider.get());
      FriendsFragment_MembersInjector.injectMPresenter(instance, friendsPresenter());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final FriendsFragmentSubcomponentImpl friendsFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          FriendsFragmentSubcomponentImpl friendsFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.friendsFragmentSubcomponentImpl = friendsFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.ui.friends.FriendsViewModel 
          return (T) FriendsViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for ConversationListFragment children, handed out by root case 30.
  private static final class ConversationListFragmentSubcomponentFactory implements FragmentModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConversationListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent create(
        ConversationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConversationListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Keeps the fragment for its presenter and has no cached providers.
  private static final class ConversationListFragmentSubcomponentImpl implements FragmentModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConversationListFragment instance;

    private final ConversationListFragmentSubcomponentImpl conversationListFragmentSubcomponentImpl =
        this;

    private ConversationListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConversationListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.instance = instanceParam;
    }

    /**
     * A new presenter per call from the stored fragment and ApiService; called once per injection.
     */
    private ConversationListPresenter conversationListPresenter() {
      return ConversationListPresenter_Factory.newInstance(instance, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ConversationListFragment instance) {
      injectConversationListFragment(instance);
    }

    private ConversationListFragment injectConversationListFragment(
        ConversationListFragment instance) {
      ConversationListFragment_MembersInjector.injectMPresenter(instance, conversationListPresenter());
      return instance;
    }
  }

  // Factory for ConnectFragment children, handed out by root case 21.
  private static final class ConnectFragmentSubcomponentFactory implements FlavorModule_ContributeConnectFragmentInjector.ConnectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConnectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FlavorModule_ContributeConnectFragmentInjector.ConnectFragmentSubcomponent create(
        ConnectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConnectFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child caching one ConnectViewModel for the fragment and its presenter.
  private static final class ConnectFragmentSubcomponentImpl implements FlavorModule_ContributeConnectFragmentInjector.ConnectFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConnectFragmentSubcomponentImpl connectFragmentSubcomponentImpl = this;

    private Provider<ConnectViewModel> connectViewModelProvider;

    private ConnectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConnectFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * The presenter takes the shared EasyDao and the cached view model, with no network service.
     */
    private ConnectPresenter connectPresenter() {
      return ConnectPresenter_Factory.newInstance(appComponentImpl.provideEasyDaoProvider.get(), connectViewModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConnectFragment instanceParam) {
      this.connectViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ConnectViewModel>(appComponentImpl, connectFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(ConnectFragment instance) {
      injectConnectFragment(instance);
    }

    private ConnectFragment injectConnectFragment(ConnectFragment instance) {
      // Presenter first; building it creates the cached view model that the next line injects.
      ConnectFragment_MembersInjector.injectMPresenter(instance, connectPresenter());
      ConnectFragment_MembersInjector.injectMViewModel(instance, connectViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ConnectFragmentSubcomponentImpl connectFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ConnectFragmentSubcomponentImpl connectFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.connectFragmentSubcomponentImpl = connectFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.connect.ConnectViewModel 
          return (T) ConnectViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Factory for PeripheralService children, handed out by root case 31; rejects a null service
  // with NullPointerException.
  private static final class PeripheralServiceSubcomponentFactory implements ServiceModule_ContributePeripheralService.PeripheralServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PeripheralServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_ContributePeripheralService.PeripheralServiceSubcomponent create(
        PeripheralService instance) {
      Preconditions.checkNotNull(instance);
      return new PeripheralServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PeripheralServiceSubcomponentImpl implements ServiceModule_ContributePeripheralService.PeripheralServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PeripheralServiceSubcomponentImpl peripheralServiceSubcomponentImpl = this;

    private PeripheralServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        PeripheralService instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Nothing is injected into the service; the map entry exists so a PeripheralService lookup
     * finds a factory instead of throwing.
     */
    @Override
    public void inject(PeripheralService instance) {
    }
  }

  // Factory for RecordDetailFragment children, handed out by root case 22.
  private static final class RecordDetailFragmentSubcomponentFactory implements FragmentModule_ContributeRecordDetailFragment.RecordDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecordDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeRecordDetailFragment.RecordDetailFragmentSubcomponent create(
        RecordDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RecordDetailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-fragment child caching one RecordDetailViewModel for the fragment and its presenter.
  private static final class RecordDetailFragmentSubcomponentImpl implements FragmentModule_ContributeRecordDetailFragment.RecordDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RecordDetailFragmentSubcomponentImpl recordDetailFragmentSubcomponentImpl = this;

    private Provider<RecordDetailViewModel> recordDetailViewModelProvider;

    private RecordDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RecordDetailFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * A new presenter per call from the cached view model, ApiService and AppDatabase.
     */
    private RecordDetailPresenter recordDetailPresenter() {
      return RecordDetailPresenter_Factory.newInstance(recordDetailViewModelProvider.get(), appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecordDetailFragment instanceParam) {
      this.recordDetailViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RecordDetailViewModel>(appComponentImpl, recordDetailFragmentSubcomponentImpl, 0));
    }

    @Override
    public void inject(RecordDetailFragment instance) {
      injectRecordDetailFragment(instance);
    }

    private RecordDetailFragment injectRecordDetailFragment(RecordDetailFragment instance) {
      // The view model is injected first; building the presenter afterwards reads the same cached
      // instance, so both fields still match.
      RecordDetailFragment_MembersInjector.injectMViewModel(instance, recordDetailViewModelProvider.get());
      RecordDetailFragment_MembersInjector.injectMPresenter(instance, recordDetailPresenter());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final RecordDetailFragmentSubcomponentImpl recordDetailFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          RecordDetailFragmentSubcomponentImpl recordDetailFragmentSubcomponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.recordDetailFragmentSubcomponentImpl = recordDetailFragmentSubcomponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.recorddetail.RecordDetailViewModel 
          return (T) RecordDetailViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for ScreeningActivity children, handed out by root case 13.
  private static final class ScreeningSubComponentBuilder extends ScreeningSubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ScreeningActivity seedInstance;

    private ScreeningSubComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(ScreeningActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ScreeningSubComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ScreeningActivity.class);
      return new ScreeningSubComponentImpl(appComponentImpl, seedInstance);
    }
  }

  // Child for ScreeningActivity that holds its own injector map; it is the only child here able to
  // inject HistoryFragment.
  private static final class ScreeningSubComponentImpl implements ScreeningSubComponent {
    private final AppComponentImpl appComponentImpl;

    private final ScreeningSubComponentImpl screeningSubComponentImpl = this;

    /**
     * Uncached provider of HistoryFragment builders; only this child's map refers to it.
     */
    private Provider<HistorySubComponent.Builder> historySubComponentBuilderProvider;

    private ScreeningSubComponentImpl(AppComponentImpl appComponentImpl,
        ScreeningActivity seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(seedInstanceParam);

    }

    /**
     * Copies all 32 root entries, reading the root's provider fields, and adds HistoryFragment
     * mapped to historySubComponentBuilderProvider, hence the size hint 33. Like the root's map,
     * it is built anew on each call.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(33).put(StartupActivity.class, (javax.inject.Provider) appComponentImpl.startupSubComponentBuilderProvider).put(ProfileActivity.class, (javax.inject.Provider) appComponentImpl.profileSubComponentBuilderProvider).put(TemperatureActivity.class, (javax.inject.Provider) appComponentImpl.tempSubComponentBuilderProvider).put(MeasureReadyActivity.class, (javax.inject.Provider) appComponentImpl.measureReadyComponentBuilderProvider).put(MeasureResultActivity.class, (javax.inject.Provider) appComponentImpl.measureResultSubComponentBuilderProvider).put(HistoryRecordActivity.class, (javax.inject.Provider) appComponentImpl.historyRecordComponentBuilderProvider).put(HistoryActivity.class, (javax.inject.Provider) appComponentImpl.historyComponentBuilderProvider).put(HomeActivity.class, (javax.inject.Provider) appComponentImpl.homeSubComponentBuilderProvider).put(HRSpO2HistoryActivity.class, (javax.inject.Provider) appComponentImpl.hRSpO2HistoryComponentBuilderProvider).put(HRVHistoryActivity.class, (javax.inject.Provider) appComponentImpl.hRVHistoryComponentBuilderProvider).put(BRVHistoryActivity.class, (javax.inject.Provider) appComponentImpl.bRVHistoryComponentBuilderProvider).put(TEMPHistoryActivity.class, (javax.inject.Provider) appComponentImpl.tEMPHistoryComponentBuilderProvider).put(BPHistoryActivity.class, (javax.inject.Provider) appComponentImpl.bPHistoryComponentBuilderProvider).put(ScreeningActivity.class, (javax.inject.Provider) appComponentImpl.screeningSubComponentBuilderProvider).put(AddFriendsActivity.class, (javax.inject.Provider) appComponentImpl.addFriendsComponentBuilderProvider).put(ChatActivity.class, (javax.inject.Provider) appComponentImpl.chatComponentBuilderProvider).put(UserDetailActivity.class, (javax.inject.Provider) appComponentImpl.userDetailComponentBuilderProvider).put(SystemNotificationActivity.class, (javax.inject.Provider) appComponentImpl.systemNotificationComponentBuilderProvider).put(SettingActivity.class, (javax.inject.Provider) appComponentImpl.settingComponentBuilderProvider).put(MainActivity.class, (javax.inject.Provider) appComponentImpl.mainActComponentBuilderProvider).put(PeripheralInfoFragment.class, (javax.inject.Provider) appComponentImpl.peripheralInfoFragmentSubcomponentFactoryProvider).put(ConnectFragment.class, (javax.inject.Provider) appComponentImpl.connectFragmentSubcomponentFactoryProvider).put(RecordDetailFragment.class, (javax.inject.Provider) appComponentImpl.recordDetailFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (javax.inject.Provider) appComponentImpl.signInFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (javax.inject.Provider) appComponentImpl.forgotPasswordFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (javax.inject.Provider) appComponentImpl.resetPasswordFragmentSubcomponentFactoryProvider).put(CreateAccountFragment.class, (javax.inject.Provider) appComponentImpl.createAccountFragmentSubcomponentFactoryProvider).put(MeasureFragment.class, (javax.inject.Provider) appComponentImpl.measureFragmentSubcomponentFactoryProvider).put(CalibrationFragment.class, (javax.inject.Provider) appComponentImpl.calibrationFragmentSubcomponentFactoryProvider).put(FriendsFragment.class, (javax.inject.Provider) appComponentImpl.friendsFragmentSubcomponentFactoryProvider).put(ConversationListFragment.class, (javax.inject.Provider) appComponentImpl.conversationListFragmentSubcomponentFactoryProvider).put(PeripheralService.class, (javax.inject.Provider) appComponentImpl.peripheralServiceSubcomponentFactoryProvider).put(HistoryFragment.class, (javax.inject.Provider) historySubComponentBuilderProvider).build();
    }

    /**
     * This injector, not the root's, is set on ScreeningActivity, so a HistoryFragment resolved
     * through the activity finds its builder; the root map has no HistoryFragment entry, so the
     * application's injector cannot resolve one.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScreeningActivity seedInstanceParam) {
      // Uncached like the root's builders: each get() returns a new HistorySubComponentBuilder
      // bound to this screening child.
      this.historySubComponentBuilderProvider = new SwitchingProvider<>(appComponentImpl, screeningSubComponentImpl, 0);
    }

    @Override
    public void inject(ScreeningActivity instance) {
      injectScreeningActivity(instance);
    }

    /**
     * Only the android injector is set; ScreeningActivity receives no presenter or view model from
     * this child.
     */
    private ScreeningActivity injectScreeningActivity(ScreeningActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ScreeningSubComponentImpl screeningSubComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ScreeningSubComponentImpl screeningSubComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.screeningSubComponentImpl = screeningSubComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.screening.history.HistorySubComponent.Builder 
          // Passes this screening child along so the history child is nested under it and could
          // reach its bindings.
          return (T) new HistorySubComponentBuilder(appComponentImpl, screeningSubComponentImpl);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for HistoryFragment children inside a screening child; it carries both the root and
  // the parent screening child into the new component.
  private static final class HistorySubComponentBuilder extends HistorySubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ScreeningSubComponentImpl screeningSubComponentImpl;

    private HistoryFragment seedInstance;

    private HistorySubComponentBuilder(AppComponentImpl appComponentImpl,
        ScreeningSubComponentImpl screeningSubComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.screeningSubComponentImpl = screeningSubComponentImpl;
    }

    @Override
    public void seedInstance(HistoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HistorySubComponent build() {
      // Throws IllegalStateException if no HistoryFragment was seeded before build().
      Preconditions.checkBuilderRequirement(seedInstance, HistoryFragment.class);
      return new HistorySubComponentImpl(appComponentImpl, screeningSubComponentImpl, seedInstance);
    }
  }

  // Per-fragment child for the screening HistoryFragment. Fully qualified names select the
  // screening.history HistoryPresenter and HistoryViewModel, which are different types from the
  // biz.history ones imported above.
  private static final class HistorySubComponentImpl implements HistorySubComponent {
    private final AppComponentImpl appComponentImpl;

    private final ScreeningSubComponentImpl screeningSubComponentImpl;

    private final HistorySubComponentImpl historySubComponentImpl = this;

    private Provider<com.mediatek.mt6381eco.biz.screening.history.HistoryViewModel> historyViewModelProvider;

    private HistorySubComponentImpl(AppComponentImpl appComponentImpl,
        ScreeningSubComponentImpl screeningSubComponentImpl,
        HistoryFragment seedInstanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.screeningSubComponentImpl = screeningSubComponentImpl;

      initialize(seedInstanceParam);

    }

    /**
     * A new screening history presenter per call, built from ApiService, AppDatabase and the
     * cached screening HistoryViewModel.
     */
    private com.mediatek.mt6381eco.biz.screening.history.HistoryPresenter historyPresenter() {
      return com.mediatek.mt6381eco.biz.screening.history.HistoryPresenter_Factory.newInstance(appComponentImpl.provideApiServiceProvider.get(), appComponentImpl.provideAppDatabaseProvider.get(), historyViewModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryFragment seedInstanceParam) {
      // One screening HistoryViewModel per child, shared by the fragment and its presenter.
      this.historyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<com.mediatek.mt6381eco.biz.screening.history.HistoryViewModel>(appComponentImpl, screeningSubComponentImpl, historySubComponentImpl, 0));
    }

    @Override
    public void inject(HistoryFragment instance) {
      injectHistoryFragment(instance);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      // Presenter first, which creates the cached view model; the view-model line then returns
      // that same object.
      HistoryFragment_MembersInjector.injectMPresenter(instance, historyPresenter());
      HistoryFragment_MembersInjector.injectMViewModel(instance, historyViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ScreeningSubComponentImpl screeningSubComponentImpl;

      private final HistorySubComponentImpl historySubComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ScreeningSubComponentImpl screeningSubComponentImpl,
          HistorySubComponentImpl historySubComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.screeningSubComponentImpl = screeningSubComponentImpl;
        this.historySubComponentImpl = historySubComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mediatek.mt6381eco.biz.screening.history.HistoryViewModel 
          // The screening HistoryViewModel needs no inputs.
          return (T) com.mediatek.mt6381eco.biz.screening.history.HistoryViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
