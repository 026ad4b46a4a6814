/*
 * Defines a log event whose name is the source name, with "-debug" appended when debug mode is
 * set. Its type is the fixed string "logged-proto", and it always reports itself as logged.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.logging.AbstractLogEvent;
import com.google.android.libraries.navigation.internal.logging.LogEvent;
import com.google.android.libraries.navigation.internal.proto.Message2;

import org.joda.time.DateTime;

public final class ProtoLogSource extends AbstractLogEvent implements LogEvent {

    private final String name;

    private final boolean debugMode;

    @Override
    public final String getName() {
        // For example, a source named "nav" with debug on gives "nav-debug"; with debug off it
        // gives "nav".
        return name + (debugMode ? "-debug" : "");
    }

    public ProtoLogSource(String logSourceName, Message2 msg, boolean debug) {


        this.name = logSourceName;

        // The results of these calls are discarded.
        msg.toByteArray();
        DateTime logTimestamp = DateTime.now();
        logTimestamp.toString("yyyy-MM-dd HH:mm:ss");
        logTimestamp.getMillis();
        // The debug flag is stored last and only changes the name that getName returns.
        this.debugMode = debug;
    }

    @Override
    public final String getType() {
        return "logged-proto";
    }

    @Override
    public final boolean isLogged() {
        return true;
    }

}
