/*
 * Builds Retrofit instances for several hosts, each over its own OkHttpClient carrying a logging
 * interceptor set to log nothing. Every getter constructs a new client on each call, assigns it to
 * the shared static field and returns it, so the field holds whichever instance was built last.
 * All getters except getAuroScholarClient read their base URL from the api.url system property and
 * fall back to a per-method default.
 */
package com.velvitec.smartstudy.repository;

import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

public  class ApiClient {

    public static final String mainUrl = "https://srv.studyapp.example/";
    public static final String messageUrl = "https://api.msg91.com/";

    /**
     * Every getter overwrites this before returning it, so no getter returns it as null or hands
     * back an instance from an earlier call.
     */
    private   static Retrofit retrofit = null;

   public static Retrofit getAuroScholarClient() {

            // Level NONE passes traffic through without logging; raising it affects only the
            // client built in this call.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);


            // 100000 ms is a 100 second read timeout; connect and write timeouts keep OkHttp's
            // defaults.
            OkHttpClient.Builder httpclient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .readTimeout(100000, TimeUnit.MILLISECONDS);
            OkHttpClient okHttpClient = httpclient.build();


            // No system property overrides this fixed address. Endpoint paths resolve relative to
            // its api/ segment, which works only because the address ends in '/'.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl("https://scholarship.example/api/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());

            retrofit = retrofitBuilder.build();


        return retrofit;
    }
    public static Retrofit getClient() {

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);


            OkHttpClient.Builder httpclient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .readTimeout(100000, TimeUnit.MILLISECONDS);
            OkHttpClient okHttpClient = httpclient.build();


            // Whatever api.url holds must end in '/', or baseUrl throws IllegalArgumentException.
            // The same property also replaces the defaults of getClient1, getClientMsg and
            // getClientYubtube.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", mainUrl))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());

            retrofit = retrofitBuilder.build();


        return retrofit;
    }
    // Client without a timeout setting or converter factories
    public static Retrofit getClient1() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder httpclient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor);

            OkHttpClient okHttpClient = httpclient.build();

            // No converter factory is added, so service interfaces built from this instance can
            // only declare raw OkHttp bodies such as ResponseBody. Any other type fails when that
            // method is first called.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", mainUrl))
                    .client(okHttpClient);

            retrofit = retrofitBuilder.build();

        return retrofit;
    }
    public static Retrofit getClientMsg() {

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);


            OkHttpClient.Builder httpclient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .readTimeout(100000, TimeUnit.MILLISECONDS);
            OkHttpClient okHttpClient = httpclient.build();


            // messageUrl is only the fallback; when api.url is set, this client goes to that host
            // just as getClient does.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", messageUrl))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());

            retrofit = retrofitBuilder.build();


        return retrofit;
    }
    public static Retrofit getClientYubtube() {

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);


            OkHttpClient.Builder httpclient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .readTimeout(100000, TimeUnit.MILLISECONDS);
            OkHttpClient okHttpClient = httpclient.build();


            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", "https://www.googleapis.com/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());

            retrofit = retrofitBuilder.build();


        return retrofit;
    }

}
