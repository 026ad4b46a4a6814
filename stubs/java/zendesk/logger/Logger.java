/*
 * Stand-in for the Zendesk messaging SDK's zendesk.logger.Logger, which no registry here serves: logs a
 * warning to Android's log, with the arguments formatted into the message.
 */
package zendesk.logger;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void w(String tag, String message, Object... args) {
        Log.w(tag, args.length == 0 ? message : String.format(message, args));
    }
}
