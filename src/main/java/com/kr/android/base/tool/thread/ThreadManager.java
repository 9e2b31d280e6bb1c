/*
 * One shared instance with two ways to run work: execute runs tasks one at a time, in order, on a
 * single background thread, and runOnUiThread queues them on the main looper.
 */
package com.kr.android.base.tool.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the task to the main looper.
     */
    public void runOnUiThread(Runnable task) {
        // A new Handler per call is enough, as every one feeds the same main looper queue.
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Runs the task on the background thread.
     */
    public void execute(Runnable task) {
        background.execute(task);
    }
}
