/*
 * The constructor builds a Retrofit implementation of AppWebService over an OkHttp client with
 * fixed timeouts and full request and response logging, and converts bodies with a default Gson.
 * Each RestClient therefore owns its own client. getWebService returns the same service object
 * each time, and callbacks from its calls are delivered on the main thread.
 */
package com.elridor.app.rest;

import com.elridor.app.rest.service.AppWebService;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    /**
     * Endpoint paths in AppWebService resolve against this base, which Retrofit requires to end
     * with a slash.
     */
    private static final String BASE_URL = "http://api.example/";

    private AppWebService apiService;
    public RestClient() {

        // Connect and write wait up to 50 seconds, and reads up to 60 seconds, before a call fails
        // with a timeout.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of every request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        OkHttpClient client = httpClient.build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers run on the main thread, as Retrofit does by itself on a device (not so on
                // a plain JVM, where the tests run).
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // A new Handler on the main looper is made for each callback, and post
                        // queues the callback to run on the main thread.
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();

        apiService = retrofit.create(AppWebService.class);
    }

    public AppWebService getWebService() {
        return apiService;
    }
}
