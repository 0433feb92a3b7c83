package gooogle.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds one process-wide Retrofit for the app API base URL.
 */
public class RetrofitProvider {

    // Cached instance for the Gson factory method; the scalars factory method keeps its own.
    private static Retrofit instance;

    private static Retrofit scalarsInstance;

    // Retrofit's Android platform answers on the main thread; on a desktop JVM it is told so here.
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * Uses Gson plus an OkHttp client with 100 s connect and read timeouts.
     */
    public static Retrofit getRetrofitJsonInstance() {
        if (instance == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .addInterceptor(RetrofitProvider::toApiServer)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.newsapp.example/tsol/app/")
                    .client(okHttpClient)
                    .callbackExecutor(MAIN_THREAD)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            instance = retrofit;
        }
        return instance;
    }

    /**
     * Adds only the scalars converter and a client with no timeouts set, so OkHttp's default 10 s
     * timeouts apply.
     */
    public static Retrofit getRetrofitScalarsInstance() {
        if (scalarsInstance == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.newsapp.example/tsol/app/")
                    .client(new OkHttpClient.Builder().addInterceptor(RetrofitProvider::toApiServer).build())
                    .callbackExecutor(MAIN_THREAD)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            scalarsInstance = retrofit;
        }
        return scalarsInstance;
    }

    /**
     * When the system property api.server names a server (e.g. "http://127.0.0.1:8080/"), requests
     * for the app's API hosts go there instead, keeping their path and query.
     */
    private static Response toApiServer(Interceptor.Chain chain) throws IOException {
        String server = System.getProperty("api.server");
        Request request = chain.request();
        if (server != null && request.url().host().endsWith(".newsapp.example")) {
            HttpUrl to = HttpUrl.get(server);
            request = request.newBuilder()
                    .url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                    .build();
        }
        return chain.proceed(request);
    }

    private RetrofitProvider() {

    }

}
