package gooogle.app;

import android.app.Application;

/**
 * Base of the app's Application; MyApplication adds the start-up work.
 */
public class BaseApplication extends Application {
}
