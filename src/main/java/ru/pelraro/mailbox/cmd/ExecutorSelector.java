/*
 * Maps names to CommandExecutors, so commands that use the same name share one thread.
 */
package ru.pelraro.mailbox.cmd;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one executor under each name, made on first use.
 */
public class ExecutorSelector {

    private final Map<String, CommandExecutor> executors = new HashMap<>();

    /**
     * The method is synchronized so the HashMap stays consistent when several threads call it at
     * once.
     */
    public synchronized CommandExecutor getSingleCommandExecutor(String name) {
        return executors.computeIfAbsent(name, key -> new CommandExecutor());
    }
}
