/*
 * Component exposing two executors, one for foreground tasks and one for background tasks.
 */
package com.google.android.libraries.navigation.internal.executors;

import com.google.android.libraries.navigation.internal.jt.Component;

import java.util.concurrent.Executor;

/** Access to task executors */
public interface ExecutorProvider extends Component {
    Executor getForegroundExecutor();

    Executor getBackgroundExecutor();
}
