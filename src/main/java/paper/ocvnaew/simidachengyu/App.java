/*
 * Keeps the running Application in a static field set in onCreate, then starts LitePal and
 * HttpConfig with it; getInstance returns null before onCreate runs.
 */
package paper.ocvnaew.simidachengyu;

import android.app.Application;

import org.litepal.LitePal;

import paper.ocvnaew.simidachengyu.http.HttpConfig;

public class App extends Application {

    private static App app;

    /** The running application. */
    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        LitePal.initialize(this);
        HttpConfig.setup(this);
    }
}
