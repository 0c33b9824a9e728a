/*
 * Tests MailAppConfiguration by parsing JSON with RemoteConfigParser, then checking the getters
 * and equality. One test maps the full /config.json resource and expects every field to be set.
 * One test checks the values createDefault produces. One test checks how enum names are matched
 * and how equality reacts to differing input and to the issue time. Each test builds fresh
 * configurations, so no test depends on another's state.
 */
package ru.pelraro.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Test;

import ru.pelraro.BandwidthConstants;
import ru.pelraro.mailapp.RemoteConfigParser;
import ru.pelraro.mailbox.content.Configuration;
import ru.pelraro.mailbox.content.DrawableResEntry;
import ru.pelraro.mailbox.content.MailItemTransactionCategory;
import ru.pelraro.mailbox.content.StringResEntry;

public class MailAppConfigurationTest {

    /**
     * Turns the JSON text into a JSONObject, passes it through the parser and wraps the result in
     * a MailAppConfiguration. Malformed JSON makes the test fail with the thrown exception.
     */
    private static MailAppConfiguration map(String json) throws Exception {
        return new MailAppConfiguration(new RemoteConfigParser().parseConfig(new JSONObject(json)));
    }

    @Test
    public void everyGetterReturnsTheMappedValue() throws Exception {
        // The resource must be on the test classpath; otherwise getResourceAsStream returns null
        // and the read throws NullPointerException.
        MailAppConfiguration configuration = map(new String(
                getClass().getResourceAsStream("/config.json").readAllBytes(), StandardCharsets.UTF_8));

        // Plates are checked by substrings of toString, so the nested promo types' toString
        // formats are part of this test. Each substring also serves as its assertion's failure
        // message.
        String plates = configuration.getPlates().toString();
        for (String part : Arrays.asList("id='plate_1'", "type='Rate_App'", "body='Rate us'", "clause='>='",
                "packageName='ru.pelraro'", "type='Click'", "begin=[1, 3]", "domains=[example.com]")) {
            assertTrue(part, plates.contains(part));
        }
        // Wrapping the result in an ArrayList makes the comparison order-sensitive, so the strings
        // must come back in config order, greeting before bye.
        assertEquals(Arrays.asList(new StringResEntry("greeting", "Hello", "enUS", "Portrait", "320", "480"),
                        new StringResEntry("bye", "Bye", "enUS", "Portrait", "320", "480")),
                new ArrayList<>(configuration.getStrings()));
        assertEquals(Collections.singletonList(new DrawableResEntry("logo", "https://example.com/logo.png", "Large")),
                new ArrayList<>(configuration.getDrawables()));
        String distributors = configuration.getAllDistributors().toString();
        // In the Java source, ch_(\\d+) is the text ch_(\d+), which is what the Pattern's toString
        // prints.
        assertTrue(distributors, distributors.contains("name='store'") && distributors.contains("brand='acme'")
                && distributors.contains("variables={channel=ch_(\\d+)}"));
        assertEquals("[StickerPack{name='cats', thumbnailUrl='https://example.com/cats.png', stickerUrls=["
                + "https://example.com/cat1.png, https://example.com/cat2.png]}]", configuration.getStickers().toString());
        assertTrue(configuration.getTrustedUrls().get("help").matcher("https://help.example.com/faq").matches());
        // This passes only if getEnabledSounds returns a Set holding exactly SEND and SPAM,
        // because Set equality needs the other side to be a Set; order does not matter.
        assertEquals(EnumSet.of(Configuration.SoundKey.SEND, Configuration.SoundKey.SPAM), configuration.getEnabledSounds());
        assertTrue(configuration.hasEnabledSounds());
        assertArrayEquals(new MailItemTransactionCategory[]{MailItemTransactionCategory.ORDER, MailItemTransactionCategory.TRAVEL},
                configuration.getTransactionCategoriesForSearch());
        assertEquals(new Configuration.Schedule(true, "date", 10), configuration.getSchedule());
        assertEquals(new BandwidthConstants(150, 550, 2000), configuration.getBandwidthConstants());
        assertEquals(Configuration.DKIMWarning.FAIL_ONLY, configuration.getDkimWarning());
        assertEquals(Configuration.AdsManagement.CAN_DISABLE, configuration.getAllowedAdsManagement());
        // Collections.singleton is a Set, so getNewApiConfig must return a Set with that one
        // element for this to pass.
        assertEquals(Collections.singleton("messages_send"), configuration.getNewApiConfig());
        assertEquals(new HashSet<>(Arrays.asList("a1", "a2")), configuration.getEnabledAssertionsSet());
        assertEquals(300, configuration.getLocalPushesFetchPeriodSeconds());

        assertTrue(configuration.isSmartLockEnabled() && configuration.isAccountManagerEnabled());
        assertEquals(Arrays.asList("example.com", "my-site.info"), configuration.getDomainsForSignInSuggests());
        assertEquals(Arrays.asList("com.google", "com.example"), configuration.getAccountManagerTypesForSignInSuggests());
        // Values of mixed types are checked in one list comparison. 86400L and 1024L must be
        // Longs, because an Integer 86400 does not equal a Long 86400.
        assertEquals(Arrays.asList("mailapp_main", "imap.example.com:993", "6.2", "https://example.com/dkim",
                        Arrays.asList("monthly", "yearly"), 15, 30, 86400L, 1024L),
                Arrays.asList(configuration.getBehaviorName(), configuration.getProvidersInfo(),
                        configuration.getMinSupportedSBrowserVersion(), configuration.getDkimMoreUrl(),
                        configuration.getSubscriptionList(), configuration.getConnectionSamplingPeriodSeconds(),
                        configuration.getDrawerScrollAngle(), configuration.getOutDatePeriod(),
                        configuration.getServerQuotationTrashold()));
        // Every boolean getter not checked above must read true from the resource, so the file
        // sets each of these flags.
        for (boolean flag : new boolean[]{configuration.isLightModeEnabled(), configuration.isUnsubscribeEnabled(),
                configuration.isCounterBadgeEnabled(), configuration.isCheckFacebookInstalled(),
                configuration.isAddContactFooterEnabled(), configuration.isLibverifyEnabled(),
                configuration.isLogsInCrashReportEnabled(), configuration.isMsgBodyAdBlockEnabled(),
                configuration.isUserDataRefreshEnabled(), configuration.isShrinkEnabled(),
                configuration.isCloudUploadEnabled(), configuration.isMoneyTransferEnabled(),
                configuration.isFirebasePerformanceAvailable(), configuration.isPersonalDataProcessingDenialVisible(),
                configuration.isWebViewMixedSourcesEnabled(), configuration.isAutoBlockQuoteEnabled(),
                configuration.isSmartReplyEnabled(), configuration.isUsingJsCalculatedHeight(),
                configuration.isSubmitFormEnabled(), configuration.isRadarStatsEnabled(),
                configuration.isAllowedRegistrationWithoutPhone()}) {
            assertTrue(flag);
        }
        // toString is expected to name fields with an m prefix, as in mIsRadarStatsEnabled.
        assertTrue(configuration.toString().contains("mIsRadarStatsEnabled=true"));
    }

    @Test
    public void defaultConfigurationsAreEqualAndUnset() {
        // Two separate createDefault calls must be equal and hash alike, so equality does not
        // depend on instance identity.
        MailAppConfiguration configuration = MailAppConfiguration.createDefault();
        assertEquals(MailAppConfiguration.createDefault(), configuration);
        assertEquals(MailAppConfiguration.createDefault().hashCode(), configuration.hashCode());
        assertEquals(Configuration.DKIMWarning.OFF, configuration.getDkimWarning());
        assertEquals(Configuration.AdsManagement.NONE, configuration.getAllowedAdsManagement());
        assertFalse(configuration.hasEnabledSounds());
        // The default category array is empty, not null.
        assertEquals(0, configuration.getTransactionCategoriesForSearch().length);
        // An unset schedule is disabled and has zero delay.
        assertEquals(new Configuration.Schedule(false, "", 0), configuration.getSchedule());
        // The default configuration carries no JSON, so toJson returns null.
        assertNull(configuration.toJson());
        assertTrue(configuration.toString().contains("mAllowedAdsManagement=NONE, mBandwidthConstants="));
    }

    @Test
    public void mappingRulesAndEquality() throws Exception {
        // Enum names in the config are matched ignoring case: NOT_pass maps to NOT_PASS, and
        // can_buy_SUBSCRIPTION maps to CAN_BUY_SUBSCRIPTION.
        MailAppConfiguration configuration = map("{\"imap_redirect\":\"imap.a\",\"config\":{"
                + "\"dkim_warning\":\"NOT_pass\",\"allowed_ads_management\":\"can_buy_SUBSCRIPTION\","
                + "\"enabled_sounds\":[\"ERROR\",\"error\"],\"search_transaction_categories\":[\"fees\",\"FEES\"]}}");
        assertEquals(Configuration.DKIMWarning.NOT_PASS, configuration.getDkimWarning());
        assertEquals(Configuration.AdsManagement.CAN_BUY_SUBSCRIPTION, configuration.getAllowedAdsManagement());
        // Duplicate sounds collapse into one set entry, while the duplicate categories below stay
        // as two array slots.
        assertEquals(EnumSet.of(Configuration.SoundKey.ERROR), configuration.getEnabledSounds());
        assertArrayEquals(new MailItemTransactionCategory[]{MailItemTransactionCategory.FEES, MailItemTransactionCategory.FEES},
                configuration.getTransactionCategoriesForSearch());

        MailAppConfiguration same = map("{\"imap_redirect\":\"imap.a\",\"config\":{"
                + "\"dkim_warning\":\"not_pass\",\"allowed_ads_management\":\"CAN_BUY_SUBSCRIPTION\","
                + "\"enabled_sounds\":[\"Error\"],\"search_transaction_categories\":[\"Fees\",\"fees\"]}}");
        // Input with different casing that maps to the same values gives equal configurations with
        // equal hashes.
        assertEquals(configuration, same);
        assertEquals(configuration.hashCode(), same.hashCode());
        // A difference in imap_redirect alone is enough to make two configurations unequal.
        assertNotEquals(map("{\"imap_redirect\":\"imap.a\"}"), map("{\"imap_redirect\":\"imap.b\"}"));
        // issueTime also takes part in equals, so setting it on one side breaks equality.
        same.setIssueTime(1);
        assertNotEquals(configuration, same);
    }
}
