/*
 * Builds the app's HTTP stack for injection. One OkHttpClient carries the token, logging and
 * Chucker interceptors plus certificate pins for the two hosts, and one Gson converter handles
 * LocalDateTime. From these come two named Retrofit instances: "umbraco_adapter" on the Umbraco
 * base URL and "api_adapter" on the REST base URL. Each service interface is created from one of
 * these, so its relative paths resolve against that adapter's base URL. Every binding is marked
 * @Singleton, so each object is built once and shared.
 */
package pt.alvoria.somossantander.di.network;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.threeten.bp.LocalDateTime;

import pt.alvoria.somossantander.R;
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
import pt.alvoria.somossantander.remote.ssl.SslPinningWebViewClient;
import pt.alvoria.somossantander.ui.helpers.gson.LocalDateTimeDeserializer;
import pt.alvoria.somossantander.ui.helpers.gson.LocalDateTimeSerializer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule
{
  @Singleton
  ChuckerCollector provideAppHelper(Context context)
  {
    return new ChuckerCollector(context);
  }

  @Singleton
  HttpLoggingInterceptor provideLoggingInterceptor()
  {
    HttpLoggingInterceptor localHttpLoggingInterceptor = new HttpLoggingInterceptor();
    // BASIC logs only request and response lines (method, URL, status, size and time), not headers
    // or bodies.
    localHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return localHttpLoggingInterceptor;
  }
  
  @Singleton
  @Named("umbraco_url")
  String provideUmbracoUrl()
  {
    return String.format("%s/%s/%s/", ServerSetting.host("https://umbraco.portal.example", ""), UmbracoConstants.UMBRACO_PATH, "api");
  }
  
  @Singleton
  GsonConverterFactory provideGsonConverterFactory()
  {
    // Both a deserializer and a serializer are registered for LocalDateTime, so the type is parsed
    // from responses and written into request bodies.
    Gson localGson = new GsonBuilder().registerTypeAdapter(LocalDateTime.class, new LocalDateTimeDeserializer()).registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer()).create();
    return GsonConverterFactory.create(localGson);
  }
  
  @Singleton
  SurveysApi provideSurveysApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(SurveysApi.class);
  }
  
  @Singleton
  CategoryApi provideCategoryApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(CategoryApi.class);
  }
  
  @Singleton
  ContactsApi provideContactsApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(ContactsApi.class);
  }
  
  /**
   * Login, splash and utils services use the "api_adapter" Retrofit on the REST host; the rest use
   * "umbraco_adapter".
   */
  @Singleton
  LoginApi provideLoginApi(@Named("api_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(LoginApi.class);
  }
  
  @Singleton
  MenuApi provideMenuApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(MenuApi.class);
  }
  
  @Singleton
  NewsApi provideNewsApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(NewsApi.class);
  }
  
  @Singleton
  ReadyApi provideReadyApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(ReadyApi.class);
  }
  
  @Singleton
  SplashApi provideSplashApi(@Named("api_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(SplashApi.class);
  }
  
  @Singleton
  StartMenuApi provideStartMenuApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(StartMenuApi.class);
  }
  
  @Singleton
  SuggestionsApi provideSuggestionsApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(SuggestionsApi.class);
  }
  
  @Singleton
  UserApi provideUserApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(UserApi.class);
  }
  
  @Singleton
  UtilsApi provideUtilsApiBinding(@Named("api_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(UtilsApi.class);
  }
  
  @Singleton
  ChuckerInterceptor provideHelperWithContext(ChuckerCollector paramLocalStorage, Context paramContext)
  {
    return new ChuckerInterceptor(paramContext, paramLocalStorage);
  }
  
  @Singleton
  CommercialApi provideCommercialApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(CommercialApi.class);
  }
  
  @Singleton
  OkHttpClient provideOkHttpClient(HttpLoggingInterceptor paramHttpLoggingInterceptor, AuthInterceptor paramAuthInterceptor, ChuckerInterceptor paramCacheStorage, Context paramContext)
  {
    // AuthInterceptor is a network interceptor, so it runs after the logging and Chucker
    // application interceptors. Those two therefore see the request before the token header is
    // added. It also runs again for each network attempt, such as a redirect.
    OkHttpClient.Builder localBuilder = new OkHttpClient.Builder().addNetworkInterceptor(paramAuthInterceptor).addInterceptor(paramHttpLoggingInterceptor).addInterceptor(paramCacheStorage);
    try
    {
      // Each bundled certificate is parsed as X.509 and reduced to an OkHttp pin string, a SHA-256
      // hash of its public key.
      String restPin = CertificatePinner.pin(SslPinningWebViewClient.loadCertificate(paramContext, CertificateFactory.getInstance("X.509"), R.raw.restsomossantanderpt));
      String umbracoPin = CertificatePinner.pin(SslPinningWebViewClient.loadCertificate(paramContext, CertificateFactory.getInstance("X.509"), R.raw.umbracosomossantanderpt));
      CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
      pinnerBuilder = pinnerBuilder.add("rest.portal.example", restPin);
      // Connections to either host fail unless the server's certificate chain contains the pinned
      // key for that host.
      localBuilder.certificatePinner(pinnerBuilder.add("umbraco.portal.example", umbracoPin).build());
    }
    catch (CertificateException e)
    {
      e.printStackTrace();
    }
    return localBuilder.build();
  }
  
  @Singleton
  @Named("umbraco_adapter")
  Retrofit provideUmbracoRetrofit(OkHttpClient paramOkHttpClient, @Named("umbraco_url") String paramString, GsonConverterFactory paramGsonConverterFactory)
  {
    // Both Retrofits share the same client and converter, and the RxJava2 adapter lets service
    // methods return Single or Completable.
    return new Retrofit.Builder().baseUrl(paramString).client(paramOkHttpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(paramGsonConverterFactory).build();
  }
  
  @Singleton
  AcademyUmbracoApi provideAcademyUmbracoApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(AcademyUmbracoApi.class);
  }
  
  @Singleton
  HttpProxyCacheServer provideContextHelper(Context paramContext)
  {
    return new HttpProxyCacheServer(paramContext);
  }
  
  @Singleton
  BeHealthyWeekApi provideBeHealthyWeekApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(BeHealthyWeekApi.class);
  }
  
  @Singleton
  @Named("api_url")
  String provideApiUrl()
  {
    return String.format("%s/%s/%s/", ServerSetting.host("https://rest.portal.example", ""), "api", "v1");
  }
  
  @Singleton
  @Named("api_adapter")
  Retrofit provideApiRetrofit(OkHttpClient paramOkHttpClient, @Named("api_url") String paramString, GsonConverterFactory paramGsonConverterFactory)
  {
    return new Retrofit.Builder().baseUrl(paramString).client(paramOkHttpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(paramGsonConverterFactory).build();
  }
  
  @Singleton
  BeHealthyUmbracoApi provideBeHealthyUmbracoApi(@Named("umbraco_adapter") Retrofit paramRetrofit)
  {
    return paramRetrofit.create(BeHealthyUmbracoApi.class);
  }
}
