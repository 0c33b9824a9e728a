/*
 * Exercises RemoteConfigParser.parseConfig in three ways. The full config.json resource must fill
 * every section: auth, promo plates, resources, sticker packs and flags. Fragments that each lack
 * one required key must throw JSONException. A fragment with unrecognised choice values and
 * left-out sections must give empty strings, zero or empty lists rather than failing. All cases go
 * through parse, which wraps the text in a JSONObject before the parser sees it.
 */
package ru.pelraro.mailapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class RemoteConfigParserTest {

    /**
     * The JSONObject constructor throws on malformed text before the parser runs, so every
     * fragment below is well-formed JSON and any exception comes from the parser.
     */
    private static RemoteConfig parse(String json) throws JSONException {
        return new RemoteConfigParser().parseConfig(new JSONObject(json));
    }

    /**
     * Static and package-private, so other tests in this package can load the same resource, read
     * as UTF-8.
     */
    static String configJson() throws Exception {
        return new String(RemoteConfigParserTest.class.getResourceAsStream("/config.json").readAllBytes(),
                StandardCharsets.UTF_8);
    }

    @Test
    public void parseConfigStoresEverySectionAndKey() throws Exception {
        RemoteConfig config = parse(configJson());
        assertEquals("mailapp_main", config.getBehaviorName());
        assertEquals("imap.example.com:993", config.getProvidersInfo());
        // The pattern is kept as plain text with its backslashes; each \\ in the Java literal is
        // one backslash in the value.
        assertEquals(Collections.singletonMap("help", "https://help\\.example\\.com/.*"), config.getTrustedUrls());

        assertTrue(config.getAuthConfig().getSmartLock().isEnabled());
        RemoteConfig.SignInConfig.AccountManagerConfig accountManager = config.getAuthConfig().getAccountManager();
        assertTrue(accountManager.isEnabled());
        assertEquals(Arrays.asList("example.com", "my-site.info"), accountManager.getDomainsForSignInSuggests());
        assertEquals(Arrays.asList("com.google", "com.example"), accountManager.getTypesForSignInSuggests());

        RemoteConfig.PromoConfig.PromoBanner banner = config.getPlatesConfig().getPlates().get(0);
        // Fields are compared as one list so a mismatch shows them all. List equality uses equals
        // on boxed values, so 3 and 2 match only if the getters give int or Integer; a long would
        // not be equal.
        assertEquals(Arrays.asList("plate_1", "Rate_App", true, 3, 2, Collections.singletonList("example.com"),
                        "star", true, "Like the app?", "Rate", "https://example.com/star.png", "Fb",
                        "https://example.com/track"),
                Arrays.asList(banner.getId(), banner.getType(), banner.isAppendGet(), banner.getMaxImpressions(),
                        banner.getStartCounter(), banner.getDomains(), banner.getImage(),
                        banner.isCloseButtonVisible(), banner.getText(), banner.getButtonText(),
                        banner.getImageUrl(), banner.getNetwork(), banner.getTrackUrl()));
        RemoteConfig.PromoConfig.PromoBanner.PromoText text = banner.getTexts().get(0);
        // Alignment 5 is kept here, while alignment 2 in the last test comes back as 0, so only
        // some alignment numbers are accepted.
        assertEquals(Arrays.asList("Rate us", "#ffffff", 14, 5),
                Arrays.asList(text.getBody(), text.getColor(), text.getSize(), text.getAlignment()));
        RemoteConfig.PromoConfig.PromoBanner.PromoCondition condition = banner.getConditions().get(0);
        assertEquals(Arrays.asList("launches", ">=", "5"),
                Arrays.asList(condition.getVariable(), condition.getClause(), condition.getValue()));
        RemoteConfig.PromoConfig.PromoBanner.PromoButton button = banner.getButtons().get(0);
        // Choice values come back in fixed forms such as "Android-Intent" and "Postpone"; the last
        // test shows that unrecognised ones come back as "".
        assertEquals(Arrays.asList("Android-Intent", "Open", "#0000ff", "#ffffff", "#000000", "Postpone",
                        "https://example.com/rate"),
                Arrays.asList(button.getType(), button.getTitle(), button.getFillColor(), button.getTextColor(),
                        button.getStrokeColor(), button.getPayload().getAction(), button.getPayload().getUrl()));
        RemoteConfig.PromoConfig.PromoBanner.PromoButton.ButtonPayload.ButtonIntent intent = button.getPayload().getIntent();
        // Extras come back as a list of one-entry maps, in their order in the file.
        assertEquals(Arrays.asList("android.intent.action.VIEW", "market://details", "android.intent.category.DEFAULT",
                        "text/plain", "ru.pelraro.Main", "ru.pelraro",
                        Arrays.asList(Collections.singletonMap("a", "1"), Collections.singletonMap("b", "2"))),
                Arrays.asList(intent.getAction(), intent.getUri(), intent.getCategory(), intent.getMimeType(),
                        intent.getClassName(), intent.getPackageName(), intent.getExtras()));
        RemoteConfig.PromoConfig.PromoBanner.PromoStatistic statistic = banner.getStatistics().get(0);
        assertEquals(Arrays.asList("https://example.com/click", "Click"), Arrays.asList(statistic.getUrl(), statistic.getType()));
        RemoteConfig.PromoConfig.PromoBanner.ShowDaysSequence sequence = banner.getShowDaysSequence();
        // begin is a list of days, while step and end are single integers.
        assertEquals(Arrays.asList(Arrays.asList(1, 3), 7, 30),
                Arrays.asList(sequence.getBegin(), sequence.getStep(), sequence.getEnd()));

        RemoteConfig.ResourcesConfig.DrawableSet drawables = config.getResources().getDrawables().get(0);
        assertEquals("Large", drawables.getSize());
        assertEquals("logo", drawables.getValues().get(0).getKey());
        assertEquals("https://example.com/logo.png", drawables.getValues().get(0).getValue());
        RemoteConfig.ResourcesConfig.StringSet strings = config.getResources().getStrings().get(0);
        // Width and height are held as strings ("320", "480"), not numbers; get(1) checks the
        // second entry, so value order must be kept.
        assertEquals(Arrays.asList("enUS", "Portrait", "320", "480", "bye", "Bye"),
                Arrays.asList(strings.getLocale(), strings.getOrientation(), strings.getWidth(), strings.getHeight(),
                        strings.getValues().get(1).getKey(), strings.getValues().get(1).getValue()));

        RemoteConfig.StickerPack pack = config.getStickerPacks().get(0);
        assertEquals(Arrays.asList("cats", "https://example.com/cats.png", "https://example.com/cat2.png"),
                Arrays.asList(pack.getName(), pack.getThumbnailUrl(), pack.getStickers().get(1).getImageUrl()));

        RemoteConfig.ConfigFlags flags = config.getFlags();
        // The array calls every getter before any assertion runs. Every listed flag must be true
        // in config.json.
        for (boolean flag : new boolean[]{flags.isUsingJsCalculatedHeight(), flags.isAllowedRegistrationWithoutPhone(),
                flags.isLightModeEnabled(), flags.isUnsubscribeEnabled(), flags.isCounterBadgeEnabled(),
                flags.isCheckFacebookInstalled(), flags.isAddContactFooterEnabled(), flags.isLibverifyEnabled(),
                flags.isMsgBodyAdBlockEnabled(), flags.isLogsInCrashReportEnabled(), flags.isUserDataRefreshEnabled(),
                flags.isSubmitFormEnabled(), flags.isShrinkEnabled(), flags.isCloudUploadEnabled(),
                flags.isSmartReplyEnabled(), flags.isAutoBlockQuoteEnabled(), flags.isFirebasePerformanceAvailable(),
                flags.isPersonalDataProcessingDenialVisible(), flags.isWebViewMixedSourcesEnabled(),
                flags.isMoneyTransferEnabled(), flags.isRadarStatsEnabled()}) {
            assertTrue(flag);
        }
        // The numbers are compared as boxed Integers, so each getter must give int or Integer for
        // equals to match.
        assertEquals(Arrays.asList(15, 1024, 30, 86400, 150, 550, 2000, 5),
                Arrays.asList(flags.getConnectionSamplingPeriodSeconds(), flags.getServerQuotationTrashold(),
                        flags.getDrawerScrollAngle(), flags.getOutDatePeriod(), flags.getDefaultPoorBandwidth(),
                        flags.getDefaultModerateBandwidth(), flags.getDefaultGoodBandwidth(),
                        flags.getLocalPushesFetchPeriod()));
        // The DKIM warning and ads management values are held as strings here ("Fail_Only",
        // "Can_Disable"), while Configuration exposes them as enums, as the other tests show.
        assertEquals(Arrays.asList("6.2", "Fail_Only", "https://example.com/dkim", "Can_Disable"),
                Arrays.asList(flags.getMinSupportedSBrowserVersion(), flags.getDkimWarning(), flags.getDkimMoreUrl(),
                        flags.getAllowedAdsManagement()));
        assertEquals(Arrays.asList("Messages_Send", "messages_send"), flags.getNewApiConfig());
        assertEquals(Arrays.asList("Order", "travel"), flags.getTransactionCategoriesForSearch());
        assertEquals(Arrays.asList("Send", "spam"), flags.getSoundKeys());
        // "a1" appears twice, so the enabled assertions are kept as a list with duplicates and
        // order, not as a set.
        assertEquals(Arrays.asList("a1", "a2", "a1"), flags.getEnabledAssertions());
        assertEquals(Arrays.asList("monthly", "yearly"), flags.getSubscriptionList());
        RemoteConfig.ConfigFlags.ScheduleConfig schedule = flags.getSchedule();
        assertEquals(Arrays.asList(true, "Date", 10),
                Arrays.asList(schedule.isScheduleSendEnabled(), schedule.getDefaultTab(), schedule.getDelay()));
        RemoteConfig.ConfigFlags.BuildRule rule = flags.getDistributors().get(0);
        RemoteConfig.ConfigFlags.BuildRule.BuildInfo info = rule.getBuildInfo();
        // The build time "123" is held as a string, and the variable pattern is kept as raw regex
        // text.
        assertEquals(Arrays.asList("store", "b", "bl", "acme", "d", "f", "h", "m", "x1", "p", "t", "123", "channel", "ch_(\\d+)"),
                Arrays.asList(rule.getName(), info.getBoard(), info.getBootloader(), info.getBrand(), info.getDevice(),
                        info.getFingerprint(), info.getHardware(), info.getManufacturer(), info.getModel(),
                        info.getProduct(), info.getTags(), info.getTime(), rule.getVariables().get(0).getName(),
                        rule.getVariables().get(0).getPattern()));
    }

    @Test
    public void requiredKeysThrow() {
        // The three keys a button needs on its own, so the payload case below lacks only a key
        // inside the intent, which has just a uri.
        String button = "\"type\":\"url\",\"fill-color\":\"#fff\",\"text-color\":\"#000\"";
        // Each fragment lacks one required key. A plate lacks id; a text has only body; a
        // condition lacks variable, clause or value; a button lacks type, fill-color or
        // text-color. A statistic lacks url or type, and a showDaysSequence lacks begin, step or
        // end. A drawable set lacks size, and a resource value lacks key or value. A sticker pack
        // lacks name, thumbnailUrl or stickers, or holds an empty sticker. A distributor lacks
        // name, and a variable lacks name or pattern.
        List<String> configs = Arrays.asList(
                "{\"promo\":{\"plates\":[{\"type\":\"custom\"}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"texts\":[{\"body\":\"b\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"conditions\":[{\"clause\":\">\",\"value\":\"1\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"conditions\":[{\"variable\":\"v\",\"value\":\"1\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"conditions\":[{\"variable\":\"v\",\"clause\":\">\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"buttons\":[{\"fill-color\":\"#fff\",\"text-color\":\"#000\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"buttons\":[{\"type\":\"url\",\"text-color\":\"#000\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"buttons\":[{\"type\":\"url\",\"fill-color\":\"#fff\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"buttons\":[{" + button + ",\"payload\":{\"intent\":{\"uri\":\"u\"}}}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"statistics\":[{\"type\":\"click\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"statistics\":[{\"url\":\"u\"}]}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"showDaysSequence\":{\"step\":1,\"end\":2}}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"showDaysSequence\":{\"begin\":[1],\"end\":2}}]}}",
                "{\"promo\":{\"plates\":[{\"id\":\"p\",\"showDaysSequence\":{\"begin\":[1],\"step\":1}}]}}",
                "{\"resources\":{\"drawable\":[{\"values\":[]}]}}",
                "{\"resources\":{\"drawable\":[{\"size\":\"small\",\"values\":[{\"value\":\"v\"}]}]}}",
                "{\"resources\":{\"drawable\":[{\"size\":\"small\",\"values\":[{\"key\":\"k\"}]}]}}",
                "{\"resources\":{\"strings\":[{\"values\":[{\"value\":\"v\"}]}]}}",
                "{\"resources\":{\"strings\":[{\"values\":[{\"key\":\"k\"}]}]}}",
                "{\"stickers\":[{\"thumbnailUrl\":\"t\",\"stickers\":[]}]}",
                "{\"stickers\":[{\"name\":\"n\",\"stickers\":[]}]}",
                "{\"stickers\":[{\"name\":\"n\",\"thumbnailUrl\":\"t\"}]}",
                "{\"stickers\":[{\"name\":\"n\",\"thumbnailUrl\":\"t\",\"stickers\":[{}]}]}",
                "{\"config\":{\"distributor_anchores\":[{\"variables\":[]}]}}",
                "{\"config\":{\"distributor_anchores\":[{\"name\":\"n\",\"variables\":[{\"pattern\":\"p\"}]}]}}",
                "{\"config\":{\"distributor_anchores\":[{\"name\":\"n\",\"variables\":[{\"name\":\"v\"}]}]}}");
        // fail throws AssertionError, which the JSONException catch does not swallow, so any
        // fragment that parses ends the test.
        for (String json : configs) {
            try {
                parse(json);
                fail("Parsed " + json);
            } catch (JSONException expected) {
                // The required key is missing.
            }
        }
    }

    @Test
    public void unknownValuesStayUnsetAndLeftOutSectionsStayEmpty() throws Exception {
        // Every choice value here is outside the accepted set: type "banner", network "tw", clause
        // "=~", button type "link", action "delete", statistic type "hover", size "huge", locale
        // "en_US", orientation "square", dkim "always", ads "all" and default tab "week". The auth
        // and stickers sections are left out entirely.
        RemoteConfig config = parse("{\"promo\":{\"plates\":[{\"id\":\"p\",\"type\":\"banner\",\"network\":\"tw\","
                + "\"texts\":[{\"color\":\"#fff\",\"alignment\":2}],"
                + "\"conditions\":[{\"variable\":\"v\",\"clause\":\"=~\",\"value\":\"1\"}],"
                + "\"buttons\":[{\"type\":\"link\",\"fill-color\":\"#fff\",\"text-color\":\"#000\","
                + "\"payload\":{\"action\":\"delete\",\"url\":\"u\"}}],"
                + "\"statistics\":[{\"url\":\"u\",\"type\":\"hover\"}]}]},"
                + "\"resources\":{\"drawable\":[{\"size\":\"huge\"}],"
                + "\"strings\":[{\"locale\":\"en_US\",\"orientation\":\"square\"}]},"
                + "\"config\":{\"dkim_warning\":\"always\",\"allowed_ads_management\":\"all\","
                + "\"schedule\":{\"default_tab\":\"week\"}}}");
        RemoteConfig.PromoConfig.PromoBanner banner = config.getPlatesConfig().getPlates().get(0);
        RemoteConfig.PromoConfig.PromoBanner.PromoButton button = banner.getButtons().get(0);
        // Unrecognised choices become "" and alignment 2 becomes 0. A free-text field such as the
        // payload url keeps its value "u".
        assertEquals(Arrays.asList("", "", 0, "", "", "", "u", ""),
                Arrays.asList(banner.getType(), banner.getNetwork(), banner.getTexts().get(0).getAlignment(),
                        banner.getConditions().get(0).getClause(), button.getType(), button.getPayload().getAction(),
                        button.getPayload().getUrl(), banner.getStatistics().get(0).getType()));
        RemoteConfig.ResourcesConfig.StringSet strings = config.getResources().getStrings().get(0);
        // Locale "en_US" gives "" while "enUS" is kept in the first test, so locales are matched
        // against fixed forms rather than stored as given.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(config.getResources().getDrawables().get(0).getSize(),
                strings.getLocale(), strings.getOrientation()));
        RemoteConfig.ConfigFlags flags = config.getFlags();
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(flags.getDkimWarning(), flags.getAllowedAdsManagement(),
                flags.getSchedule().getDefaultTab()));

        // Left-out sections still give objects and empty lists, not null: no domains, no sticker
        // packs, and smart lock disabled.
        assertTrue(config.getAuthConfig().getAccountManager().getDomainsForSignInSuggests().isEmpty());
        assertTrue(config.getStickerPacks().isEmpty());
        assertFalse(config.getAuthConfig().getSmartLock().isEnabled());
    }
}
