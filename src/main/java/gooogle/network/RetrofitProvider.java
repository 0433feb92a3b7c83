package gooogle.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds one process-wide Retrofit for the app API base URL.
 */
public class RetrofitProvider {

    // Shared by both factory methods: whichever is called first decides the converter.
    private static Retrofit instance;

    /**
     * Uses Gson plus an OkHttp client with 100 s connect and read timeouts.
     */
    public static Retrofit getRetrofitJsonInstance() {
        if (instance == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.newsapp.example/tsol/app/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            instance = retrofit;
        }
        return instance;
    }

    /**
     * Adds only the scalars converter and no custom client, so OkHttp's default 10 s timeouts
     * apply.
     */
    public static Retrofit getRetrofitScalarsInstance() {
        if (instance == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.newsapp.example/tsol/app/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            instance = retrofit;
        }
        return instance;
    }

    private RetrofitProvider() {

    }

}
