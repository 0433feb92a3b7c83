package gooogle.api;

/**
 * Result of one ApiCalls request, delivered on the main thread. A transport error, a non-2xx
 * answer or an empty body goes to onApiFailed.
 */
public interface ApiCallback<T> {

    void onApiSuccess(T result);

    void onApiFailed(Exception e);
}
