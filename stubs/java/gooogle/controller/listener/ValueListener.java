// Stands in for the value listener of the page-indicator library (not served on Maven Central):
// the worm animators hand it their current bounds on every animation update.
package gooogle.controller.listener;

import androidx.annotation.NonNull;

import gooogle.values.RevealBounds;

public interface ValueListener {
    void onValueUpdated(@NonNull RevealBounds value);
}
