// Stand-in for the TalkingData analytics SDK (TCAgent): only logs page start and end, nothing is sent.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.util.Log;

public class TCAgent {

    public static void onResume(Activity activity) {
        Log.d("TCAgent", "页面开始: " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d("TCAgent", "页面结束: " + activity.getClass().getSimpleName());
    }
}
