package com.mediatek.mt6381eco.network;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST clients. The server's address is a setting: the system property
 * {@value #BASE_URL_PROPERTY}, by default this machine ({@value #DEFAULT_BASE_URL}).
 */
@Module
public class NetworkModule {

    public static final String BASE_URL_PROPERTY = "vmed.api.base";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * Calls run on the io scheduler, and their errors arrive as RetrofitException.
     */
    static Retrofit.Builder retrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());
    }

    @Singleton
    @Provides
    ApiService provideApiService(OkHttpClient client, Gson gson) {
        return retrofit(client, gson).build().create(ApiService.class);
    }

    /**
     * Without the token client: the sign-in calls carry their own header, and OAuthHelper, which
     * the token client needs, is built from this service.
     */
    @Singleton
    @Provides
    OAuthService provideOAuthService(Gson gson) {
        return retrofit(new OkHttpClient.Builder().dns(new MyDns()).build(), gson)
                .build().create(OAuthService.class);
    }

    /**
     * Adds the signed-in user's token to every request that has no Authorization header yet.
     */
    @Provides
    OkHttpClient provideOkHttpClient(OAuthHelper oAuthHelper) {
        return new OkHttpClient.Builder()
                .dns(new MyDns())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String authorization = oAuthHelper.getAuthorization();
                    if (authorization == null || request.header(OAuthService.HEADER_AUTHORIZATION) != null) {
                        return chain.proceed(request);
                    }
                    return chain.proceed(request.newBuilder()
                            .header(OAuthService.HEADER_AUTHORIZATION, authorization)
                            .build());
                })
                .build();
    }

    @Provides
    NetworkCheck provideNetworkCheck(Application application) {
        return new NetworkCheck(application);
    }
}
