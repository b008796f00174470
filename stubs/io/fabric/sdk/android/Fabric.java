// Stand-in for Fabric: there is no crash-report server, so with() accepts the kits and does nothing more.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
