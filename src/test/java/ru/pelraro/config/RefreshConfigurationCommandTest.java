/*
 * Checks that RefreshConfigurationCommand, run through an ExecutorSelector and awaited with get(),
 * reads the configuration file from the app's files directory and yields a Configuration. It
 * yields null when that file is absent, empty or not valid JSON. The refresh helper writes the
 * file first and then runs the command. The tests assert on the parsed result and on error logs
 * under the command's tag.
 */
package ru.pelraro.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.content.Configuration;

@RunWith(RobolectricTestRunner.class)
public class RefreshConfigurationCommandTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null savedJson skips the write, so the command sees whatever file is already present; the
     * second test calls it first, before any write.
     */
    private Configuration refresh(String savedJson) throws Exception {
        if (savedJson != null) {
            Files.write(new File(context.getFilesDir(), ConfigurationStorage.CONFIGURATION_FILE_NAME).toPath(),
                    savedJson.getBytes(StandardCharsets.UTF_8));
        }
        // get() waits for the command's result, which is cast to Configuration; a null result
        // passes through the cast unchanged.
        return (Configuration) new RefreshConfigurationCommand(context, ConfigurationStorage.CONFIGURATION_FILE_NAME)
                .execute(new ExecutorSelector()).get();
    }

    @Test
    public void savedFileGivesItsConfiguration() throws Exception {
        String json = new String(getClass().getResourceAsStream("/config.json").readAllBytes(), StandardCharsets.UTF_8);
        Configuration configuration = refresh(json);
        // Round trip: toJson must give back the saved text exactly, so any reformatting on output
        // fails here.
        assertEquals(json, configuration.toJson());
        assertEquals("mailapp_main", configuration.getBehaviorName());
        assertEquals(Configuration.DKIMWarning.FAIL_ONLY, configuration.getDkimWarning());
    }

    @Test
    public void missingEmptyAndInvalidFilesGiveNull() throws Exception {
        assertNull(refresh(null));
        assertNull(refresh(""));
        // A missing or empty file gives null without logging; only the truncated JSON below logs,
        // which is why exactly one error entry is expected afterwards.
        assertEquals(0, ShadowLog.getLogsForTag("RefreshConfigurationCommand").size());
        assertNull(refresh("{\"config\": "));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RefreshConfigurationCommand");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Unable to parse json configuration from disk", logs.get(0).msg);
    }
}
