// Stand-in for the MobTech SDK base application (com.mob), which is not served: a plain Application.
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
