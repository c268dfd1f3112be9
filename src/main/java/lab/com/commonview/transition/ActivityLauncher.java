/*
 * Starts an activity with a window transition chosen by an options bundle, and copies the options
 * into the intent extras so the started activity can read the same "kale:" keys.
 */
package lab.com.commonview.transition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {

    private static int enterAnimRes = 0, exitAnimRes = 0;

    /**
     * With null options, the animation resources stored by the previous call are applied again.
     */
    public static void start(Activity source, Intent intent, Bundle options){

        if(options != null){
            int animType = options.getInt("kale:animType", 0);
            // type 1: custom enter/exit animation resources
            if(animType == 1){
                enterAnimRes = options.getInt("kale:animEnterRes");
                exitAnimRes = options.getInt("kale:animExitRes");
            }else{
                enterAnimRes = 0;
                exitAnimRes = 0;
            }
            intent.putExtras(options);
        }

        source.startActivity(intent);
        source.overridePendingTransition(enterAnimRes, exitAnimRes);
    }
}
