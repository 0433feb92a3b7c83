// Stand-in for Piano ID's callback: Piano's sign-in service is not here (see PianoIdClient).
package io.piano.android.id;

public interface PianoIdCallback<T> {
    default void onSuccess(T data) {
    }

    default void onFailure(PianoIdException exception) {
    }
}
