/*
 * Wraps one single-thread ExecutorService, so submitted tasks run one after another in submission
 * order.
 */
package ru.pelraro.mailbox.cmd;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the commands handed to it one at a time, in order, on its own thread.
 */
public class CommandExecutor {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public <T> Future<T> submit(Callable<T> task) {
        // An exception thrown by the task reaches callers only through the Future's get.
        return executor.submit(task);
    }
}
