/*
 * Starts TodayStepService with an explicit intent built from the given Application, so counting
 * begins without binding.
 */
package com.belrofen.step.lib;

import android.app.Application;
import android.content.Intent;

public class TodayStepManager {
    public static void startTodayStepService(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
