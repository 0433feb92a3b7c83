// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm.exceptions;

/** Thrown by Realm when its file cannot be opened; the in-memory store has no file, so it is never thrown here. */
public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
