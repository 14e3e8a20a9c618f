/* Stand-in for the AIR runtime's Java API (com.adobe.fre): the runtime is the host and is not to be had here. */
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
    private Activity activity;
    private BiConsumer<String, String> statusEventListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /** Called by the host once it has made the context: its activity and where status events go. */
    public void setHost(Activity activity, BiConsumer<String, String> statusEventListener) {
        this.activity = activity;
        this.statusEventListener = statusEventListener;
    }

    public Activity getActivity() {
        return activity;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        statusEventListener.accept(code, level);
    }
}
