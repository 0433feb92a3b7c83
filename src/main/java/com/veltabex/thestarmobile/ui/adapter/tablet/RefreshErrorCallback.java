package com.veltabex.thestarmobile.ui.adapter.tablet;

import com.veltabex.thestarmobile.R;

import gooogle.analytics.AppUtils;

import io.realm.Realm;

import retrofit2.internal.EverythingIsNonNull;

/**
 * Realm transaction error handler that shows the api_fail snackbar through the view and context
 * held by its ArticleResponseCallback; the error itself is not used.
 */
class RefreshErrorCallback implements Realm.Transaction.OnError {
    final ArticleResponseCallback responseCallback;

    RefreshErrorCallback(ArticleResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    @EverythingIsNonNull
    public void onError(Throwable error) {
        AppUtils.makeSnackbar(responseCallback.view,R.string.api_fail, responseCallback.adapter.context, true);
    }
}
