/*
 * Runs a command's onExecute on the CommandExecutor it picks from an ExecutorSelector and hands
 * back a Future for the result.
 */
package ru.pelraro.mailbox.cmd;

import android.support.annotation.NonNull;

import java.util.concurrent.Future;

/**
 * A unit of work that runs on the executor it selects.
 */
public abstract class Command {

    private final Object params;

    public Command(Object params) {
        this.params = params;
    }

    @NonNull
    protected abstract CommandExecutor selectCodeExecutor(ExecutorSelector manager);

    protected abstract Object onExecute(ExecutorSelector manager);

    /**
     * Runs onExecute on the executor that selectCodeExecutor picks; the future holds its result.
     */
    public Future<Object> execute(ExecutorSelector manager) {
        // onExecute runs later on the chosen executor's thread, not the caller's, and it also
        // receives the selector.
        return selectCodeExecutor(manager).submit(() -> onExecute(manager));
    }
}
