/*
 * Fetches the country code list for the contact support screen and hands it to the view. The
 * constructor registers itself with the view through setPresenter, and each start sends an
 * asynchronous Retrofit request whose result goes to View2.setCountryCodes. If the request fails,
 * or handling the response throws, the error is only recorded with Crashlytics, and the screen
 * gets no picker.
 */
package com.veltabex.thestarmobile.ui.profile.contactsupport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;

import androidx.annotation.NonNull;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactSupportPresenter implements ContactSupportContract.Presenter {

    /**
     * Fixed at construction and called back from the request callback.
     */
    private ContactSupportContract.View2 view;

    public ContactSupportPresenter(ContactSupportContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
       getCountryCodes();
    }

    private void getCountryCodes() {
        // A new service and call are made on each start, so overlapping starts produce separate
        // requests.
        ApiService apiService = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
        Call<CountryCodesJson> call = apiService.getCountryCodes("YOUR_API_KEY");
        // enqueue returns at once; Retrofit on Android delivers the callbacks on the main thread,
        // where view updates are allowed.
        call.enqueue(new Callback<CountryCodesJson>() {
            @Override
            public void onResponse(@NonNull Call<CountryCodesJson> call, @NonNull Response<CountryCodesJson> response) {
                try {

                    // body is null for non-success responses; the exception this causes in
                    // setCountryCodes is caught and recorded below.
                    CountryCodesJson result = response.body();
                    view.setCountryCodes(result);

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CountryCodesJson> call, @NonNull Throwable t) {
                // Network or parsing failures leave the view without codes; nothing is retried
                // until the next start.
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        });


    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {

    }
}
