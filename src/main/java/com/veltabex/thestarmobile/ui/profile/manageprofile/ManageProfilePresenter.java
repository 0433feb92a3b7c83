/*
 * Handles the manage-profile screen's network work. start loads country codes, getProfileDetails
 * fetches the current user's profile, and submitUpdateProfile sends changes and then refetches the
 * profile before reporting success. Each profile call reads the current user's email and token
 * from the Realm store, shows the loading indicator first and hides it when a result or failure
 * arrives. end closes that Realm, so no profile call should be made after it.
 */
package com.veltabex.thestarmobile.ui.profile.manageprofile;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.manageprofile.GetProfileResponse;
import com.veltabex.thestarmobile.network.model.manageprofile.ProfileResponse;
import com.veltabex.thestarmobile.network.model.manageprofile.UpdateProfile;

import gooogle.analytics.AnalyticsTracker;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import androidx.annotation.NonNull;
import gooogle.migration.AppStore;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageProfilePresenter implements ManageProfileContract.ManageProfileActions {

	private ManageProfileContract.ManageProfileScreen screen;
	private Realm realm;
	private Context context;

	public ManageProfilePresenter(Context context, ManageProfileContract.ManageProfileScreen screen, Realm realm) {
		this.screen = screen;
		this.realm = realm;
		this.context = context;
		// Registers itself on the screen so the view can call back into these actions.
		this.screen.setPresenter(this);
	}

	// Reloads the profile after an update for tracking; the update itself already succeeded.
	private void refreshProfile(String message) {
		final String token = AppStore.UserStore.getCurrentUser(realm).getToken();
		final String email = AppStore.UserStore.getCurrentUser(realm).getEmail();
		ApiCalls.postGetProfileDetails(email, token, new ApiCallback<GetProfileResponse>() {
			@Override
			public void onApiSuccess(GetProfileResponse obj) {
				screen.showLoading(false);
				// Any status other than 200 or 201 skips tracking but still ends with the success
				// dialog carrying the update's message.
				boolean isSuccess = obj.getStatus() == 200 || obj.getStatus() == 201;
				if (isSuccess) {
					ProfileResponse profileResponse = obj.getBody();
					if (profileResponse != null) {
						AnalyticsTracker.trackManageProfileNetcore(context, profileResponse, email);
					}
				}
				screen.updateScreen();
				screen.showDialog("Success!", message);
			}

			@Override
			public void onApiFailed(Exception e) {
				screen.showLoading(false);
				screen.updateScreen();
				// A failed refetch is not reported as an error; the screen still refreshes and
				// shows the update's message.
				screen.showDialog("Success!", message);
			}
		});
	}

	private void getCountryCodes() {
		ApiService apiService = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
		Call<CountryCodesJson> call = apiService.getCountryCodes("YOUR_API_KEY");
		call.enqueue(new Callback<CountryCodesJson>() {
			@Override
			public void onResponse(@NonNull Call<CountryCodesJson> call, @NonNull Response<CountryCodesJson> response) {
				try {
					// Retrofit's body() is null for a non-2xx response, and that null is passed to
					// setCountryCodes as is; anything the screen throws is recorded in Crashlytics
					// instead of propagating.
					CountryCodesJson jsonObject = response.body();
					screen.setCountryCodes(jsonObject);
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}

			@Override
			public void onFailure(@NonNull Call<CountryCodesJson> call, @NonNull Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}
		});
	}

	@Override
	public void start() {
		// Only country codes load on start; the profile fetch waits until the screen calls
		// getProfileDetails.
		getCountryCodes();
	}

	@Override
	public void getProfileDetails() {
		screen.showLoading(true);
		final String token = AppStore.UserStore.getCurrentUser(realm).getToken();
		ApiCalls.postGetProfileDetails(AppStore.UserStore.getCurrentUser(realm).getEmail(), token, new ApiCallback<GetProfileResponse>() {
			@Override
			public void onApiSuccess(GetProfileResponse obj) {
				screen.showLoading(false);

				if (obj != null) {

					// A status of 200 or 201 with a null body leaves the screen unchanged and
					// shows no dialog.
					if (obj.getStatus() == 200 || obj.getStatus() == 201) {
						if (obj.getBody() != null) {
							screen.setProfileDetails(obj.getBody());
						}
					} else {
						screen.showDialog(context.getString(R.string.error_has_occurred), obj.getMessage());
					}
				} else {
					screen.showDialog(context.getString(R.string.error_has_occurred), context.getString(R.string.api_fail_try_again));
				}
			}

			@Override
			public void onApiFailed(Exception e) {
				screen.showLoading(false);
				screen.showDialog(context.getString(R.string.error_has_occurred), context.getString(R.string.api_fail_try_again));
			}
		});
	}

	@Override
	public void submitUpdateProfile(UpdateProfile modelUpdateProfile) {
		screen.showLoading(true);
		ApiCalls.updateProfile(modelUpdateProfile, new ApiCallback<ResponseBase>() {
			@Override
			public void onApiSuccess(ResponseBase obj) {
				try {
					// Unlike the profile fetch, only 200 counts as success here; a 201, for
					// example, goes to the error dialog with the server's message.
					if (obj.getStatus() == 200) {
						refreshProfile(obj.getMessage());
					} else {
						screen.showLoading(false);
						screen.showDialog("Error", obj.getMessage());
					}
				} catch (Exception e) {
					// An exception while handling the result hides loading, shows an error dialog
					// and is logged to Crashlytics.
					screen.showLoading(false);
					screen.showDialog(context.getString(R.string.error_has_occurred), obj.getMessage());
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}

			@Override
			public void onApiFailed(Exception e) {
				screen.showLoading(false);
				screen.showDialog(context.getString(R.string.error_has_occurred), context.getString(R.string.api_fail_try_again));
			}
		});
	}

	@Override
	public void pause() {
	}

	@Override
	public void end() {
		// Closes the Realm passed to the constructor, which every profile call reads the current
		// user from.
		realm.close();
	}
}
