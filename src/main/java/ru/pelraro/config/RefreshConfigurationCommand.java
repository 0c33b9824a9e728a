/*
 * Loads the stored configuration from a file in the app's files directory and turns it into a
 * MailAppConfiguration, running on the executor the selector returns for "FILE_IO". onExecute
 * reads the whole file as UTF-8 text and returns null when the file is missing, unreadable or
 * empty. Otherwise it parses the text as JSON through RemoteConfigParser and returns the resulting
 * configuration, or null if parsing fails.
 */
package ru.pelraro.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.mailapp.RemoteConfig;
import ru.pelraro.mailapp.RemoteConfigParser;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.CommandExecutor;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.content.Configuration;
import ru.pelraro.util.log.Level;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;

@LogConfig(logLevel = Level.D, logTag = "RefreshConfigurationCommand")
public class RefreshConfigurationCommand extends Command {

    private static final Log LOG = Log.getLog(RefreshConfigurationCommand.class);

    private Context context;
    private final String configFileName;

    public RefreshConfigurationCommand(Context context, String configFileName) {
        super(null);
        this.context = context;
        this.configFileName = configFileName;
    }

    @NonNull
    @Override
    protected CommandExecutor selectCodeExecutor(ExecutorSelector manager) {
        return manager.getSingleCommandExecutor("FILE_IO");
    }

    @Override
    protected Object onExecute(ExecutorSelector manager) {
        return readConfiguration(manager);
    }

    protected Configuration readConfiguration(ExecutorSelector manager) {
        String configuration = readConfigurationFile();
        // TextUtils.isEmpty covers both null (missing or unreadable file) and an empty file. A
        // file holding only a blank line reads as "\n", passes this check, then fails in the JSON
        // parser and still yields null.
        return TextUtils.isEmpty(configuration) ? null : parseConfiguration(configuration);
    }

    @Nullable
    private String readConfigurationFile() {
        String configuration = null;
        FileInputStream inputStream = null;
        try {
            // A missing file returns null before any stream is opened; the finally block then
            // finds inputStream still null.
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + configFileName);
            if (!file.exists()) {
                return null;
            }
            inputStream = new FileInputStream(file);
            configuration = readStream(inputStream);
        } catch (IOException e) {
            LOG.e("Unable to read configuration from disk", e);
        } finally {
            // readStream already closes its reader, which closes this stream too; this close
            // covers the path where reading threw.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LOG.e("Unable to close input stream", e);
                }
            }
        }
        return configuration;
    }

    private String readStream(InputStream inputStream) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder total = new StringBuilder();
        String line;
        while ((line = r.readLine()) != null) {
            // Each line gets "\n" appended, so "a\r\nb" becomes "a\nb\n": line endings are
            // normalized and a final newline is added.
            total.append(line).append("\n");
        }
        r.close();
        return total.toString();
    }

    @Nullable
    private Configuration parseConfiguration(String configuration) {
        MailAppConfiguration parsedConfiguration = null;
        // Only JSONException is caught. The JSON stored on the result comes from
        // ConfigurationStorage.getJson(context), not from the text just parsed, and issueTime is
        // never set, so it stays 0.
        try {
            RemoteConfigParser parser = new RemoteConfigParser();
            JSONObject jsonConfig = new JSONObject(configuration);
            RemoteConfig remoteConfig = parser.parseConfig(jsonConfig);
            parsedConfiguration = new MailAppConfiguration(remoteConfig);
            parsedConfiguration.setJsonRepresentation(ConfigurationStorage.getJson(context));
        } catch (JSONException e) {
            LOG.e("Unable to parse json configuration from disk", e);
        }
        return parsedConfiguration;
    }

}
