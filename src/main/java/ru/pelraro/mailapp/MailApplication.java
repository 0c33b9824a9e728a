/*
 * Starts loading the configuration when the application is created and hands it out on request,
 * waiting for the load if it has not finished.
 */
package ru.pelraro.mailapp;

import android.app.Application;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import ru.pelraro.config.ConfigurationStorage;
import ru.pelraro.config.MailAppConfiguration;
import ru.pelraro.config.RefreshConfigurationCommand;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.content.Configuration;

/**
 * Loads the saved configuration at start, on the FILE_IO executor.
 */
public class MailApplication extends Application {

    /**
     * Set only in onCreate; getConfiguration depends on onCreate having run first.
     */
    private Future<Object> configuration;

    @Override
    public void onCreate() {
        super.onCreate();
        ExecutorSelector executorSelector = new ExecutorSelector();
        configuration = new RefreshConfigurationCommand(this, ConfigurationStorage.CONFIGURATION_FILE_NAME)
                .execute(executorSelector);
    }

    /**
     * The saved configuration, or the default one when nothing usable is saved.
     */
    public Configuration getConfiguration() {
        Configuration loaded;
        try {
            // get blocks the calling thread until the load completes; a result that is not a
            // Configuration throws ClassCastException.
            loaded = (Configuration) configuration.get();
        } catch (InterruptedException | ExecutionException e) {
            // Both an interrupted wait and a failed load surface as one unchecked exception that
            // keeps the cause.
            throw new IllegalStateException("Unable to load the configuration", e);
        }
        // A null result, not an exception, is what selects the default configuration.
        return loaded != null ? loaded : MailAppConfiguration.createDefault();
    }
}
