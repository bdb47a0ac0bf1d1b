/*
 * Builds the application's object graph by hand and hands its pieces to activities, fragments and
 * views through dagger-android. The constructor links providers in dependency order: context and
 * app helpers, mappers, the network stack with its two Retrofit instances, remote sources,
 * repositories, repository2 types, and then the factories for presenters, view models and view
 * states. Providers wrapped in DoubleCheck yield one instance per component, while the rest call
 * their factory on every get(). Once inject(application) stores the dispatcher, each registered
 * class is injected by finding its exact class in the dispatcher's map and running the matching
 * private inject method, which reads the providers at that moment.
 */
package pt.alvoria.somossantander.di;

import android.content.Context;
import android.content.res.Resources;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.danikula.videocache.HttpProxyCacheServer;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pt.alvoria.somossantander.SomosSantanderApp;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.activities.BaseActivityInjector;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.analytics.AnalyticsManagerFactory;
import pt.alvoria.somossantander.analytics.GaTracker;
import pt.alvoria.somossantander.cache.CachedCount;
import pt.alvoria.somossantander.cache.CachedCountFactory;
import pt.alvoria.somossantander.data.networking.api_services.AcademyUmbracoApi;
import pt.alvoria.somossantander.data.networking.api_services.BeHealthyUmbracoApi;
import pt.alvoria.somossantander.data.networking.api_services.BeHealthyWeekApi;
import pt.alvoria.somossantander.data.networking.api_services.CategoryApi;
import pt.alvoria.somossantander.data.networking.api_services.CommercialApi;
import pt.alvoria.somossantander.data.networking.api_services.ContactsApi;
import pt.alvoria.somossantander.data.networking.api_services.LoginApi;
import pt.alvoria.somossantander.data.networking.api_services.MenuApi;
import pt.alvoria.somossantander.data.networking.api_services.NewsApi;
import pt.alvoria.somossantander.data.networking.api_services.ReadyApi;
import pt.alvoria.somossantander.data.networking.api_services.SplashApi;
import pt.alvoria.somossantander.data.networking.api_services.StartMenuApi;
import pt.alvoria.somossantander.data.networking.api_services.SuggestionsApi;
import pt.alvoria.somossantander.data.networking.api_services.SurveysApi;
import pt.alvoria.somossantander.data.networking.api_services.UserApi;
import pt.alvoria.somossantander.data.networking.api_services.UtilsApi;
import pt.alvoria.somossantander.di.module.AggregatorFactory;
import pt.alvoria.somossantander.di.module.ApiClientFactory;
import pt.alvoria.somossantander.di.module.ArrowItemMapperFactory;
import pt.alvoria.somossantander.di.module.CatalogSettingsFactory;
import pt.alvoria.somossantander.di.module.CommercialDetailItemFileMapperFactory;
import pt.alvoria.somossantander.di.module.CommercialDetailItemMapperFactory;
import pt.alvoria.somossantander.di.module.ContactDtoMapperFactory;
import pt.alvoria.somossantander.di.module.ContactMapperFactory;
import pt.alvoria.somossantander.di.module.ContactsGroupDtoMapperFactory;
import pt.alvoria.somossantander.di.module.ContactsGroupMapperFactory;
import pt.alvoria.somossantander.di.module.ContextHelperFactory;
import pt.alvoria.somossantander.di.module.ContextPreferencesFactory;
import pt.alvoria.somossantander.di.module.DashboardAreaKpiDtoMapperFactory;
import pt.alvoria.somossantander.di.module.FacadeFactory;
import pt.alvoria.somossantander.di.module.GatewayFactory;
import pt.alvoria.somossantander.di.module.ImageLoaderFactory;
import pt.alvoria.somossantander.di.module.LocalStoreFactory;
import pt.alvoria.somossantander.di.module.MapperFactory;
import pt.alvoria.somossantander.di.module.NetworkClientFactory;
import pt.alvoria.somossantander.di.module.NetworkFactory;
import pt.alvoria.somossantander.di.module.ParserFactory;
import pt.alvoria.somossantander.di.module.ReaderFactory;
import pt.alvoria.somossantander.di.module.ResourcesFactory;
import pt.alvoria.somossantander.di.module.StorageFactory;
import pt.alvoria.somossantander.di.module.SyncerFactory;
import pt.alvoria.somossantander.di.module.UiHelperFactory;
import pt.alvoria.somossantander.di.module.WriterFactory;
import pt.alvoria.somossantander.di.network.AcademyUmbracoApiFactory;
import pt.alvoria.somossantander.di.network.AuthInterceptorFactory;
import pt.alvoria.somossantander.di.network.BeHealthyUmbracoApiFactory;
import pt.alvoria.somossantander.di.network.BeHealthyWeekApiFactory;
import pt.alvoria.somossantander.di.network.CacheStorageFactory;
import pt.alvoria.somossantander.di.network.CategoryApiFactory;
import pt.alvoria.somossantander.di.network.CommercialApiFactory;
import pt.alvoria.somossantander.di.network.ConfigStringFactory;
import pt.alvoria.somossantander.di.network.ContactsApiFactory;
import pt.alvoria.somossantander.di.network.GsonConverterFactoryFactory;
import pt.alvoria.somossantander.di.network.HttpLoggingInterceptorFactory;
import pt.alvoria.somossantander.di.network.LocalStorageFactory;
import pt.alvoria.somossantander.di.network.LoginApiFactory;
import pt.alvoria.somossantander.di.network.MenuApiFactory;
import pt.alvoria.somossantander.di.network.NetworkModule;
import pt.alvoria.somossantander.di.network.NewsApiFactory;
import pt.alvoria.somossantander.di.network.OkHttpClientFactory;
import pt.alvoria.somossantander.di.network.PreferencesFactory;
import pt.alvoria.somossantander.di.network.ReadyApiFactory;
import pt.alvoria.somossantander.di.network.RetrofitFactory;
import pt.alvoria.somossantander.di.network.RetrofitFactory2;
import pt.alvoria.somossantander.di.network.SecondaryConfigStringFactory;
import pt.alvoria.somossantander.di.network.SplashApiFactory;
import pt.alvoria.somossantander.di.network.StartMenuApiFactory;
import pt.alvoria.somossantander.di.network.SuggestionsApiFactory;
import pt.alvoria.somossantander.di.network.SurveysApiFactory;
import pt.alvoria.somossantander.di.network.UserApiFactory;
import pt.alvoria.somossantander.di.network.UtilsApiFactory;
import pt.alvoria.somossantander.mapper.dashboard.DashboardAreaKpiMapper;
import pt.alvoria.somossantander.mapper.dashboard.DashboardInfoMapper;
import pt.alvoria.somossantander.mapper.dashboard.DashboardAreaMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiArrowItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiBarItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiPieItemMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactSearchedMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactsSearchResultsMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingAreaMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingItemMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.PercentageRankingItemMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.ValueRankingItemMapper;
import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemFileMapper;
import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemMapper;
import pt.alvoria.somossantander.mapping.commercial.ThumbnailStringMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactDetailMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactsGroupMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactsMapper;
import pt.alvoria.somossantander.mapping.contacts.OrganicUnitDetailMapper;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.remote.BeHealthyRemoteSource;
import pt.alvoria.somossantander.remote.BeHealthyRemoteSourceFactory;
import pt.alvoria.somossantander.remote.CategoryRepository;
import pt.alvoria.somossantander.remote.CategoryRepositoryFactory;
import pt.alvoria.somossantander.remote.LoginRepository;
import pt.alvoria.somossantander.remote.LoginRepositoryFactory;
import pt.alvoria.somossantander.remote.SplashRepository;
import pt.alvoria.somossantander.remote.SplashRepositoryFactory;
import pt.alvoria.somossantander.remote.StartMenuRepository;
import pt.alvoria.somossantander.remote.StartMenuRepositoryFactory;
import pt.alvoria.somossantander.remote.SuggestionsRepository;
import pt.alvoria.somossantander.remote.SuggestionsRepositoryFactory;
import pt.alvoria.somossantander.remote.SurveysRepository;
import pt.alvoria.somossantander.remote.SurveysRepositoryFactory;
import pt.alvoria.somossantander.remote.UserRemoteSource;
import pt.alvoria.somossantander.remote.UserRemoteSourceFactory;
import pt.alvoria.somossantander.remote.UtilsRemoteSource;
import pt.alvoria.somossantander.remote.UtilsRepositoryFactory;
import pt.alvoria.somossantander.remote.WeekRemoteSource;
import pt.alvoria.somossantander.repository.AcademyRepository;
import pt.alvoria.somossantander.repository.BeHealthyWeekRepository;
import pt.alvoria.somossantander.repository.EventSplashRepository;
import pt.alvoria.somossantander.repository.EventSplashRepositoryFactory;
import pt.alvoria.somossantander.repository.NewsRepository;
import pt.alvoria.somossantander.repository.ReadyRepository;
import pt.alvoria.somossantander.repository.SurveyRepository;
import pt.alvoria.somossantander.repository.SurveyRepositoryFactory;
import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.repository.TopicRepositoryFactory;
import pt.alvoria.somossantander.repository.UserRepository;
import pt.alvoria.somossantander.repository.UserRepositoryFactory;
import pt.alvoria.somossantander.repository.VersionRepository;
import pt.alvoria.somossantander.repository.VersionRepositoryFactory;
import pt.alvoria.somossantander.repository2.BeHealthyRepository;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.repository2.CachingAcademyRepositoryFactory;
import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.repository2.CommercialRepository;
import pt.alvoria.somossantander.repository2.ContactsRepository;
import pt.alvoria.somossantander.repository2.ContactsRepository2;
import pt.alvoria.somossantander.repository2.EventSplashViewModel;
import pt.alvoria.somossantander.repository2.EventSplashViewModelFactory;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepositoryFactory;
import pt.alvoria.somossantander.repository2.MenuRepository;
import pt.alvoria.somossantander.repository2.NewsViewModel;
import pt.alvoria.somossantander.repository2.NewsViewModelFactory;
import pt.alvoria.somossantander.repository2.ReadyItemsViewModel;
import pt.alvoria.somossantander.repository2.ReadyItemsViewModelFactory;
import pt.alvoria.somossantander.repository2.RegionRepository;
import pt.alvoria.somossantander.repository2.RegionRepositoryFactory;
import pt.alvoria.somossantander.repository2.RepositoryFactory;
import pt.alvoria.somossantander.repository2.SurveyViewModel;
import pt.alvoria.somossantander.repository2.SurveyViewModelFactory;
import pt.alvoria.somossantander.ui.app_entry.sign_in.LoginStepsViewModel;
import pt.alvoria.somossantander.ui.app_entry.sign_in.LoginStepsViewModelFactory;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivityInjector;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInPresenter;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInPresenterFactory;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashMembersInjector;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashPresenter;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashPresenterFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuMembersInjector;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuPresenter;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuPresenterFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuActions;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuPresenter;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuPresenterFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuPresenterInjector;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuViewState;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuViewStateFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemView;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemViewMembersInjector;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemViewModel;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemViewModelFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyFormView;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyPresenter;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyPresenterFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyPresenterInjector;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyViewState;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyViewStateFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationBaseActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationPresenter;
import pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationPresenterFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationPresenterInjector;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.ErrorViewState;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.ErrorViewStateFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.TopicPresenter;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.TopicPresenterFactory;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.TopicTemplateView;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.TopicTemplateViewInjector;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivity;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivityInjector;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.DateFormatterProvider;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.IntentFactoryProvider;
import pt.alvoria.somossantander.ui.helpers.RandomBackgroundProvider;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticatorFactory;
import pt.alvoria.somossantander.ui.helpers.animation.ViewAnimations;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandlerFactory;
import pt.alvoria.somossantander.ui.helpers.pictures.PhotoFileManager;
import pt.alvoria.somossantander.ui.helpers.pictures.PhotoFileManagerFactory;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.HomeActivityInjector;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.HomeBannerStateFactory;
import pt.alvoria.somossantander.ui.home.HomePresenter;
import pt.alvoria.somossantander.ui.home.HomePresenterFactory;
import pt.alvoria.somossantander.ui.home.HomeViewState;
import pt.alvoria.somossantander.ui.home.HomeViewStateFactory;
import pt.alvoria.somossantander.ui.home.academy.HomeFragmentInjector;
import pt.alvoria.somossantander.ui.home.academy.HomeView;
import pt.alvoria.somossantander.ui.home.academy.HomeViewModel;
import pt.alvoria.somossantander.ui.home.academy.HomeViewModel2;
import pt.alvoria.somossantander.ui.home.academy.HomeViewModelFactory;
import pt.alvoria.somossantander.ui.home.academy.HomeViewModelFactory2;
import pt.alvoria.somossantander.ui.home.academy.details.AcademyEventDetailsActivity;
import pt.alvoria.somossantander.ui.home.academy.details.AcademyEventDetailsMembersInjector;
import pt.alvoria.somossantander.ui.home.academy.events.AcademyEventsFragment;
import pt.alvoria.somossantander.ui.home.academy.events.AcademyEventsViewModel;
import pt.alvoria.somossantander.ui.home.academy.events.AcademyEventsViewModelFactory;
import pt.alvoria.somossantander.ui.home.academy.events.AcademyFragmentInjector;
import pt.alvoria.somossantander.ui.home.academy.events.AcademyHeaderViewModel;
import pt.alvoria.somossantander.ui.home.academy.events.AcademyHeaderViewModelFactory;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterView;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterViewMembersInjector;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterViewModel;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterViewModelFactory;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterViewState;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterViewStateFactory;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterView;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterViewBinder;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterViewModel;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterViewModelFactory;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosFragment;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosFragmentInjector;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosLoadingViewModel;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosLoadingViewModelFactory;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosViewModel;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosViewModelFactory;
import pt.alvoria.somossantander.ui.home.academy.videos.review.ReviewVideoFragment;
import pt.alvoria.somossantander.ui.home.academy.videos.review.ReviewViewModel;
import pt.alvoria.somossantander.ui.home.academy.videos.review.ReviewViewModelFactory;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailState;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailView;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailViewModel;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailViewModelFactory;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekMembersInjector;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailStateFactory;
import pt.alvoria.somossantander.ui.home.behealthy.details.BeHealthyDetailsActivity;
import pt.alvoria.somossantander.ui.home.behealthy.details.BeHealthyDetailsActivityMembersInjector;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListFragment;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListInjector;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListViewModelFactory;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterViewInjector;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterViewModelFactory;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyFilterState;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyFilterStateFactory;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyFilterToggle;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyFilterToggleFactory;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterViewInjector;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterViewModelFactory;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterState;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterStateFactory;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterViewInjector;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventsItemPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventsItemPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventsItemView;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventsItemViewInjector;
import pt.alvoria.somossantander.ui.home.behealthy.home.info.list.BeHealthyInfoItemView;
import pt.alvoria.somossantander.ui.home.behealthy.home.info.list.InfoItemPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.home.info.list.InfoItemPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.home.info.list.InfoItemViewInjector;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.BeHealthyTipsItemView;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.TipsItemPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.TipsItemPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.TipsItemViewInjector;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.BeHealthyTipsMetadataView;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.TipsMetadataPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.TipsMetadataPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.TipsMetadataViewInjector;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListFragment;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListInjector;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListViewModelFactory;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsFragment;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsFragment_MembersInjector;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsViewModel_Factory;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailFragment;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailFragment_MembersInjector;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailViewModel_Factory;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyModule;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyWebFragment;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyFragment;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyFragmentInjector;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyViewModelFactory;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyViewState;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyViewStateFactory;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyModule;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyPresenterFactory;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyWebFragment;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekBannerInjector;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekBannerViewModel;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekBannerViewModelFactory;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemBannerView;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemInjector;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemView;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemViewModel;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemViewModelFactory;
import pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataInjector;
import pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataView;
import pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataViewModel;
import pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataViewModelFactory;
import pt.alvoria.somossantander.ui.home.calendar.DashboardPresenter;
import pt.alvoria.somossantander.ui.home.calendar.DashboardPresenterFactory;
import pt.alvoria.somossantander.ui.home.categories.BenefitsMembersInjector;
import pt.alvoria.somossantander.ui.home.categories.BenefitsPresenterFactory;
import pt.alvoria.somossantander.ui.home.categories.BenefitsViewModel;
import pt.alvoria.somossantander.ui.home.categories.BenefitsWebView;
import pt.alvoria.somossantander.ui.home.categories.CategoriesPresenter;
import pt.alvoria.somossantander.ui.home.categories.CategoriesPresenterFactory;
import pt.alvoria.somossantander.ui.home.categories.CategoriesView;
import pt.alvoria.somossantander.ui.home.categories.CategoriesViewInjector;
import pt.alvoria.somossantander.ui.home.commercial.CommercialFragment;
import pt.alvoria.somossantander.ui.home.commercial.CommercialViewModel;
import pt.alvoria.somossantander.ui.home.commercial.CommercialViewModelFactory;
import pt.alvoria.somossantander.ui.home.commercial.LoadingViewModel;
import pt.alvoria.somossantander.ui.home.commercial.LoadingViewModelFactory;
import pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking.DashboardRankingActivity;
import pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking.DashboardRankingViewModel;
import pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking.DashboardRankingViewModelFactory;
import pt.alvoria.somossantander.ui.home.commercial.detail.CommercialDetailFragment;
import pt.alvoria.somossantander.ui.home.commercial.detail.CommercialDetailViewModel;
import pt.alvoria.somossantander.ui.home.commercial.detail.CommercialDetailViewModelFactory;
import pt.alvoria.somossantander.ui.home.commercial.detail.FragmentInjector;
import pt.alvoria.somossantander.ui.home.contacts2.ContactsFragment;
import pt.alvoria.somossantander.ui.home.contacts2.ScheduleMeetingViewModel;
import pt.alvoria.somossantander.ui.home.contacts2.ScheduleMeetingViewModelFactory;
import pt.alvoria.somossantander.ui.home.contacts2.detail.ContactDetailActivity;
import pt.alvoria.somossantander.ui.home.contacts2.detail.ContactDetailViewModel;
import pt.alvoria.somossantander.ui.home.contacts2.detail.ContactDetailViewModelFactory;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailActivity;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailViewModel;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailViewModelFactory;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.address.AddressFragment;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.address.AddressViewModel;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.address.AddressViewModelFactory;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.members.OrganicUnitMembersFragment;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.members.OrganicUnitMembersViewModel;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.members.OrganicUnitMembersViewModelFactory;
import pt.alvoria.somossantander.ui.home.dashboard.DashboardFragment;
import pt.alvoria.somossantander.ui.home.dashboard.DashboardViewModel;
import pt.alvoria.somossantander.ui.home.dashboard.DashboardViewModelFactory;
import pt.alvoria.somossantander.ui.home.menu.MenuLayoutView;
import pt.alvoria.somossantander.ui.home.menu.MenuLoadingViewModel;
import pt.alvoria.somossantander.ui.home.menu.MenuLoadingViewModelFactory;
import pt.alvoria.somossantander.ui.home.menu.MenuPresenter;
import pt.alvoria.somossantander.ui.home.menu.MenuPresenterFactory;
import pt.alvoria.somossantander.ui.home.menu.MenuViewInjector;
import pt.alvoria.somossantander.ui.home.menu.list.MenuItemPresenter;
import pt.alvoria.somossantander.ui.home.menu.list.MenuItemPresenterFactory;
import pt.alvoria.somossantander.ui.home.menu.list.MenuItemView;
import pt.alvoria.somossantander.ui.home.menu.list.MenuItemViewBinder;
import pt.alvoria.somossantander.ui.home.news.NewsLayoutView;
import pt.alvoria.somossantander.ui.home.news.NewsLoadingViewModel;
import pt.alvoria.somossantander.ui.home.news.NewsLoadingViewModelFactory;
import pt.alvoria.somossantander.ui.home.news.NewsPresenter;
import pt.alvoria.somossantander.ui.home.news.NewsPresenterFactory;
import pt.alvoria.somossantander.ui.home.news.NewsViewInjector;
import pt.alvoria.somossantander.ui.home.news.detail.NewsDetailLayoutView;
import pt.alvoria.somossantander.ui.home.news.detail.NewsDetailLoadingViewModel;
import pt.alvoria.somossantander.ui.home.news.detail.NewsDetailLoadingViewModelFactory;
import pt.alvoria.somossantander.ui.home.news.detail.NewsDetailPresenter;
import pt.alvoria.somossantander.ui.home.news.detail.NewsDetailPresenterFactory;
import pt.alvoria.somossantander.ui.home.news.detail.NewsDetailViewInjector;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemView;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemViewInjector;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemViewModel;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemViewModelFactory;
import pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataView;
import pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataViewInjector;
import pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataViewModel;
import pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataViewModelFactory;
import pt.alvoria.somossantander.ui.home.ready.list.ReadyItemView;
import pt.alvoria.somossantander.ui.home.ready.list.ReadyItemViewInjector;
import pt.alvoria.somossantander.ui.home.ready.list.ReadyItemViewModel;
import pt.alvoria.somossantander.ui.home.ready.list.ReadyItemViewModelFactory;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyFragment;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyFragmentInjector;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyPresenter;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyPresenterFactory;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyViewModel;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyViewModelFactory;
import pt.alvoria.somossantander.ui.home.settings.SettingsFragment;
import pt.alvoria.somossantander.ui.home.settings.SettingsFragmentInjector;
import pt.alvoria.somossantander.ui.home.survey.SurveyListPresenter;
import pt.alvoria.somossantander.ui.home.survey.SurveyListPresenterFactory;
import pt.alvoria.somossantander.ui.home.survey.SurveyListView;
import pt.alvoria.somossantander.ui.home.survey.SurveyListViewInjector;
import pt.alvoria.somossantander.ui.home.survey.detail.SurveyDetailView;
import pt.alvoria.somossantander.ui.home.survey.detail.SurveyDetailViewInjector;
import pt.alvoria.somossantander.ui.home.settings.SettingsPresenter;
import pt.alvoria.somossantander.ui.home.settings.SettingsPresenterFactory;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment_MembersInjector;
import pt.alvoria.somossantander.ui.home.splash.SplashViewModel;
import pt.alvoria.somossantander.ui.home.splash.SplashViewModel_Factory;
import pt.alvoria.somossantander.ui.widget.images.ImageSliderView;
import pt.alvoria.somossantander.ui.widget.images.ImageSliderViewInjector;
import pt.alvoria.somossantander.ui.widget.images.ImageSliderViewModel;
import pt.alvoria.somossantander.ui.widget.images.ImageSliderViewModelFactory;
import pt.alvoria.somossantander.util.AppContextHolder;
import pt.alvoria.somossantander.viewmodel.FormViewModel;
import pt.alvoria.somossantander.viewmodel.FormViewModelFactory;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;
import pt.alvoria.somossantander.viewmodel.PairFormViewModelFactory;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModelFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application's component, written by hand: each binding is a provider built from the
 * existing factories, the @Singleton ones wrapped once with DoubleCheck. Activities, fragments and
 * views are injected through one DispatchingAndroidInjector, with one injector per class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppComponentImpl implements AppComponent {

    // Application
    private final Provider<Context> contextProvider;

    // NetworkModule
    private final NetworkModule networkModule = new NetworkModule();
    // Every provider field is final and is assigned exactly once in the constructor. Some hold
    // objects of the same type that only the field name tells apart: two String providers, each
    // feeding one Retrofit, and two Retrofit providers, each serving its own set of API
    // interfaces.
    private final Provider<ChuckerCollector> chuckerCollectorProvider;
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    // Holds the String from SecondaryConfigStringFactory, which goes only to RetrofitFactory;
    // apiUrlProvider holds the other String and goes only to RetrofitFactory2. Both are plain
    // String providers, so the types give no protection against passing one where the other is
    // meant.
    private final Provider<String> umbracoUrlProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private final Provider<SurveysApi> surveysApiProvider;
    private final Provider<CategoryApi> categoryApiProvider;
    private final Provider<ContactsApi> contactsApiProvider;
    private final Provider<LoginApi> loginApiProvider;
    private final Provider<MenuApi> menuApiProvider;
    private final Provider<NewsApi> newsApiProvider;
    private final Provider<ReadyApi> readyApiProvider;
    private final Provider<SplashApi> splashApiProvider;
    private final Provider<StartMenuApi> startMenuApiProvider;
    private final Provider<SuggestionsApi> suggestionsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<UtilsApi> utilsApiProvider;
    private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;
    private final Provider<CommercialApi> commercialApiProvider;
    // This single OkHttpClient sits under both Retrofit providers, so the logging, auth and
    // Chucker interceptors it is built with apply to every API interface in this component.
    private final Provider<OkHttpClient> okHttpClientProvider;
    // This Retrofit serves thirteen of the sixteen API interfaces; apiRetrofitProvider serves only
    // LoginApi, SplashApi and UtilsApi. Moving an API between the two changes which String its
    // Retrofit was built from.
    private final Provider<Retrofit> umbracoRetrofitProvider;
    private final Provider<AcademyUmbracoApi> academyUmbracoApiProvider;
    // Built by PreferencesFactory from the module and the context, and handed to VideoActivity,
    // HomeView and BeHealthyFragment. DoubleCheck keeps one server object for all three.
    private final Provider<HttpProxyCacheServer> httpProxyCacheServerProvider;
    private final Provider<BeHealthyWeekApi> beHealthyWeekApiProvider;
    private final Provider<String> apiUrlProvider;
    private final Provider<Retrofit> apiRetrofitProvider;
    private final Provider<BeHealthyUmbracoApi> beHealthyUmbracoApiProvider;

    // AppProvidersModule
    private final Provider<ViewAnimations> viewAnimationsProvider;
    // Produced by NetworkClientFactory and read only by AnalyticsManagerFactory, so injected
    // classes receive AnalyticsManager and never this object directly.
    private final Provider<GaTracker> gaTrackerProvider;
    private final Provider<ProfilePictureManager> profilePictureManagerProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AppContextHolder> appContextHolderProvider;
    // Produced by CatalogSettingsFactory and DoubleCheck'd, so the auth interceptor,
    // UserRepository, WebViewAuthenticator, LogoutHandler, SurveyViewModel and the presenters and
    // fragments that take it all hold the same instance within one component.
    private final Provider<UserPreferences> userPreferencesProvider;
    // Built by UiHelperFactory with no inputs; CachedCountFactory is its only consumer.
    private final Provider<RandomBackgroundProvider> randomBackgroundProvider;

    // MapperModule
    private final Provider<DashboardInfoMapper> dashboardInfoMapperProvider;
    private final Provider<ContactDetailMapper> contactDetailMapperProvider;
    private final Provider<KpiArrowItemMapper> kpiArrowItemMapperProvider;
    private final Provider<KpiBarItemMapper> kpiBarItemMapperProvider;
    private final Provider<KpiPieItemMapper> kpiPieItemMapperProvider;
    private final Provider<DashboardRankingItemMapper> dashboardRankingItemMapperProvider;
    private final Provider<PercentageRankingItemMapper> percentageRankingItemMapperProvider;
    private final Provider<ValueRankingItemMapper> valueRankingItemMapperProvider;
    // Feeds both commercialDetailItemMapper and contactMapper, so commercial items and contacts
    // share one instance.
    private final Provider<ThumbnailStringMapper> thumbnailStringMapperProvider;
    // Has three consumers: contactsSearchResultsMapper, organicUnitDetailMapper, and the
    // ContactsRepository built by RepositoryFactory, which also receives it directly.
    private final Provider<ContactSearchedMapper> contactSearchedMapperProvider;
    private final Provider<DashboardAreaMapper> dashboardAreaMapperProvider;
    private final Provider<ContactsSearchResultsMapper> contactsSearchResultsMapperProvider;
    private final Provider<DashboardAreaKpiMapper> dashboardAreaKpiMapperProvider;
    private final Provider<DashboardRankingAreaMapper> dashboardRankingAreaMapperProvider;
    private final Provider<CommercialDetailItemMapper> commercialDetailItemMapperProvider;
    private final Provider<CommercialDetailItemFileMapper> commercialDetailItemFileMapperProvider;
    // Reaches contactsMapper twice, once directly and once inside contactsGroupMapper. Because it
    // is DoubleCheck'd, both paths hold the same object.
    private final Provider<ContactMapper> contactMapperProvider;
    private final Provider<ContactsMapper> contactsMapperProvider;
    private final Provider<ContactsGroupMapper> contactsGroupMapperProvider;
    private final Provider<OrganicUnitDetailMapper> organicUnitDetailMapperProvider;

    // analytics, cache, di.network
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    // Only SignInPresenterFactory receives this provider.
    private final Provider<CachedCount> cachedCountProvider;
    // AuthInterceptor is package-private in di.network, so its provider is raw here.
    private final Provider authInterceptorProvider;

    // remote
    private final Provider<pt.alvoria.somossantander.remote.AcademyRepository> remoteAcademyRepositoryProvider;
    private final Provider<BeHealthyRemoteSource> beHealthyRemoteSourceProvider;
    private final Provider<WeekRemoteSource> weekRemoteSourceProvider;
    private final Provider<CategoryRepository> categoryRepositoryProvider;
    // Fully qualified because remote and repository2 both declare a CommercialRepository. In the
    // same way, AcademyRepository, NewsRepository, ReadyRepository, ContactsRepository and
    // MenuRepository names clash across remote, repository and repository2. The remote or
    // repository prefix in each field name tells the layers apart.
    private final Provider<pt.alvoria.somossantander.remote.CommercialRepository> remoteCommercialRepositoryProvider;
    private final Provider<pt.alvoria.somossantander.remote.ContactsRepository> remoteContactsRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    // MenuRepository exists in three packages. This remote one feeds repository.MenuRepository,
    // and that one feeds the repository2 type imported by its simple name.
    private final Provider<pt.alvoria.somossantander.remote.MenuRepository> remoteMenuRepositoryProvider;
    private final Provider<pt.alvoria.somossantander.remote.NewsRepository> remoteNewsRepositoryProvider;
    private final Provider<pt.alvoria.somossantander.remote.ReadyRepository> remoteReadyRepositoryProvider;
    private final Provider<SplashRepository> splashRepositoryProvider;
    private final Provider<StartMenuRepository> startMenuRepositoryProvider;
    private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;
    private final Provider<SurveysRepository> surveysRepositoryProvider;
    private final Provider<UserRemoteSource> userRemoteSourceProvider;
    private final Provider<UtilsRemoteSource> utilsRemoteSourceProvider;

    // repository
    private final Provider<AcademyRepository> academyRepositoryProvider;
    // Qualified because the simple name BeHealthyRepository is imported from repository2. The same
    // holds for repository.CategoriesRepository below.
    private final Provider<pt.alvoria.somossantander.repository.BeHealthyRepository> repositoryBeHealthyRepositoryProvider;
    private final Provider<BeHealthyWeekRepository> beHealthyWeekRepositoryProvider;
    private final Provider<pt.alvoria.somossantander.repository.CategoriesRepository> repositoryCategoriesRepositoryProvider;
    private final Provider<EventSplashRepository> eventSplashRepositoryProvider;
    private final Provider<pt.alvoria.somossantander.repository.MenuRepository> repositoryMenuRepositoryProvider;
    private final Provider<NewsRepository> newsRepositoryProvider;
    private final Provider<ReadyRepository> readyRepositoryProvider;
    private final Provider<SurveyRepository> surveyRepositoryProvider;
    private final Provider<TopicRepository> topicRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<VersionRepository> versionRepositoryProvider;

    // repository2
    private final Provider<CachingAcademyRepository> cachingAcademyRepositoryProvider;
    private final Provider<BeHealthyRepository> beHealthyRepositoryProvider;
    private final Provider<CategoriesRepository> categoriesRepositoryProvider;
    private final Provider<CommercialRepository> commercialRepositoryProvider;
    private final Provider<ContactsRepository> contactsRepositoryProvider;
    private final Provider<ContactsRepository2> contactsRepository2Provider;
    // A single instance shared by SplashPresenterFactory and HomePresenterFactory; it is built
    // over eventSplashRepositoryProvider.
    private final Provider<EventSplashViewModel> eventSplashViewModelProvider;
    private final Provider<BeHealthyContentRepository> beHealthyContentRepositoryProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;
    private final Provider<NewsViewModel> newsViewModelProvider;
    private final Provider<ReadyItemsViewModel> readyItemsViewModelProvider;
    private final Provider<RegionRepository> regionRepositoryProvider;
    // A single instance shared by menuRepositoryProvider and surveyListPresenterProvider, so the
    // menu repository and the survey list presenter receive the same object.
    private final Provider<SurveyViewModel> surveyViewModelProvider;

    // ui/app_entry
    private final Provider<LoginStepsViewModel> loginStepsViewModelProvider;
    private final Provider<SignInPresenter> signInPresenterProvider;
    private final Provider<SplashPresenter> splashPresenterProvider;
    private final Provider<StartMenuPresenter> startMenuPresenterProvider;
    private final Provider<AboutMenuPresenter> aboutMenuPresenterProvider;
    private final Provider<AboutMenuViewState> aboutMenuViewStateProvider;
    private final Provider<AboutMenuItemViewModel> aboutMenuItemViewModelProvider;
    private final Provider<ApplyPresenter> applyPresenterProvider;
    private final Provider<ApplyViewState> applyViewStateProvider;
    private final Provider<NavigationPresenter> navigationPresenterProvider;
    private final Provider<ErrorViewState> errorViewStateProvider;
    private final Provider<TopicPresenter> topicPresenterProvider;

    // ui/helpers
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<IntentFactory> intentFactoryProvider;
    private final Provider<WebViewAuthenticator> webViewAuthenticatorProvider;
    // Passed to nearly every presenter and view model factory below and to several activities.
    // Because it is DoubleCheck'd, they all receive the same LogoutHandler.
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<PhotoFileManager> photoFileManagerProvider;

    // ui/home
    private final Provider<HomeBannerState> homeBannerStateProvider;
    private final Provider<HomePresenter> homePresenterProvider;
    private final Provider<HomeViewState> homeViewStateProvider;
    private final Provider<HomeViewModel> homeViewModelProvider;
    private final Provider<HomeViewModel2> homeViewModel2Provider;
    private final Provider<AcademyEventsViewModel> academyEventsViewModelProvider;
    private final Provider<AcademyHeaderViewModel> academyHeaderViewModelProvider;
    private final Provider<AcademyEventsFilterViewModel> academyEventsFilterViewModelProvider;
    private final Provider<AcademyEventsFilterViewState> academyEventsFilterViewStateProvider;
    private final Provider<AcademyVideosFilterViewModel> academyVideosFilterViewModelProvider;
    private final Provider<AcademyVideosLoadingViewModel> academyVideosLoadingViewModelProvider;
    private final Provider<AcademyVideosViewModel> academyVideosViewModelProvider;
    private final Provider<ReviewViewModel> reviewViewModelProvider;
    private final Provider<BeHealthyWeekDetailState> beHealthyWeekDetailStateProvider;
    private final Provider<BeHealthyWeekDetailViewModel> beHealthyWeekDetailViewModelProvider;
    private final Provider<EventsListPresenter> eventsListPresenterProvider;
    private final Provider<EventsListViewModel> eventsListViewModelProvider;
    private final Provider<BeHealthyEventsFilterViewModel> beHealthyEventsFilterViewModelProvider;
    private final Provider<BeHealthyFilterState> beHealthyFilterStateProvider;
    private final Provider<BeHealthyFilterToggle> beHealthyFilterToggleProvider;
    private final Provider<BeHealthyInfosFilterViewModel> beHealthyInfosFilterViewModelProvider;
    private final Provider<BeHealthyTipsFilterPresenter> beHealthyTipsFilterPresenterProvider;
    private final Provider<BeHealthyTipsFilterState> beHealthyTipsFilterStateProvider;
    private final Provider<BeHealthyEventsItemPresenter> beHealthyEventsItemPresenterProvider;
    private final Provider<InfoItemPresenter> infoItemPresenterProvider;
    private final Provider<TipsItemPresenter> tipsItemPresenterProvider;
    private final Provider<TipsMetadataPresenter> tipsMetadataPresenterProvider;
    private final Provider<InfosListPresenter> infosListPresenterProvider;
    private final Provider<InfosListViewModel> infosListViewModelProvider;
    private final Provider<TipsPresenter> tipsPresenterProvider;
    private final Provider<TipsViewModel> tipsViewModelProvider;
    private final Provider<TipsDetailPresenter> tipsDetailPresenterProvider;
    private final Provider<TipsDetailViewModel> tipsDetailViewModelProvider;
    private final Provider<BeHealthyPresenter> beHealthyPresenterProvider;
    private final Provider<BeHealthyViewModel> beHealthyViewModelProvider;
    private final Provider<BeHealthyViewState> beHealthyViewStateProvider;
    private final Provider<WeekBeHealthyPresenter> weekBeHealthyPresenterProvider;
    private final Provider<BeHealthyWeekBannerViewModel> beHealthyWeekBannerViewModelProvider;
    private final Provider<BeHealthyWeekItemViewModel> beHealthyWeekItemViewModelProvider;
    private final Provider<BeHealthyWeekMetadataViewModel> beHealthyWeekMetadataViewModelProvider;
    private final Provider<DashboardPresenter> dashboardPresenterProvider;
    private final Provider<BenefitsViewModel> benefitsViewModelProvider;
    private final Provider<CategoriesPresenter> categoriesPresenterProvider;
    private final Provider<CommercialViewModel> commercialViewModelProvider;
    private final Provider<LoadingViewModel> loadingViewModelProvider;
    private final Provider<DashboardRankingViewModel> dashboardRankingViewModelProvider;
    private final Provider<CommercialDetailViewModel> commercialDetailViewModelProvider;
    private final Provider<ScheduleMeetingViewModel> scheduleMeetingViewModelProvider;
    private final Provider<ContactDetailViewModel> contactDetailViewModelProvider;
    private final Provider<OrganicUnitDetailViewModel> organicUnitDetailViewModelProvider;
    private final Provider<AddressViewModel> addressViewModelProvider;
    private final Provider<OrganicUnitMembersViewModel> organicUnitMembersViewModelProvider;
    // This is the ui.home.dashboard type for DashboardFragment. DashboardHomeFragment instead gets
    // a ui.home.tabs factory that is created at injection time and held in no field.
    private final Provider<DashboardViewModel> dashboardViewModelProvider;
    private final Provider<MenuLoadingViewModel> menuLoadingViewModelProvider;
    private final Provider<MenuPresenter> menuPresenterProvider;
    private final Provider<MenuItemPresenter> menuItemPresenterProvider;
    private final Provider<NewsLoadingViewModel> newsLoadingViewModelProvider;
    private final Provider<NewsPresenter> newsPresenterProvider;
    private final Provider<NewsDetailLoadingViewModel> newsDetailLoadingViewModelProvider;
    private final Provider<NewsDetailPresenter> newsDetailPresenterProvider;
    private final Provider<NewsItemViewModel> newsItemViewModelProvider;
    private final Provider<NewsMetadataViewModel> newsMetadataViewModelProvider;
    private final Provider<ReadyItemViewModel> readyItemViewModelProvider;
    private final Provider<ReadyPresenter> readyPresenterProvider;
    private final Provider<SurveyListPresenter> surveyListPresenterProvider;
    private final Provider<ReadyViewModel> readyViewModelProvider;
    private final Provider<SettingsPresenter> settingsPresenterProvider;
    // Qualified because the simple name SplashPresenter is imported from ui.app_entry.splash for
    // SplashActivity. This one is for BeHealthyWeekFragment.
    private final Provider<pt.alvoria.somossantander.ui.home.splash.SplashPresenter> homeSplashPresenterProvider;
    private final Provider<SplashViewModel> splashViewModelProvider;

    // ui/widget
    private final Provider<ImageSliderViewModel> imageSliderViewModelProvider;

    // viewmodel
    private final Provider<FormViewModel> formViewModelProvider;
    private final Provider<PairFormViewModel> pairFormViewModelProvider;
    private final Provider<TripleFormViewModel> tripleFormViewModelProvider;

    // dagger-android: the application, every activity, fragment and view is injected through it
    private final DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    // Assigns every provider in dependency order. Java rejects reading a blank final field before
    // it is assigned, so moving a line above one of its inputs fails to compile rather than
    // passing null. The dispatcher comes last because injectorFactories() captures method
    // references that read providers only when an injection runs.
    private AppComponentImpl(SomosSantanderApp application) {
        // The application doubles as the Context binding. Helpers, Chucker, the OkHttp client, the
        // video cache, LogoutHandler and PhotoFileManager all receive this one instance through
        // contextProvider.
        contextProvider = InstanceFactory.<Context>create(application);

        // AppProvidersModule
        viewAnimationsProvider = DoubleCheck.provider(ContextHelperFactory.create(contextProvider));
        // These bindings take only the context or nothing, so they can come first. Each is
        // DoubleCheck'd: the first get() asks the factory, and later calls return the cached
        // object.
        gaTrackerProvider = DoubleCheck.provider(NetworkClientFactory.create(contextProvider));
        profilePictureManagerProvider = DoubleCheck.provider(ImageLoaderFactory.create(contextProvider));
        resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(contextProvider));
        appContextHolderProvider = DoubleCheck.provider(ContextPreferencesFactory.create(contextProvider));
        userPreferencesProvider = DoubleCheck.provider(CatalogSettingsFactory.create(contextProvider));
        // UiHelperFactory.create() takes no provider, so RandomBackgroundProvider needs nothing
        // assigned before it.
        randomBackgroundProvider = DoubleCheck.provider(UiHelperFactory.create());

        // MapperModule
        contactDetailMapperProvider = DoubleCheck.provider(ContactMapperFactory.create());
        // Mappers without inputs come first. Several use getInstance() instead of create(); both
        // return a Provider that DoubleCheck wraps in the same way.
        kpiArrowItemMapperProvider = DoubleCheck.provider(ArrowItemMapperFactory.create());
        kpiBarItemMapperProvider = DoubleCheck.provider(ApiClientFactory.getInstance());
        kpiPieItemMapperProvider = DoubleCheck.provider(LocalStoreFactory.getInstance());
        dashboardRankingItemMapperProvider = DoubleCheck.provider(ReaderFactory.getInstance());
        percentageRankingItemMapperProvider = DoubleCheck.provider(WriterFactory.getInstance());
        valueRankingItemMapperProvider = DoubleCheck.provider(SyncerFactory.getInstance());
        thumbnailStringMapperProvider = DoubleCheck.provider(StorageFactory.getInstance());
        contactSearchedMapperProvider = DoubleCheck.provider(NetworkFactory.getInstance());
        // Needs the arrow, bar and pie providers assigned just above. It then feeds
        // dashboardAreaMapperProvider, which feeds dashboardInfoMapperProvider, so these three
        // lines must keep this order.
        dashboardAreaKpiMapperProvider = DoubleCheck.provider(GatewayFactory.create(kpiArrowItemMapperProvider, kpiBarItemMapperProvider, kpiPieItemMapperProvider));
        dashboardAreaMapperProvider = DoubleCheck.provider(DashboardAreaKpiDtoMapperFactory.create(dashboardAreaKpiMapperProvider));
        dashboardInfoMapperProvider = DoubleCheck.provider(FacadeFactory.create(dashboardAreaMapperProvider));
        contactsSearchResultsMapperProvider = DoubleCheck.provider(ParserFactory.create(contactSearchedMapperProvider));
        // Takes the three ranking item mappers assigned earlier; commercialRepositoryProvider is
        // its only consumer.
        dashboardRankingAreaMapperProvider = DoubleCheck.provider(AggregatorFactory.create(dashboardRankingItemMapperProvider, percentageRankingItemMapperProvider, valueRankingItemMapperProvider));
        commercialDetailItemFileMapperProvider = DoubleCheck.provider(CommercialDetailItemFileMapperFactory.create());
        // Takes the file mapper assigned on the line above and the shared thumbnail mapper.
        commercialDetailItemMapperProvider = DoubleCheck.provider(CommercialDetailItemMapperFactory.create(commercialDetailItemFileMapperProvider, thumbnailStringMapperProvider));
        contactMapperProvider = DoubleCheck.provider(ContactDtoMapperFactory.create(thumbnailStringMapperProvider));
        contactsGroupMapperProvider = DoubleCheck.provider(ContactsGroupDtoMapperFactory.create(contactMapperProvider));
        // contactMapperProvider is passed both on its own and inside contactsGroupMapperProvider,
        // so contactsGroupMapperProvider must be assigned first.
        contactsMapperProvider = DoubleCheck.provider(ContactsGroupMapperFactory.create(contactsGroupMapperProvider, contactMapperProvider));
        // Reuses contactSearchedMapperProvider, so organic unit details and contact search results
        // map contacts with the same instance.
        organicUnitDetailMapperProvider = DoubleCheck.provider(MapperFactory.create(contactSearchedMapperProvider));

        // NetworkModule: one OkHttpClient under both Retrofit graphs
        authInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(userPreferencesProvider));
        // Chucker's collector is built once; the interceptor on the next lines takes this
        // provider, so both use the same collector.
        chuckerCollectorProvider = DoubleCheck.provider(LocalStorageFactory.create(networkModule, contextProvider));
        httpLoggingInterceptorProvider = DoubleCheck.provider(HttpLoggingInterceptorFactory.create(networkModule));
        chuckerInterceptorProvider = DoubleCheck.provider(CacheStorageFactory.create(networkModule, chuckerCollectorProvider, contextProvider));
        // The OkHttpClient takes the logging, auth and Chucker interceptors plus the context. The
        // raw authInterceptorProvider is accepted here as an unchecked conversion, which the
        // class-level SuppressWarnings covers. The auth interceptor is built from UserPreferences.
        okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, httpLoggingInterceptorProvider, authInterceptorProvider, chuckerInterceptorProvider, contextProvider));
        gsonConverterFactoryProvider = DoubleCheck.provider(GsonConverterFactoryFactory.create(networkModule));
        // The video cache server shares nothing with the HTTP stack; only the module and the
        // context go in.
        httpProxyCacheServerProvider = DoubleCheck.provider(PreferencesFactory.create(networkModule, contextProvider));
        // @Named("api_url") / @Named("api_adapter"): login, splash and utils
        apiUrlProvider = DoubleCheck.provider(ConfigStringFactory.create(networkModule));
        // Built from the shared client, apiUrlProvider and the shared Gson converter.
        // RetrofitFactory2 pairs with this String and RetrofitFactory with the other one, so the
        // two must not be swapped.
        apiRetrofitProvider = DoubleCheck.provider(RetrofitFactory2.create(networkModule, okHttpClientProvider, apiUrlProvider, gsonConverterFactoryProvider));
        // Only LoginApi, SplashApi and UtilsApi come from this Retrofit. Registering another API
        // against it changes which String its Retrofit was built with.
        loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(networkModule, apiRetrofitProvider));
        splashApiProvider = DoubleCheck.provider(SplashApiFactory.create(networkModule, apiRetrofitProvider));
        utilsApiProvider = DoubleCheck.provider(UtilsApiFactory.create(networkModule, apiRetrofitProvider));
        // @Named("umbraco_url") / @Named("umbraco_adapter"): the rest
        umbracoUrlProvider = DoubleCheck.provider(SecondaryConfigStringFactory.create(networkModule));
        // The second Retrofit shares the OkHttpClient and the converter with the first and differs
        // only in the String from SecondaryConfigStringFactory.
        umbracoRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okHttpClientProvider, umbracoUrlProvider, gsonConverterFactoryProvider));
        // Every API from here down comes from this second Retrofit. Each is DoubleCheck'd, so each
        // interface is created once per component.
        surveysApiProvider = DoubleCheck.provider(SurveysApiFactory.create(networkModule, umbracoRetrofitProvider));
        categoryApiProvider = DoubleCheck.provider(CategoryApiFactory.create(networkModule, umbracoRetrofitProvider));
        contactsApiProvider = DoubleCheck.provider(ContactsApiFactory.create(networkModule, umbracoRetrofitProvider));
        menuApiProvider = DoubleCheck.provider(MenuApiFactory.create(networkModule, umbracoRetrofitProvider));
        newsApiProvider = DoubleCheck.provider(NewsApiFactory.create(networkModule, umbracoRetrofitProvider));
        readyApiProvider = DoubleCheck.provider(ReadyApiFactory.create(networkModule, umbracoRetrofitProvider));
        startMenuApiProvider = DoubleCheck.provider(StartMenuApiFactory.create(networkModule, umbracoRetrofitProvider));
        suggestionsApiProvider = DoubleCheck.provider(SuggestionsApiFactory.create(networkModule, umbracoRetrofitProvider));
        userApiProvider = DoubleCheck.provider(UserApiFactory.create(networkModule, umbracoRetrofitProvider));
        commercialApiProvider = DoubleCheck.provider(CommercialApiFactory.create(networkModule, umbracoRetrofitProvider));
        academyUmbracoApiProvider = DoubleCheck.provider(AcademyUmbracoApiFactory.create(networkModule, umbracoRetrofitProvider));
        beHealthyWeekApiProvider = DoubleCheck.provider(BeHealthyWeekApiFactory.create(networkModule, umbracoRetrofitProvider));
        beHealthyUmbracoApiProvider = DoubleCheck.provider(BeHealthyUmbracoApiFactory.create(networkModule, umbracoRetrofitProvider));

        // analytics, cache
        analyticsManagerProvider = DoubleCheck.provider(AnalyticsManagerFactory.create(gaTrackerProvider));
        // CachedCount takes RandomBackgroundProvider, which is assigned in the helper group near
        // the top.
        cachedCountProvider = DoubleCheck.provider(CachedCountFactory.create(randomBackgroundProvider));

        // remote
        remoteAcademyRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.remote.AcademyRepositoryFactory.create(academyUmbracoApiProvider));
        beHealthyRemoteSourceProvider = DoubleCheck.provider(BeHealthyRemoteSourceFactory.create(beHealthyUmbracoApiProvider));
        // Not wrapped in DoubleCheck, unlike most of its neighbours, so each get() calls the
        // factory again. remoteCommercialRepositoryProvider, remoteContactsRepositoryProvider and
        // suggestionsRepositoryProvider below are unwrapped as well.
        weekRemoteSourceProvider = pt.alvoria.somossantander.remote.BeHealthyWeekRepositoryFactory.create(beHealthyWeekApiProvider);
        categoryRepositoryProvider = DoubleCheck.provider(CategoryRepositoryFactory.create(categoryApiProvider));
        remoteCommercialRepositoryProvider = pt.alvoria.somossantander.remote.CommercialRepositoryFactory.create(commercialApiProvider);
        remoteContactsRepositoryProvider = pt.alvoria.somossantander.remote.ContactsRepositoryFactory.create(contactsApiProvider);
        // The login repository is read only by UserRepositoryFactory, which pairs it with
        // UserPreferences.
        loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginApiProvider));
        remoteMenuRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.remote.MenuRepositoryFactory.create(menuApiProvider));
        remoteNewsRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.remote.NewsRepositoryFactory.create(newsApiProvider));
        remoteReadyRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.remote.ReadyRepositoryFactory.create(readyApiProvider));
        splashRepositoryProvider = DoubleCheck.provider(SplashRepositoryFactory.create(splashApiProvider));
        startMenuRepositoryProvider = DoubleCheck.provider(StartMenuRepositoryFactory.create(startMenuApiProvider));
        // Unwrapped; ScheduleMeetingViewModelFactory is its only consumer.
        suggestionsRepositoryProvider = SuggestionsRepositoryFactory.create(suggestionsApiProvider);
        surveysRepositoryProvider = DoubleCheck.provider(SurveysRepositoryFactory.create(surveysApiProvider));
        userRemoteSourceProvider = DoubleCheck.provider(UserRemoteSourceFactory.create(userApiProvider));
        utilsRemoteSourceProvider = DoubleCheck.provider(UtilsRepositoryFactory.create(utilsApiProvider));

        // repository
        academyRepositoryProvider = pt.alvoria.somossantander.repository.AcademyRepositoryFactory.create(remoteAcademyRepositoryProvider);
        // Each provider in this repository layer wraps one remote source. Only the categories,
        // eventSplash and user providers are DoubleCheck'd; the others call their factory on every
        // get().
        repositoryBeHealthyRepositoryProvider = pt.alvoria.somossantander.repository.BeHealthyRepositoryFactory.create(beHealthyRemoteSourceProvider);
        beHealthyWeekRepositoryProvider = pt.alvoria.somossantander.repository.BeHealthyWeekRepositoryFactory.create(weekRemoteSourceProvider);
        repositoryCategoriesRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.repository.CategoriesRepositoryFactory.create(categoryRepositoryProvider));
        eventSplashRepositoryProvider = DoubleCheck.provider(EventSplashRepositoryFactory.create(splashRepositoryProvider));
        repositoryMenuRepositoryProvider = pt.alvoria.somossantander.repository.MenuRepositoryFactory.create(remoteMenuRepositoryProvider);
        newsRepositoryProvider = pt.alvoria.somossantander.repository.NewsRepositoryFactory.create(remoteNewsRepositoryProvider);
        readyRepositoryProvider = pt.alvoria.somossantander.repository.ReadyRepositoryFactory.create(remoteReadyRepositoryProvider);
        surveyRepositoryProvider = SurveyRepositoryFactory.create(surveysRepositoryProvider);
        // Built with new instead of a static create(), but it is used the same way, as a Provider
        // over startMenuRepositoryProvider.
        topicRepositoryProvider = new TopicRepositoryFactory(startMenuRepositoryProvider);
        // Combines the login repository with UserPreferences. This single instance is shared by
        // SignInPresenterFactory and SplashPresenterFactory.
        userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(loginRepositoryProvider, userPreferencesProvider));
        versionRepositoryProvider = VersionRepositoryFactory.create(utilsRemoteSourceProvider);

        // ui/helpers
        dateFormatterProvider = DoubleCheck.provider(DateFormatterProvider.getInstance());
        // One IntentFactory for every activity through injectBaseActivity and for the fragments
        // and views that take it below.
        intentFactoryProvider = DoubleCheck.provider(IntentFactoryProvider.getInstance());
        // Not memoized here; each get() calls WebViewAuthenticatorFactory over the shared
        // UserPreferences. Eight injection targets read it, from the detail activities to
        // SettingsFragment.
        webViewAuthenticatorProvider = WebViewAuthenticatorFactory.create(userPreferencesProvider);
        // Takes the context and UserPreferences. It must be assigned before the presenter and view
        // model factories below, nearly all of which take it.
        logoutHandlerProvider = DoubleCheck.provider(new LogoutHandlerFactory(contextProvider, userPreferencesProvider));
        // Used only by SettingsFragment.
        photoFileManagerProvider = DoubleCheck.provider(new PhotoFileManagerFactory(contextProvider));

        // repository2
        cachingAcademyRepositoryProvider = DoubleCheck.provider(CachingAcademyRepositoryFactory.create(academyRepositoryProvider, dateFormatterProvider));
        // Every repository2 provider is DoubleCheck'd, so each is one instance even when the
        // repository-layer provider it wraps is not. This one takes
        // beHealthyWeekRepositoryProvider and is read by the BeHealthyWeek detail view model and
        // the home splash presenter.
        beHealthyRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.repository2.BeHealthyRepositoryFactory.create(beHealthyWeekRepositoryProvider));
        categoriesRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.repository2.CategoriesRepositoryFactory.create(repositoryCategoriesRepositoryProvider));
        // Takes the remote commercial repository and three mappers. It is shared by the
        // commercial, commercial detail, ranking and dashboard view model factories and by the
        // tabs factory made for DashboardHomeFragment.
        commercialRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.repository2.CommercialRepositoryFactory.create(remoteCommercialRepositoryProvider, dashboardInfoMapperProvider, dashboardRankingAreaMapperProvider, commercialDetailItemMapperProvider));
        // Built over the remote user source with four mappers. The benefits and schedule meeting
        // factories and the contact and organic unit detail factories read it.
        contactsRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(userRemoteSourceProvider, contactsSearchResultsMapperProvider, contactDetailMapperProvider, organicUnitDetailMapperProvider, contactSearchedMapperProvider));
        contactsRepository2Provider = DoubleCheck.provider(pt.alvoria.somossantander.repository2.ContactsRepositoryFactory.create(remoteContactsRepositoryProvider, contactsMapperProvider));
        eventSplashViewModelProvider = DoubleCheck.provider(EventSplashViewModelFactory.create(eventSplashRepositoryProvider));
        beHealthyContentRepositoryProvider = DoubleCheck.provider(BeHealthyContentRepositoryFactory.create(repositoryBeHealthyRepositoryProvider, dateFormatterProvider));
        // Assigned before menuRepositoryProvider because MenuRepositoryFactory takes it as an
        // input; swapping the two lines fails to compile.
        surveyViewModelProvider = DoubleCheck.provider(SurveyViewModelFactory.create(surveyRepositoryProvider, userPreferencesProvider));
        menuRepositoryProvider = DoubleCheck.provider(pt.alvoria.somossantander.repository2.MenuRepositoryFactory.create(repositoryMenuRepositoryProvider, surveyViewModelProvider));
        newsViewModelProvider = DoubleCheck.provider(NewsViewModelFactory.create(newsRepositoryProvider));
        readyItemsViewModelProvider = DoubleCheck.provider(ReadyItemsViewModelFactory.create(readyRepositoryProvider));
        // Built over the unwrapped version repository. SplashPresenter, HomePresenter and
        // ScheduleMeetingViewModel all receive this one instance.
        regionRepositoryProvider = DoubleCheck.provider(RegionRepositoryFactory.create(versionRepositoryProvider));

        // viewmodel
        formViewModelProvider = new FormViewModelFactory(dateFormatterProvider);
        // The form view model factories come before the UI factories that take them: tripleForm
        // feeds the academy and BeHealthy event filters, pairForm the infos filter, and form the
        // dashboard presenter.
        pairFormViewModelProvider = new PairFormViewModelFactory();
        tripleFormViewModelProvider = new TripleFormViewModelFactory(dateFormatterProvider);

        // ui/app_entry
        loginStepsViewModelProvider = new LoginStepsViewModelFactory(resourcesProvider);
        // Takes seven providers, all assigned above, including loginStepsViewModelProvider from
        // the line before. Being unwrapped, each activity injection asks the factory for a
        // presenter again.
        signInPresenterProvider = new SignInPresenterFactory(cachedCountProvider, loginStepsViewModelProvider, userRepositoryProvider, analyticsManagerProvider, logoutHandlerProvider, resourcesProvider, userPreferencesProvider);
        // Splash needs categories, event splash, user and region providers, so it must follow the
        // repository2 group.
        splashPresenterProvider = new SplashPresenterFactory(logoutHandlerProvider, categoriesRepositoryProvider, eventSplashViewModelProvider, userRepositoryProvider, regionRepositoryProvider);
        startMenuPresenterProvider = new StartMenuPresenterFactory(logoutHandlerProvider);
        // HomeBannerState is assigned here because the about, apply and topic presenters just
        // below take it.
        homeBannerStateProvider = new HomeBannerStateFactory();
        aboutMenuViewStateProvider = new AboutMenuViewStateFactory();
        // The about presenter takes topicRepositoryProvider, HomeBannerState and its own view
        // state, assigned on the line before.
        aboutMenuPresenterProvider = new AboutMenuPresenterFactory(logoutHandlerProvider, topicRepositoryProvider, homeBannerStateProvider, aboutMenuViewStateProvider);
        aboutMenuItemViewModelProvider = new AboutMenuItemViewModelFactory(logoutHandlerProvider, resourcesProvider, userPreferencesProvider, profilePictureManagerProvider);
        applyViewStateProvider = new ApplyViewStateFactory();
        applyPresenterProvider = new ApplyPresenterFactory(resourcesProvider, logoutHandlerProvider, topicRepositoryProvider, homeBannerStateProvider, applyViewStateProvider);
        navigationPresenterProvider = new NavigationPresenterFactory(logoutHandlerProvider, topicRepositoryProvider);
        errorViewStateProvider = new ErrorViewStateFactory();
        // TopicPresenterFactory takes the error view state from the line above and the same topic
        // repository as the about, apply and navigation presenters.
        topicPresenterProvider = new TopicPresenterFactory(logoutHandlerProvider, topicRepositoryProvider, homeBannerStateProvider, errorViewStateProvider);

        // ui/home
        homeViewStateProvider = new HomeViewStateFactory(userPreferencesProvider, categoriesRepositoryProvider);
        // HomePresenterFactory takes homeViewStateProvider from the line above, which itself reads
        // UserPreferences and the categories repository.
        homePresenterProvider = new HomePresenterFactory(categoriesRepositoryProvider, userPreferencesProvider, homeViewStateProvider, logoutHandlerProvider, eventSplashViewModelProvider, regionRepositoryProvider);
        homeViewModel2Provider = new HomeViewModelFactory2(analyticsManagerProvider);
        // homeViewModel2Provider is passed as a provider and not as an instance, so
        // HomeViewModelFactory decides when to call get(). That line must therefore be assigned
        // first.
        homeViewModelProvider = new HomeViewModelFactory(logoutHandlerProvider, homeViewModel2Provider, homeBannerStateProvider, cachingAcademyRepositoryProvider, userPreferencesProvider);
        academyHeaderViewModelProvider = new AcademyHeaderViewModelFactory(cachingAcademyRepositoryProvider);
        // Takes academyHeaderViewModelProvider, assigned just above. Both read the same
        // cachingAcademyRepositoryProvider instance.
        academyEventsViewModelProvider = new AcademyEventsViewModelFactory(logoutHandlerProvider, academyHeaderViewModelProvider, cachingAcademyRepositoryProvider, userPreferencesProvider, homeBannerStateProvider);
        academyEventsFilterViewStateProvider = new AcademyEventsFilterViewStateFactory();
        // Takes the academy filter view state, the caching repository, the date formatter, the
        // logout handler and tripleFormViewModelProvider.
        academyEventsFilterViewModelProvider = new AcademyEventsFilterViewModelFactory(academyEventsFilterViewStateProvider, cachingAcademyRepositoryProvider, dateFormatterProvider, logoutHandlerProvider, tripleFormViewModelProvider);
        academyVideosFilterViewModelProvider = new AcademyVideosFilterViewModelFactory(cachingAcademyRepositoryProvider, resourcesProvider);
        // Uses a static create() where its neighbours use new; the result is the Provider that
        // AcademyVideosViewModelFactory takes on the next line.
        academyVideosLoadingViewModelProvider = AcademyVideosLoadingViewModelFactory.create(cachingAcademyRepositoryProvider);
        academyVideosViewModelProvider = new AcademyVideosViewModelFactory(logoutHandlerProvider, academyVideosLoadingViewModelProvider, cachingAcademyRepositoryProvider, homeBannerStateProvider);
        reviewViewModelProvider = new ReviewViewModelFactory(cachingAcademyRepositoryProvider);
        beHealthyWeekDetailStateProvider = new BeHealthyWeekDetailStateFactory();
        // Takes beHealthyRepositoryProvider from repository2 together with the detail state
        // assigned on the line before.
        beHealthyWeekDetailViewModelProvider = new BeHealthyWeekDetailViewModelFactory(logoutHandlerProvider, homeBannerStateProvider, beHealthyWeekDetailStateProvider, beHealthyRepositoryProvider);
        eventsListViewModelProvider = new EventsListViewModelFactory(beHealthyContentRepositoryProvider);
        // The presenter takes eventsListViewModelProvider, so the view model factory is assigned
        // first; both read beHealthyContentRepositoryProvider.
        eventsListPresenterProvider = new EventsListPresenterFactory(logoutHandlerProvider, eventsListViewModelProvider, beHealthyContentRepositoryProvider, userPreferencesProvider, homeBannerStateProvider);
        beHealthyFilterToggleProvider = new BeHealthyFilterToggleFactory();
        // Takes beHealthyFilterToggleProvider from the line above and tripleFormViewModelProvider
        // from the form group.
        beHealthyEventsFilterViewModelProvider = new BeHealthyEventsFilterViewModelFactory(beHealthyFilterToggleProvider, beHealthyContentRepositoryProvider, logoutHandlerProvider, tripleFormViewModelProvider, dateFormatterProvider);
        beHealthyFilterStateProvider = new BeHealthyFilterStateFactory();
        beHealthyInfosFilterViewModelProvider = new BeHealthyInfosFilterViewModelFactory(logoutHandlerProvider, beHealthyFilterStateProvider, beHealthyContentRepositoryProvider, pairFormViewModelProvider);
        beHealthyTipsFilterStateProvider = new BeHealthyTipsFilterStateFactory();
        // The tips filter presenter takes its own state provider, assigned on the line above, and
        // the BeHealthy content repository.
        beHealthyTipsFilterPresenterProvider = new BeHealthyTipsFilterPresenterFactory(logoutHandlerProvider, beHealthyTipsFilterStateProvider, beHealthyContentRepositoryProvider);
        beHealthyEventsItemPresenterProvider = new BeHealthyEventsItemPresenterFactory(logoutHandlerProvider, dateFormatterProvider);
        infoItemPresenterProvider = new InfoItemPresenterFactory(logoutHandlerProvider);
        tipsItemPresenterProvider = new TipsItemPresenterFactory(resourcesProvider, logoutHandlerProvider);
        tipsMetadataPresenterProvider = new TipsMetadataPresenterFactory(resourcesProvider, logoutHandlerProvider, beHealthyContentRepositoryProvider);
        infosListViewModelProvider = new InfosListViewModelFactory(beHealthyContentRepositoryProvider);
        infosListPresenterProvider = new InfosListPresenterFactory(logoutHandlerProvider, infosListViewModelProvider, beHealthyContentRepositoryProvider, userPreferencesProvider, homeBannerStateProvider);
        // TipsViewModel_Factory takes only the content repository, and TipsPresenterFactory takes
        // this provider next.
        tipsViewModelProvider = new TipsViewModel_Factory(beHealthyContentRepositoryProvider);
        tipsPresenterProvider = new TipsPresenterFactory(logoutHandlerProvider, homeBannerStateProvider, userPreferencesProvider, tipsViewModelProvider, beHealthyContentRepositoryProvider);
        // Takes no inputs; its only consumer is the tips detail presenter on the following line.
        tipsDetailViewModelProvider = new TipsDetailViewModel_Factory();
        tipsDetailPresenterProvider = new TipsDetailPresenterFactory(logoutHandlerProvider, homeBannerStateProvider, beHealthyContentRepositoryProvider, tipsDetailViewModelProvider);
        beHealthyPresenterProvider = new BeHealthyPresenterFactory(logoutHandlerProvider, homeBannerStateProvider);
        beHealthyViewStateProvider = new BeHealthyViewStateFactory(analyticsManagerProvider);
        // Takes beHealthyViewStateProvider from the line above, which is itself built over
        // AnalyticsManager.
        beHealthyViewModelProvider = new BeHealthyViewModelFactory(logoutHandlerProvider, beHealthyViewStateProvider, homeBannerStateProvider, beHealthyContentRepositoryProvider, userPreferencesProvider);
        weekBeHealthyPresenterProvider = new WeekBeHealthyPresenterFactory(logoutHandlerProvider, homeBannerStateProvider);
        beHealthyWeekBannerViewModelProvider = new BeHealthyWeekBannerViewModelFactory(logoutHandlerProvider);
        beHealthyWeekItemViewModelProvider = new BeHealthyWeekItemViewModelFactory(logoutHandlerProvider, resourcesProvider);
        beHealthyWeekMetadataViewModelProvider = new BeHealthyWeekMetadataViewModelFactory(logoutHandlerProvider, dateFormatterProvider, resourcesProvider);
        // Takes formViewModelProvider, so the form view model group has to be assigned earlier;
        // HomeActivity receives the presenter through injectRouter.
        dashboardPresenterProvider = new DashboardPresenterFactory(logoutHandlerProvider, formViewModelProvider);
        // Takes the web view authenticator and the repository2 ContactsRepository; BenefitsWebView
        // is the only class injected from it.
        benefitsViewModelProvider = new BenefitsPresenterFactory(logoutHandlerProvider, homeBannerStateProvider, webViewAuthenticatorProvider, contactsRepositoryProvider);
        categoriesPresenterProvider = new CategoriesPresenterFactory(logoutHandlerProvider);
        loadingViewModelProvider = new LoadingViewModelFactory();
        commercialViewModelProvider = new CommercialViewModelFactory(commercialRepositoryProvider, homeBannerStateProvider, loadingViewModelProvider, logoutHandlerProvider);
        dashboardRankingViewModelProvider = new DashboardRankingViewModelFactory(commercialRepositoryProvider, appContextHolderProvider);
        commercialDetailViewModelProvider = new CommercialDetailViewModelFactory(commercialRepositoryProvider);
        // Takes both contacts repositories (the repository2 ContactsRepository2 and
        // ContactsRepository), plus the suggestions and region repositories.
        scheduleMeetingViewModelProvider = new ScheduleMeetingViewModelFactory(contactsRepository2Provider, suggestionsRepositoryProvider, regionRepositoryProvider, contactsRepositoryProvider);
        contactDetailViewModelProvider = new ContactDetailViewModelFactory(contactsRepositoryProvider);
        organicUnitDetailViewModelProvider = new OrganicUnitDetailViewModelFactory(contactsRepositoryProvider);
        addressViewModelProvider = new AddressViewModelFactory();
        // The address and members factories take no inputs.
        organicUnitMembersViewModelProvider = new OrganicUnitMembersViewModelFactory();
        // Reads the shared commercial repository, HomeBannerState and UserPreferences for
        // DashboardFragment.
        dashboardViewModelProvider = new DashboardViewModelFactory(homeBannerStateProvider, commercialRepositoryProvider, userPreferencesProvider);
        menuLoadingViewModelProvider = new MenuLoadingViewModelFactory();
        // Menu presenter takes the repository2 MenuRepository, which wraps the survey view model,
        // and the loading view model from the line above.
        menuPresenterProvider = new MenuPresenterFactory(logoutHandlerProvider, homeBannerStateProvider, menuRepositoryProvider, menuLoadingViewModelProvider);
        menuItemPresenterProvider = new MenuItemPresenterFactory(logoutHandlerProvider, resourcesProvider, userPreferencesProvider, profilePictureManagerProvider);
        newsLoadingViewModelProvider = new NewsLoadingViewModelFactory();
        newsPresenterProvider = new NewsPresenterFactory(logoutHandlerProvider, homeBannerStateProvider, newsViewModelProvider, newsLoadingViewModelProvider);
        newsDetailLoadingViewModelProvider = new NewsDetailLoadingViewModelFactory();
        // newsViewModelProvider is shared by the news list presenter, this detail presenter and
        // the metadata view model, so all three receive the same instance.
        newsDetailPresenterProvider = new NewsDetailPresenterFactory(logoutHandlerProvider, homeBannerStateProvider, newsViewModelProvider, newsDetailLoadingViewModelProvider);
        newsItemViewModelProvider = new NewsItemViewModelFactory(logoutHandlerProvider, resourcesProvider);
        newsMetadataViewModelProvider = new NewsMetadataViewModelFactory(logoutHandlerProvider, dateFormatterProvider, resourcesProvider, newsViewModelProvider);
        readyItemViewModelProvider = new ReadyItemViewModelFactory(logoutHandlerProvider);
        readyViewModelProvider = new ReadyViewModelFactory();
        // Takes readyItemsViewModelProvider from repository2 and readyViewModelProvider from the
        // line above.
        readyPresenterProvider = new ReadyPresenterFactory(logoutHandlerProvider, homeBannerStateProvider, readyItemsViewModelProvider, readyViewModelProvider);
        surveyListPresenterProvider = new SurveyListPresenterFactory(logoutHandlerProvider, surveyViewModelProvider);
        // The settings presenter takes five providers, among them profilePictureManagerProvider,
        // which SettingsFragment also receives directly.
        settingsPresenterProvider = new SettingsPresenterFactory(logoutHandlerProvider, userPreferencesProvider, dateFormatterProvider, resourcesProvider, profilePictureManagerProvider);
        splashViewModelProvider = new SplashViewModel_Factory(analyticsManagerProvider);
        // Takes the repository2 beHealthyRepositoryProvider and splashViewModelProvider from the
        // line above; BeHealthyWeekFragment is its only consumer.
        homeSplashPresenterProvider = new pt.alvoria.somossantander.ui.home.splash.SplashPresenterFactory(logoutHandlerProvider, homeBannerStateProvider, splashViewModelProvider, beHealthyRepositoryProvider);

        // ui/widget
        imageSliderViewModelProvider = new ImageSliderViewModelFactory(logoutHandlerProvider);

        // dagger-android
        dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    // The Builder's constructor is private, so this is the only way to obtain a Builder, and
    // Builder.injectApp is the only way to build a component.
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SomosSantanderApp application) {
        // Stores this component's dispatcher in the application. Until this runs, the application
        // holds no dispatcher from this component, and no registered class can be injected through
        // it.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector);
    }

    /**
     * One injector for each activity, fragment and view that the dispatcher injects.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Keyed by exact class. dagger-android looks an instance up by its runtime class name, so
        // a subclass of a registered class is not injected unless it has its own entry, and an
        // unregistered class makes inject throw IllegalArgumentException. Putting the same class
        // twice keeps only the last injector.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        // activities
        factories.put(SignInActivity.class, injectorFactory(this::injectSignInActivity));
        factories.put(SplashActivity.class, injectorFactory(this::injectSplashActivity));
        factories.put(StartMenuActivity.class, injectorFactory(this::injectStartMenuActivity));
        factories.put(NavigationBaseActivity.class, injectorFactory(this::injectNavigationBaseActivity));
        factories.put(VideoActivity.class, injectorFactory(this::injectVideoActivity));
        factories.put(HomeActivity.class, injectorFactory(this::injectHomeActivity));
        factories.put(AcademyEventDetailsActivity.class, injectorFactory(this::injectAcademyEventDetailsActivity));
        factories.put(BeHealthyDetailsActivity.class, injectorFactory(this::injectBeHealthyDetailsActivity));
        factories.put(ContactDetailActivity.class, injectorFactory(this::injectContactDetailActivity));
        factories.put(OrganicUnitDetailActivity.class, injectorFactory(this::injectOrganicUnitDetailActivity));
        // Each activity's injector runs injectBaseActivity before its own members, so every
        // activity in this block receives the intent factory and the dispatcher.
        factories.put(DashboardRankingActivity.class, injectorFactory(this::injectDashboardRankingActivity));
        // fragments
        factories.put(AcademyEventsFragment.class, injectorFactory(this::injectAcademyEventsFragment));
        factories.put(AcademyVideosFragment.class, injectorFactory(this::injectAcademyVideosFragment));
        factories.put(ReviewVideoFragment.class, injectorFactory(this::injectReviewVideoFragment));
        factories.put(CommercialDetailFragment.class, injectorFactory(this::injectCommercialDetailFragment));
        factories.put(CommercialFragment.class, injectorFactory(this::injectCommercialFragment));
        factories.put(ContactsFragment.class, injectorFactory(this::injectContactsFragment));
        factories.put(AddressFragment.class, injectorFactory(this::injectAddressFragment));
        factories.put(OrganicUnitMembersFragment.class, injectorFactory(this::injectOrganicUnitMembersFragment));
        factories.put(DashboardFragment.class, injectorFactory(this::injectDashboardFragment));
        // Fragments in this block receive only their own members and never run injectBaseActivity.
        factories.put(pt.alvoria.somossantander.ui.home.tabs.DashboardHomeFragment.class, injectorFactory(this::injectDashboardHomeFragment));
        // views
        factories.put(AboutMenuActions.class, injectorFactory(this::injectAboutMenuActions));
        factories.put(AboutMenuItemView.class, injectorFactory(this::injectAboutMenuItemView));
        factories.put(ApplyFormView.class, injectorFactory(this::injectApplyFormView));
        factories.put(TopicTemplateView.class, injectorFactory(this::injectTopicTemplateView));
        factories.put(HomeView.class, injectorFactory(this::injectHomeView));
        factories.put(AcademyEventsFilterView.class, injectorFactory(this::injectAcademyEventsFilterView));
        factories.put(AcademyVideosFilterView.class, injectorFactory(this::injectAcademyVideosFilterView));
        factories.put(BeHealthyWeekDetailView.class, injectorFactory(this::injectBeHealthyWeekDetailView));
        // Several classes in this block are fragments, such as EventsListFragment, TipsFragment
        // and ReadyFragment. The grouping has no effect, since the map only keys by class.
        factories.put(EventsListFragment.class, injectorFactory(this::injectEventsListFragment));
        factories.put(BeHealthyEventsFilterView.class, injectorFactory(this::injectBeHealthyEventsFilterView));
        factories.put(BeHealthyInfosFilterView.class, injectorFactory(this::injectBeHealthyInfosFilterView));
        factories.put(BeHealthyTipsFilterView.class, injectorFactory(this::injectBeHealthyTipsFilterView));
        factories.put(BeHealthyEventsItemView.class, injectorFactory(this::injectBeHealthyEventsItemView));
        factories.put(BeHealthyInfoItemView.class, injectorFactory(this::injectBeHealthyInfoItemView));
        factories.put(BeHealthyTipsItemView.class, injectorFactory(this::injectBeHealthyTipsItemView));
        factories.put(BeHealthyTipsMetadataView.class, injectorFactory(this::injectBeHealthyTipsMetadataView));
        factories.put(InfosListFragment.class, injectorFactory(this::injectInfosListFragment));
        factories.put(TipsFragment.class, injectorFactory(this::injectTipsFragment));
        factories.put(TipsDetailFragment.class, injectorFactory(this::injectTipsDetailFragment));
        factories.put(BeHealthyWebFragment.class, injectorFactory(this::injectBeHealthyWebFragment));
        factories.put(BeHealthyFragment.class, injectorFactory(this::injectBeHealthyFragment));
        factories.put(WeekBeHealthyWebFragment.class, injectorFactory(this::injectWeekBeHealthyWebFragment));
        factories.put(BeHealthyWeekItemBannerView.class, injectorFactory(this::injectBeHealthyWeekItemBannerView));
        factories.put(BeHealthyWeekItemView.class, injectorFactory(this::injectBeHealthyWeekItemView));
        factories.put(BeHealthyWeekMetadataView.class, injectorFactory(this::injectBeHealthyWeekMetadataView));
        factories.put(BenefitsWebView.class, injectorFactory(this::injectBenefitsWebView));
        factories.put(CategoriesView.class, injectorFactory(this::injectCategoriesView));
        factories.put(MenuLayoutView.class, injectorFactory(this::injectMenuLayoutView));
        factories.put(MenuItemView.class, injectorFactory(this::injectMenuItemView));
        factories.put(NewsLayoutView.class, injectorFactory(this::injectNewsLayoutView));
        factories.put(NewsDetailLayoutView.class, injectorFactory(this::injectNewsDetailLayoutView));
        factories.put(NewsItemView.class, injectorFactory(this::injectNewsItemView));
        factories.put(NewsMetadataView.class, injectorFactory(this::injectNewsMetadataView));
        factories.put(ReadyItemView.class, injectorFactory(this::injectReadyItemView));
        factories.put(ReadyFragment.class, injectorFactory(this::injectReadyFragment));
        factories.put(SettingsFragment.class, injectorFactory(this::injectSettingsFragment));
        factories.put(SurveyListView.class, injectorFactory(this::injectSurveyListView));
        factories.put(SurveyDetailView.class, injectorFactory(this::injectSurveyDetailView));
        factories.put(BeHealthyWeekFragment.class, injectorFactory(this::injectBeHealthyWeekFragment));
        factories.put(ImageSliderView.class, injectorFactory(this::injectImageSliderView));
        // The map is built once per component, inside the constructor, and is passed to the
        // dispatcher there.
        return factories;
    }

    /**
     * The same injector for every instance of the class.
     */
    private static <T> Provider<AndroidInjector.Factory<?>> injectorFactory(AndroidInjector<T> injector) {
        // The outer lambda is the Provider the dispatcher calls for each injection; the inner one
        // is the Factory whose create() ignores the instance and returns the shared injector. The
        // dispatcher then calls inject(instance) on that injector, which runs the method
        // reference. The unchecked cast lets a lambda stand in for the generic factory type.
        return () -> (AndroidInjector.Factory<T>) instance -> injector;
    }

    // activities

    private void injectBaseActivity(BaseActivity<?> instance) {
        // Every activity injector calls this first. The dispatcher handed in is this component's
        // own, so each activity holds the same map as the application.
        BaseActivityInjector.injectDeepLinkResolver(instance, intentFactoryProvider.get());
        BaseActivityInjector.injectAndroidInjector(instance, dispatchingAndroidInjector);
    }

    private void injectSignInActivity(SignInActivity instance) {
        injectBaseActivity(instance);
        // The presenter provider is unwrapped, so each injection asks SignInPresenterFactory
        // again. The view helper, by contrast, is the one DoubleCheck'd ViewAnimations.
        SignInActivityInjector.injectPresenter(instance, signInPresenterProvider.get());
        SignInActivityInjector.injectViewHelper(instance, viewAnimationsProvider.get());
    }

    private void injectSplashActivity(SplashActivity instance) {
        injectBaseActivity(instance);
        // Splash receives its presenter, UserPreferences and AnalyticsManager in addition to the
        // base members.
        SplashMembersInjector.setPresenter(instance, splashPresenterProvider.get());
        SplashMembersInjector.setUserDetailProvider(instance, userPreferencesProvider.get());
        SplashMembersInjector.setUserSession(instance, analyticsManagerProvider.get());
    }

    private void injectStartMenuActivity(StartMenuActivity instance) {
        injectBaseActivity(instance);
        // Start menu receives the same three kinds of members as splash, with its own presenter.
        StartMenuMembersInjector.setPresenter(instance, startMenuPresenterProvider.get());
        StartMenuMembersInjector.setUserDetailProvider(instance, userPreferencesProvider.get());
        StartMenuMembersInjector.setUserSession(instance, analyticsManagerProvider.get());
    }

    private void injectNavigationBaseActivity(NavigationBaseActivity instance) {
        injectBaseActivity(instance);
        // The navigation presenter shares topicRepositoryProvider with the about, apply and topic
        // presenters.
        NavigationPresenterInjector.injectPresenter(instance, navigationPresenterProvider.get());
    }

    private void injectVideoActivity(VideoActivity instance) {
        injectBaseActivity(instance);
        // The video activity takes the video cache server and the logout handler after the base
        // members.
        VideoActivityInjector.injectUrlResolver(instance, httpProxyCacheServerProvider.get());
        VideoActivityInjector.injectNavigator(instance, logoutHandlerProvider.get());
    }

    private void injectHomeActivity(HomeActivity instance) {
        injectBaseActivity(instance);
        // HomeActivity receives six members after the base ones. The intent factory it gets again
        // through injectTracker is the same DoubleCheck'd instance that injectBaseActivity set.
        HomeActivityInjector.injectPresenter(instance, homePresenterProvider.get());
        HomeActivityInjector.injectRouter(instance, dashboardPresenterProvider.get());
        HomeActivityInjector.injectResources(instance, resourcesProvider.get());
        HomeActivityInjector.injectTracker(instance, intentFactoryProvider.get());
        HomeActivityInjector.injectNavigator(instance, analyticsManagerProvider.get());
        HomeActivityInjector.injectIntentLauncher(instance, logoutHandlerProvider.get());
    }

    private void injectAcademyEventDetailsActivity(AcademyEventDetailsActivity instance) {
        injectBaseActivity(instance);
        // The academy detail activity takes the web view authenticator, AnalyticsManager and the
        // logout handler.
        AcademyEventDetailsMembersInjector.injectTokenStore(instance, webViewAuthenticatorProvider.get());
        AcademyEventDetailsMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        AcademyEventDetailsMembersInjector.injectErrorResolver(instance, logoutHandlerProvider.get());
    }

    private void injectBeHealthyDetailsActivity(BeHealthyDetailsActivity instance) {
        injectBaseActivity(instance);
        // The BeHealthy detail activity takes the logout handler, the web view authenticator and
        // AnalyticsManager.
        BeHealthyDetailsActivityMembersInjector.injectEventBus(instance, logoutHandlerProvider.get());
        BeHealthyDetailsActivityMembersInjector.injectTokenStore(instance, webViewAuthenticatorProvider.get());
        BeHealthyDetailsActivityMembersInjector.injectPreferences(instance, analyticsManagerProvider.get());
    }

    private void injectContactDetailActivity(ContactDetailActivity instance) {
        injectBaseActivity(instance);
        // Hands over the provider itself rather than an instance, so the activity controls when
        // and how often ContactDetailViewModelFactory runs.
        instance.setViewModelProvider(contactDetailViewModelProvider);
    }

    private void injectOrganicUnitDetailActivity(OrganicUnitDetailActivity instance) {
        injectBaseActivity(instance);
        // Like the contact detail activity, it gets the provider and not a built view model.
        instance.setViewModelProvider(organicUnitDetailViewModelProvider);
    }

    private void injectDashboardRankingActivity(DashboardRankingActivity instance) {
        injectBaseActivity(instance);
        // The ranking view model factory reads the commercial repository and AppContextHolder, and
        // it is its only consumer.
        instance.setViewModelProvider(dashboardRankingViewModelProvider);
    }

    // fragments

    private void injectAcademyEventsFragment(AcademyEventsFragment instance) {
        // Fragment injectors skip injectBaseActivity, so fragments receive no intent factory or
        // dispatcher from it. This one passes the provider and two shared singletons.
        instance.setViewModelProvider(academyEventsViewModelProvider);
        AcademyFragmentInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        AcademyFragmentInjector.injectDateUtils(instance, dateFormatterProvider.get());
    }

    private void injectAcademyVideosFragment(AcademyVideosFragment instance) {
        instance.setViewModelProvider(academyVideosViewModelProvider);
        // Receives the view model provider and the shared DateFormatter, with no analytics.
        AcademyVideosFragmentInjector.injectDateUtils(instance, dateFormatterProvider.get());
    }

    private void injectReviewVideoFragment(ReviewVideoFragment instance) {
        // Receives only the view model provider.
        instance.setViewModelProvider(reviewViewModelProvider);
    }

    private void injectCommercialDetailFragment(CommercialDetailFragment instance) {
        instance.setViewModelProvider(commercialDetailViewModelProvider);
        // Gets the view model provider and the shared IntentFactory.
        FragmentInjector.injectAndroidIntentHelper(instance, intentFactoryProvider.get());
    }

    private void injectCommercialFragment(CommercialFragment instance) {
        // Receives only the view model provider.
        instance.setViewModelProvider(commercialViewModelProvider);
    }

    private void injectContactsFragment(ContactsFragment instance) {
        // ContactsFragment receives the schedule meeting view model provider.
        instance.setViewModelProvider(scheduleMeetingViewModelProvider);
    }

    private void injectAddressFragment(AddressFragment instance) {
        // Receives only the view model provider.
        instance.setViewModelProvider(addressViewModelProvider);
    }

    private void injectOrganicUnitMembersFragment(OrganicUnitMembersFragment instance) {
        // Receives only the view model provider.
        instance.setViewModelProvider(organicUnitMembersViewModelProvider);
    }

    private void injectDashboardFragment(DashboardFragment instance) {
        // The ui.home.dashboard view model provider, unlike the tabs factory used for
        // DashboardHomeFragment.
        instance.setViewModelProvider(dashboardViewModelProvider);
    }

    private void injectDashboardHomeFragment(pt.alvoria.somossantander.ui.home.tabs.DashboardHomeFragment instance) {
        // Creates a new tabs DashboardViewModelFactory at every injection, held in no field. The
        // commercial repository under it is still the one DoubleCheck'd instance.
        instance.setViewModelProvider(new pt.alvoria.somossantander.ui.home.tabs.DashboardViewModelFactory(commercialRepositoryProvider));
    }

    // views

    private void injectAboutMenuActions(AboutMenuActions instance) {
        // Views receive built objects from get() rather than providers, so each injection asks the
        // unwrapped presenter factory again.
        AboutMenuPresenterInjector.injectPresenter(instance, aboutMenuPresenterProvider.get());
    }

    private void injectAboutMenuItemView(AboutMenuItemView instance) {
        // The item view receives the object from aboutMenuItemViewModelProvider through
        // setPresenter.
        AboutMenuItemViewMembersInjector.setPresenter(instance, aboutMenuItemViewModelProvider.get());
    }

    private void injectApplyFormView(ApplyFormView instance) {
        // Receives the apply presenter built over resources, logout handler, topic repository,
        // HomeBannerState and its view state.
        ApplyPresenterInjector.injectPresenter(instance, applyPresenterProvider.get());
    }

    private void injectTopicTemplateView(TopicTemplateView instance) {
        // Receives the topic presenter built over the shared topic repository and the error view
        // state.
        TopicTemplateViewInjector.injectPresenter(instance, topicPresenterProvider.get());
    }

    private void injectHomeView(HomeView instance) {
        // The four calls share one method name and differ only in their argument, so the provider
        // used in each call decides which dependency is set.
        HomeFragmentInjector.injectDependency(instance, analyticsManagerProvider.get());
        HomeFragmentInjector.injectDependency(instance, homeViewModelProvider.get());
        HomeFragmentInjector.injectDependency(instance, httpProxyCacheServerProvider.get());
        HomeFragmentInjector.injectDependency(instance, intentFactoryProvider.get());
    }

    private void injectAcademyEventsFilterView(AcademyEventsFilterView instance) {
        // Receives the academy events filter view model.
        AcademyEventsFilterViewMembersInjector.injectViewModel(instance, academyEventsFilterViewModelProvider.get());
    }

    private void injectAcademyVideosFilterView(AcademyVideosFilterView instance) {
        // Bound through AcademyVideosFilterViewBinder rather than an injector class.
        AcademyVideosFilterViewBinder.bindViewModel(instance, academyVideosFilterViewModelProvider.get());
    }

    private void injectBeHealthyWeekDetailView(BeHealthyWeekDetailView instance) {
        // Gets the detail view model and AnalyticsManager.
        BeHealthyWeekMembersInjector.injectPresenter(instance, beHealthyWeekDetailViewModelProvider.get());
        BeHealthyWeekMembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    }

    private void injectEventsListFragment(EventsListFragment instance) {
        // Receives the events list presenter and AnalyticsManager.
        EventsListInjector.injectPresenter(instance, eventsListPresenterProvider.get());
        EventsListInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    private void injectBeHealthyEventsFilterView(BeHealthyEventsFilterView instance) {
        // Receives the BeHealthy events filter view model.
        BeHealthyEventsFilterViewInjector.injectViewModel(instance, beHealthyEventsFilterViewModelProvider.get());
    }

    private void injectBeHealthyInfosFilterView(BeHealthyInfosFilterView instance) {
        // Receives the infos filter view model through injectPresenter.
        BeHealthyInfosFilterViewInjector.injectPresenter(instance, beHealthyInfosFilterViewModelProvider.get());
    }

    private void injectBeHealthyTipsFilterView(BeHealthyTipsFilterView instance) {
        // Receives the tips filter presenter.
        BeHealthyTipsFilterViewInjector.injectPresenter(instance, beHealthyTipsFilterPresenterProvider.get());
    }

    private void injectBeHealthyEventsItemView(BeHealthyEventsItemView instance) {
        // Receives the events item presenter built over the logout handler and DateFormatter.
        BeHealthyEventsItemViewInjector.injectPresenter(instance, beHealthyEventsItemPresenterProvider.get());
    }

    private void injectBeHealthyInfoItemView(BeHealthyInfoItemView instance) {
        // The info, tips and metadata item views use injectMembers with a single argument each.
        InfoItemViewInjector.injectMembers(instance, infoItemPresenterProvider.get());
    }

    private void injectBeHealthyTipsItemView(BeHealthyTipsItemView instance) {
        // Receives the tips item presenter.
        TipsItemViewInjector.injectMembers(instance, tipsItemPresenterProvider.get());
    }

    private void injectBeHealthyTipsMetadataView(BeHealthyTipsMetadataView instance) {
        // Receives the tips metadata presenter.
        TipsMetadataViewInjector.injectMembers(instance, tipsMetadataPresenterProvider.get());
    }

    private void injectInfosListFragment(InfosListFragment instance) {
        // Receives the infos list presenter and AnalyticsManager.
        InfosListInjector.injectPresenter(instance, infosListPresenterProvider.get());
        InfosListInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    private void injectTipsFragment(TipsFragment instance) {
        // Receives the tips presenter and AnalyticsManager.
        TipsFragment_MembersInjector.injectPresenter(instance, tipsPresenterProvider.get());
        TipsFragment_MembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    }

    private void injectTipsDetailFragment(TipsDetailFragment instance) {
        // Receives the tips detail presenter and AnalyticsManager.
        TipsDetailFragment_MembersInjector.injectPresenter(instance, tipsDetailPresenterProvider.get());
        TipsDetailFragment_MembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    }

    private void injectBeHealthyWebFragment(BeHealthyWebFragment instance) {
        // The web fragments get four members each: presenter, analytics, intent factory and web
        // view authenticator.
        BeHealthyModule.injectPresenter(instance, beHealthyPresenterProvider.get());
        BeHealthyModule.injectAnalytics(instance, analyticsManagerProvider.get());
        BeHealthyModule.injectDeepLinkResolver(instance, intentFactoryProvider.get());
        // The authenticator is unwrapped, so each injection asks WebViewAuthenticatorFactory
        // again.
        BeHealthyModule.injectSession(instance, webViewAuthenticatorProvider.get());
    }

    private void injectBeHealthyFragment(BeHealthyFragment instance) {
        // Receives AnalyticsManager, IntentFactory and the video cache server before its view
        // model.
        BeHealthyFragmentInjector.injectAnalytics(instance, analyticsManagerProvider.get());
        BeHealthyFragmentInjector.injectHelper(instance, intentFactoryProvider.get());
        BeHealthyFragmentInjector.injectNavigation(instance, httpProxyCacheServerProvider.get());
        // Gets the BeHealthy view model built over the content repository and UserPreferences.
        BeHealthyFragmentInjector.injectViewModel(instance, beHealthyViewModelProvider.get());
    }

    private void injectWeekBeHealthyWebFragment(WeekBeHealthyWebFragment instance) {
        // Same four members as BeHealthyWebFragment, with the week presenter.
        WeekBeHealthyModule.injectPresenter(instance, weekBeHealthyPresenterProvider.get());
        WeekBeHealthyModule.injectAnalytics(instance, analyticsManagerProvider.get());
        WeekBeHealthyModule.injectDeepLinkResolver(instance, intentFactoryProvider.get());
        WeekBeHealthyModule.injectSession(instance, webViewAuthenticatorProvider.get());
    }

    private void injectBeHealthyWeekItemBannerView(BeHealthyWeekItemBannerView instance) {
        // Receives the week banner view model.
        BeHealthyWeekBannerInjector.injectViewModel(instance, beHealthyWeekBannerViewModelProvider.get());
    }

    private void injectBeHealthyWeekItemView(BeHealthyWeekItemView instance) {
        // Receives the week item view model and AnalyticsManager.
        BeHealthyWeekItemInjector.injectViewModel(instance, beHealthyWeekItemViewModelProvider.get());
        BeHealthyWeekItemInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    }

    private void injectBeHealthyWeekMetadataView(BeHealthyWeekMetadataView instance) {
        // Receives the week metadata view model.
        BeHealthyWeekMetadataInjector.injectViewModel(instance, beHealthyWeekMetadataViewModelProvider.get());
    }

    private void injectBenefitsWebView(BenefitsWebView instance) {
        // BenefitsWebView takes four members: the object from benefitsViewModelProvider,
        // IntentFactory, the web view authenticator and AnalyticsManager.
        BenefitsMembersInjector.injectPresenter(instance, benefitsViewModelProvider.get());
        BenefitsMembersInjector.injectLinkResolver(instance, intentFactoryProvider.get());
        BenefitsMembersInjector.injectSession(instance, webViewAuthenticatorProvider.get());
        BenefitsMembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    }

    private void injectCategoriesView(CategoriesView instance) {
        CategoriesViewInjector.injectPresenter(instance, categoriesPresenterProvider.get());
        // Receives the categories presenter and the same ViewAnimations instance as
        // SignInActivity.
        CategoriesViewInjector.injectAnimationHelper(instance, viewAnimationsProvider.get());
    }

    private void injectMenuLayoutView(MenuLayoutView instance) {
        // Receives the menu presenter and AnalyticsManager.
        MenuViewInjector.injectPresenter(instance, menuPresenterProvider.get());
        MenuViewInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    private void injectMenuItemView(MenuItemView instance) {
        // Bound through MenuItemViewBinder, like the academy videos filter view.
        MenuItemViewBinder.bindPresenter(instance, menuItemPresenterProvider.get());
    }

    private void injectNewsLayoutView(NewsLayoutView instance) {
        // Receives the news presenter and AnalyticsManager.
        NewsViewInjector.injectPresenter(instance, newsPresenterProvider.get());
        NewsViewInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    private void injectNewsDetailLayoutView(NewsDetailLayoutView instance) {
        // Receives the news detail presenter and AnalyticsManager.
        NewsDetailViewInjector.injectPresenter(instance, newsDetailPresenterProvider.get());
        NewsDetailViewInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    private void injectNewsItemView(NewsItemView instance) {
        // Receives the news item view model.
        NewsItemViewInjector.inject(instance, newsItemViewModelProvider.get());
    }

    private void injectNewsMetadataView(NewsMetadataView instance) {
        // Receives the news metadata view model, which shares newsViewModelProvider with the news
        // presenters.
        NewsMetadataViewInjector.inject(instance, newsMetadataViewModelProvider.get());
    }

    private void injectReadyItemView(ReadyItemView instance) {
        // Receives the ready item view model.
        ReadyItemViewInjector.injectPresenter(instance, readyItemViewModelProvider.get());
    }

    private void injectReadyFragment(ReadyFragment instance) {
        // Receives the ready presenter, IntentFactory and AnalyticsManager.
        ReadyFragmentInjector.injectPresenter(instance, readyPresenterProvider.get());
        ReadyFragmentInjector.injectHelper(instance, intentFactoryProvider.get());
        ReadyFragmentInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    }

    private void injectSurveyListView(SurveyListView instance) {
        // The survey list presenter reads the shared SurveyViewModel, the same one the menu
        // repository holds.
        SurveyListViewInjector.injectPresenter(instance, surveyListPresenterProvider.get());
    }

    private void injectSurveyDetailView(SurveyDetailView instance) {
        // The survey detail view gets no presenter, only the intent factory, the web view
        // authenticator and AnalyticsManager.
        SurveyDetailViewInjector.injectIntentFactory(instance, intentFactoryProvider.get());
        SurveyDetailViewInjector.injectSessionManager(instance, webViewAuthenticatorProvider.get());
        SurveyDetailViewInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    }

    private void injectSettingsFragment(SettingsFragment instance) {
        // Settings receives eight members, among them the shared ProfilePictureManager,
        // UserPreferences, PhotoFileManager and the unwrapped web view authenticator.
        SettingsFragmentInjector.injectPresenter(instance, settingsPresenterProvider.get());
        SettingsFragmentInjector.injectPhotoFileManager(instance, photoFileManagerProvider.get());
        SettingsFragmentInjector.injectPreferences(instance, profilePictureManagerProvider.get());
        SettingsFragmentInjector.injectUserRepository(instance, userPreferencesProvider.get());
        SettingsFragmentInjector.injectIntentFactory(instance, intentFactoryProvider.get());
        SettingsFragmentInjector.injectAnalytics(instance, analyticsManagerProvider.get());
        SettingsFragmentInjector.injectResources(instance, resourcesProvider.get());
        SettingsFragmentInjector.injectSession(instance, webViewAuthenticatorProvider.get());
    }

    private void injectBeHealthyWeekFragment(BeHealthyWeekFragment instance) {
        BeHealthyWeekFragment_MembersInjector.injectHelper(instance, intentFactoryProvider.get());
        // This is the ui.home.splash presenter, not the one SplashActivity receives.
        BeHealthyWeekFragment_MembersInjector.injectPresenter(instance, homeSplashPresenterProvider.get());
        BeHealthyWeekFragment_MembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    }

    private void injectImageSliderView(ImageSliderView instance) {
        // The image slider gets its view model through setViewModel.
        ImageSliderViewInjector.setViewModel(instance, imageSliderViewModelProvider.get());
    }

    // The Builder collects no settings; its only method takes the application and returns a wired
    // component.
    public static final class Builder {
        private Builder() {
        }

        /**
         * Each call returns a new component with fresh DoubleCheck caches, so two calls give two
         * separate graphs. The caller still has to call inject(application) to put the dispatcher
         * in place.
         */
        public AppComponent injectApp(SomosSantanderApp application) {
            return new AppComponentImpl(application);
        }
    }
}
