// Stand-in for the Cxense SDK's LoadCallback: Cxense's services are not here (see CxenseSdk).
package com.cxense.cxensesdk;

public interface LoadCallback<T> {
    void onSuccess(T data);

    void onError(Throwable throwable);
}
