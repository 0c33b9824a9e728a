/*
 * Checks that MailApplication holds MailAppConfiguration.createDefault() while no configuration
 * file is saved. Once the bundled config.json is written and onCreate runs again, it must hold the
 * values read from that file.
 */
package ru.pelraro.mailapp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelraro.BandwidthConstants;
import ru.pelraro.config.ConfigurationStorage;
import ru.pelraro.config.MailAppConfiguration;
import ru.pelraro.mailbox.content.Configuration;

@RunWith(RobolectricTestRunner.class)
public class MailApplicationTest {

    @Test
    public void startHandsOnTheSavedConfigurationOrTheDefault() throws Exception {
        MailApplication application = (MailApplication) RuntimeEnvironment.getApplication();
        // Relies on Configuration equality, since the default is built anew here.
        assertEquals(MailAppConfiguration.createDefault(), application.getConfiguration());

        Files.write(new File(application.getFilesDir(), ConfigurationStorage.CONFIGURATION_FILE_NAME).toPath(),
                getClass().getResourceAsStream("/config.json").readAllBytes());
        // Robolectric already ran onCreate once, before the file existed, so it is called again to
        // make the application read the saved file.
        application.onCreate();
        Configuration configuration = application.getConfiguration();
        assertEquals("mailapp_main", configuration.getBehaviorName());
        // The same 150, 550 and 2000 appear as the default poor, moderate and good bandwidth flags
        // in the parser test.
        assertEquals(new BandwidthConstants(150, 550, 2000), configuration.getBandwidthConstants());
        assertEquals(Configuration.AdsManagement.CAN_DISABLE, configuration.getAllowedAdsManagement());
    }
}
