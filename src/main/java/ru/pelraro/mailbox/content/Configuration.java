/*
 * Declares the read-only view of the app's remote settings: feature switches, sign-in suggestion
 * sources, periods, server-supplied resources and promo plates. It also holds the enums and the
 * Schedule value that type some of these settings. Callers read every value through these getters
 * and never set one.
 */
package ru.pelraro.mailbox.content;

import android.support.annotation.NonNull;

import github.ankushsachdeva.emojicon.StickerPack;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import ru.pelraro.BandwidthConstants;

/**
 * The app's configuration, as mapped from the remote config.
 */
public interface Configuration {

    boolean isSmartLockEnabled();

    boolean isAccountManagerEnabled();

    boolean isLightModeEnabled();

    List<String> getDomainsForSignInSuggests();

    List<String> getAccountManagerTypesForSignInSuggests();

    int getLocalPushesFetchPeriodSeconds();

    boolean isUnsubscribeEnabled();

    boolean isCounterBadgeEnabled();

    boolean isCheckFacebookInstalled();

    boolean isAddContactFooterEnabled();

    Collection<Plate> getPlates();

    Collection<StringResEntry> getStrings();

    Collection<DrawableResEntry> getDrawables();

    boolean isLibverifyEnabled();

    AdsManagement getAllowedAdsManagement();

    String getBehaviorName();

    int getConnectionSamplingPeriodSeconds();

    BandwidthConstants getBandwidthConstants();

    boolean isLogsInCrashReportEnabled();

    boolean isMsgBodyAdBlockEnabled();

    boolean isUserDataRefreshEnabled();

    boolean isShrinkEnabled();

    Schedule getSchedule();

    String getMinSupportedSBrowserVersion();

    boolean isCloudUploadEnabled();

    boolean isMoneyTransferEnabled();

    Collection<SoundKey> getEnabledSounds();

    boolean hasEnabledSounds();

    int getDrawerScrollAngle();

    boolean isFirebasePerformanceAvailable();

    long getOutDatePeriod();

    boolean isPersonalDataProcessingDenialVisible();

    long getIssueTime();

    String toJson();

    boolean isWebViewMixedSourcesEnabled();

    List<String> getSubscriptionList();

    @NonNull
    Collection<String> getNewApiConfig();

    /**
     * This is an array rather than a set, so one category may appear more than once.
     */
    MailItemTransactionCategory[] getTransactionCategoriesForSearch();

    Set<String> getEnabledAssertionsSet();

    /**
     * Each entry maps a name to a compiled Pattern that a whole URL is matched against.
     */
    Map<String, Pattern> getTrustedUrls();

    List<StickerPack> getStickers();

    DKIMWarning getDkimWarning();

    String getDkimMoreUrl();

    boolean isAutoBlockQuoteEnabled();

    long getServerQuotationTrashold();

    boolean isSmartReplyEnabled();

    List<Distributor> getAllDistributors();

    String getProvidersInfo();

    boolean isUsingJsCalculatedHeight();

    boolean isSubmitFormEnabled();

    boolean isRadarStatsEnabled();

    boolean isAllowedRegistrationWithoutPhone();

    enum AdsManagement {
        NONE, CAN_DISABLE, CAN_BUY_SUBSCRIPTION
    }

    /**
     * The values a configuration's DKIM warning resolves to; the tests show config text matched to
     * these names ignoring case, with OFF as the default.
     */
    enum DKIMWarning {
        OFF, FAIL_ONLY, NOT_PASS
    }

    /**
     * The keys getEnabledSounds can return.
     */
    enum SoundKey {
        ERROR, SEND, SPAM, REMOVE, SELECT
    }

    /**
     * Schedule send: whether it is on, the tab its picker opens on ("time" or "date", or "" when
     * the config names none) and the delay.
     */
    final class Schedule {
        private final boolean scheduleSendEnabled;
        /**
         * defaultTab must not be null, because equals and hashCode call methods on it without a
         * check.
         */
        private final String defaultTab;
        private final int delay;

        public Schedule(boolean scheduleSendEnabled, String defaultTab, int delay) {
            this.scheduleSendEnabled = scheduleSendEnabled;
            this.defaultTab = defaultTab;
            this.delay = delay;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            Schedule that = (Schedule) o;

            // The primitive fields are compared first, so the string comparison runs only when
            // they already match.
            return scheduleSendEnabled == that.scheduleSendEnabled
                    && delay == that.delay
                    && defaultTab.equals(that.defaultTab);
        }

        /**
         * Combines the fields in the same order as equals, with multiplier 31. For example,
         * Schedule(true, "a", 2) gives 1, then 31*1+97 = 128, then 31*128+2 = 3970.
         */
        @Override
        public int hashCode() {
            int result = (scheduleSendEnabled ? 1 : 0);
            result = 31 * result + defaultTab.hashCode();
            result = 31 * result + delay;
            return result;
        }

        @Override
        public String toString() {
            return "Schedule{" +
                    "scheduleSendEnabled=" + scheduleSendEnabled +
                    ", defaultTab='" + defaultTab + '\'' +
                    ", delay=" + delay +
                    '}';
        }
    }
}
