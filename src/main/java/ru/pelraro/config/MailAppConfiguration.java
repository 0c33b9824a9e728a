/*
 * Turns a parsed RemoteConfig into the Configuration object the rest of the app reads. The
 * constructor reads every value it holds from the config once, apart from issueTime and
 * jsonRepresentation. Structured parts go through a dedicated mapper object, and plain flags are
 * copied straight from the flags, the auth section or top-level getters. After construction only
 * issueTime and jsonRepresentation can change, through their two setters;
 * RefreshConfigurationCommand, for instance, sets only the JSON text. Getters hand back the stored
 * values, except that the transaction category array is copied and the distributor list is wrapped
 * read-only. equals and hashCode cover most stored values, including issue time and JSON text, and
 * toString prints them.
 */
package ru.pelraro.config;

import android.support.annotation.NonNull;

import github.ankushsachdeva.emojicon.StickerPack;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import ru.pelraro.BandwidthConstants;
import ru.pelraro.config.mapper.AdsManagementMapper;
import ru.pelraro.config.mapper.BandwidthConstantsMapper;
import ru.pelraro.config.mapper.DistributorsMapper;
import ru.pelraro.config.mapper.DkimWarningMapper;
import ru.pelraro.config.mapper.DrawablesMapper;
import ru.pelraro.config.mapper.LocalPushesFetchPeriodMapper;
import ru.pelraro.config.mapper.NewApiConfigMapper;
import ru.pelraro.config.mapper.PlatesMapper;
import ru.pelraro.config.mapper.ScheduleMapper;
import ru.pelraro.config.mapper.SoundKeysMapper;
import ru.pelraro.config.mapper.StickersMapper;
import ru.pelraro.config.mapper.StringsMapper;
import ru.pelraro.config.mapper.TransactionCategoriesMapper;
import ru.pelraro.config.mapper.TrustedUrlsMapper;
import ru.pelraro.mailapp.RemoteConfig;
import ru.pelraro.mailapp.RemoteConfigImpl;
import ru.pelraro.mailbox.content.Configuration;
import ru.pelraro.mailbox.content.Distributor;
import ru.pelraro.mailbox.content.DrawableResEntry;
import ru.pelraro.mailbox.content.MailItemTransactionCategory;
import ru.pelraro.mailbox.content.Plate;
import ru.pelraro.mailbox.content.StringResEntry;

/**
 * Implements Configuration with plain fields. None is final, but after the constructor only
 * setJsonRepresentation and setIssueTime write to any of them.
 */
public class MailAppConfiguration implements Configuration {
    private Collection<Plate> plates;
    private Collection<StringResEntry> strings;
    private Collection<DrawableResEntry> drawables;
    private Configuration.AdsManagement allowedAdsManagement;
    private int localPushesFetchPeriodSeconds;
    private boolean unsubscribeEnabled;
    private boolean counterBadgeEnabled;
    private boolean checkFacebookInstalled;
    private boolean addContactFooterEnabled;
    private boolean libverifyEnabled;
    private String behaviorName;
    private int connectionSamplingPeriodSeconds;
    private BandwidthConstants bandwidthConstants;
    private boolean logsInCrashReportEnabled;
    private boolean msgBodyAdBlockEnabled;
    private boolean userDataRefreshEnabled;
    private boolean shrinkEnabled;
    private Configuration.Schedule schedule;
    private String minSupportedSBrowserVersion;
    private boolean cloudUploadEnabled;
    private boolean moneyTransferEnabled;
    /**
     * Filled by SoundKeysMapper and read by both getEnabledSounds and hasEnabledSounds; the latter
     * calls isEmpty on it, so it has to be non-null for that call to work.
     */
    private Set<Configuration.SoundKey> enabledSounds;
    private int drawerScrollAngle;
    private boolean firebasePerformanceAvailable;
    /**
     * Held as an int but returned as a long by getOutDatePeriod, so its range is that of int even
     * though the interface exposes a long.
     */
    private int outDatePeriod;
    private boolean personalDataProcessingDenialVisible;
    /**
     * Stays 0 unless setIssueTime is called. It takes part in equals and hashCode, so two objects
     * built from the same RemoteConfig but stamped with different times are unequal.
     */
    private long issueTime = 0;
    /**
     * Null until setJsonRepresentation runs, and returned unchanged by toJson. It is the one
     * reference field that equals and hashCode check for null before use.
     */
    private String jsonRepresentation = null;
    private boolean webViewMixedSourcesEnabled;
    private List<String> subscriptionList;
    private Collection<String> newApiConfig;
    /**
     * Never handed out directly: getTransactionCategoriesForSearch returns a copy, so callers
     * cannot change the slots of this array.
     */
    private MailItemTransactionCategory[] transactionCategoriesForSearch;
    /**
     * A HashSet built from the flag list, so duplicate entries collapse: a list of "a", "a", "b"
     * gives a set of two.
     */
    private Set<String> enabledAssertionsSet;
    private Map<String, Pattern> trustedUrls;
    private List<StickerPack> stickers;
    private Configuration.DKIMWarning dkimWarning;
    private String dkimMoreUrl;
    private boolean autoBlockQuoteEnabled;
    /**
     * Like outDatePeriod, stored as an int and widened to long by its getter.
     */
    private int serverQuotationTrashold;
    private boolean smartReplyEnabled;
    private boolean smartLockEnabled;
    private boolean accountManagerEnabled;
    private boolean lightModeEnabled;
    private List<String> domainsForSignInSuggests;
    private List<String> accountManagerTypesForSignInSuggests;
    private String providersInfo;
    private boolean usingJsCalculatedHeight;
    private boolean submitFormEnabled;
    private boolean radarStatsEnabled;
    private boolean allowedRegistrationWithoutPhone;
    /**
     * Exposed only through an unmodifiable view, built afresh on each getAllDistributors call.
     */
    private List<Distributor> allDistributors;

    /**
     * Reads everything eagerly from config. config, its flags, resources, plates config and auth
     * config are each dereferenced here without a check, so a null from any of them ends in a
     * NullPointerException during construction.
     */
    public MailAppConfiguration(RemoteConfig config) {
        RemoteConfig.ConfigFlags flags = config.getFlags();
        // One fresh mapper object per kind of value. AdsManagementMapper and
        // BandwidthConstantsMapper take the whole flags object, while the other mappers take only
        // their own slice of the config.
        allowedAdsManagement = new AdsManagementMapper().map(flags);
        drawables = new DrawablesMapper().map(config.getResources().getDrawables());
        strings = new StringsMapper().map(config.getResources().getStrings());
        transactionCategoriesForSearch = new TransactionCategoriesMapper().map(flags.getTransactionCategoriesForSearch());
        trustedUrls = new TrustedUrlsMapper().map(config.getTrustedUrls());
        schedule= new ScheduleMapper().map(flags.getSchedule());
        enabledSounds = new SoundKeysMapper().map(flags.getSoundKeys());
        bandwidthConstants = new BandwidthConstantsMapper().map(flags);
        stickers = new StickersMapper().map(config.getStickerPacks());
        dkimWarning = new DkimWarningMapper().map(flags.getDkimWarning());
        newApiConfig = new NewApiConfigMapper().map(flags.getNewApiConfig());
        // The HashSet constructor copies the list's elements, so later changes to the list held by
        // the flags do not reach this set.
        enabledAssertionsSet = new HashSet<>(flags.getEnabledAssertions());
        plates = new PlatesMapper().map(config.getPlatesConfig().getPlates());
        localPushesFetchPeriodSeconds = new LocalPushesFetchPeriodMapper().map(flags.getLocalPushesFetchPeriod());
        allDistributors = new DistributorsMapper().map(flags.getDistributors());
        // From here on, plain values are copied one to one, with no mapping or defaulting applied
        // in this class.
        unsubscribeEnabled = config.getFlags().isUnsubscribeEnabled();
        counterBadgeEnabled = config.getFlags().isCounterBadgeEnabled();
        checkFacebookInstalled = config.getFlags().isCheckFacebookInstalled();
        addContactFooterEnabled = config.getFlags().isAddContactFooterEnabled();
        libverifyEnabled = config.getFlags().isLibverifyEnabled();
        // behaviorName and, further down, providersInfo come from the top-level config rather than
        // from its flags.
        behaviorName = config.getBehaviorName();
        connectionSamplingPeriodSeconds = config.getFlags().getConnectionSamplingPeriodSeconds();
        logsInCrashReportEnabled = config.getFlags().isLogsInCrashReportEnabled();
        msgBodyAdBlockEnabled = config.getFlags().isMsgBodyAdBlockEnabled();
        userDataRefreshEnabled = config.getFlags().isUserDataRefreshEnabled();
        shrinkEnabled = config.getFlags().isShrinkEnabled();
        minSupportedSBrowserVersion = config.getFlags().getMinSupportedSBrowserVersion();
        cloudUploadEnabled = config.getFlags().isCloudUploadEnabled();
        moneyTransferEnabled = config.getFlags().isMoneyTransferEnabled();
        drawerScrollAngle = config.getFlags().getDrawerScrollAngle();
        firebasePerformanceAvailable = config.getFlags().isFirebasePerformanceAvailable();
        outDatePeriod = config.getFlags().getOutDatePeriod();
        personalDataProcessingDenialVisible = config.getFlags().isPersonalDataProcessingDenialVisible();
        webViewMixedSourcesEnabled = config.getFlags().isWebViewMixedSourcesEnabled();
        // Stored as the same list reference the flags return, unlike enabledAssertionsSet, which
        // is copied into a new set.
        subscriptionList = config.getFlags().getSubscriptionList();
        dkimMoreUrl = config.getFlags().getDkimMoreUrl();
        autoBlockQuoteEnabled = config.getFlags().isAutoBlockQuoteEnabled();
        serverQuotationTrashold = config.getFlags().getServerQuotationTrashold();
        smartReplyEnabled = config.getFlags().isSmartReplyEnabled();
        // The auth values come from config.getAuthConfig(), not from flags. A config without an
        // auth section reads the empty defaults there.
        smartLockEnabled = config.getAuthConfig().getSmartLock().isEnabled();
        accountManagerEnabled = config.getAuthConfig().getAccountManager().isEnabled();
        lightModeEnabled = config.getFlags().isLightModeEnabled();
        // Both sign-in suggestion lists are likewise stored as the account manager section returns
        // them.
        domainsForSignInSuggests = config.getAuthConfig().getAccountManager().getDomainsForSignInSuggests();
        accountManagerTypesForSignInSuggests = config.getAuthConfig().getAccountManager().getTypesForSignInSuggests();
        providersInfo = config.getProvidersInfo();
        usingJsCalculatedHeight = config.getFlags().isUsingJsCalculatedHeight();
        submitFormEnabled = config.getFlags().isSubmitFormEnabled();
        radarStatsEnabled = config.getFlags().isRadarStatsEnabled();
        allowedRegistrationWithoutPhone = config.getFlags().isAllowedRegistrationWithoutPhone();
    }

    /**
     * Builds a configuration from a freshly constructed RemoteConfigImpl, so every value is
     * whatever that class holds before any parsing. issueTime stays 0 and toJson returns null
     * until the setters are used.
     */
    public static MailAppConfiguration createDefault() {
        return new MailAppConfiguration(new RemoteConfigImpl());
    }

    @Override
    public boolean isSmartLockEnabled() {
        return smartLockEnabled;
    }

    @Override
    public boolean isAccountManagerEnabled() {
        return accountManagerEnabled;
    }


    @Override
    public boolean isLightModeEnabled() {
        return lightModeEnabled;
    }

    @Override
    public List<String> getDomainsForSignInSuggests() {
        return domainsForSignInSuggests;
    }

    @Override
    public List<String> getAccountManagerTypesForSignInSuggests() {
        return accountManagerTypesForSignInSuggests;
    }

    @Override
    public int getLocalPushesFetchPeriodSeconds() {
        return localPushesFetchPeriodSeconds;
    }

    @Override
    public boolean isUnsubscribeEnabled() {
        return unsubscribeEnabled;
    }

    @Override
    public boolean isCounterBadgeEnabled() {
        return counterBadgeEnabled;
    }

    @Override
    public boolean isCheckFacebookInstalled() {
        return checkFacebookInstalled;
    }

    @Override
    public boolean isAddContactFooterEnabled() {
        return addContactFooterEnabled;
    }

    @Override
    public Collection<Plate> getPlates() {
        // Returns the stored collection itself, so callers share it with this object. The other
        // collection and map getters do the same, apart from the array copy and the read-only
        // distributor view further down.
        return plates;
    }

    @Override
    public Collection<StringResEntry> getStrings() {
        return strings;
    }

    @Override
    public Collection<DrawableResEntry> getDrawables() {
        return drawables;
    }

    @Override
    public boolean isLibverifyEnabled() {
        return libverifyEnabled;
    }

    @Override
    public AdsManagement getAllowedAdsManagement() {
        return allowedAdsManagement;
    }

    @Override
    public String getBehaviorName() {
        return behaviorName;
    }

    @Override
    public int getConnectionSamplingPeriodSeconds() {
        return connectionSamplingPeriodSeconds;
    }

    @Override
    public BandwidthConstants getBandwidthConstants() {
        return bandwidthConstants;
    }

    @Override
    public boolean isLogsInCrashReportEnabled() {
        return logsInCrashReportEnabled;
    }

    @Override
    public boolean isMsgBodyAdBlockEnabled() {
        return msgBodyAdBlockEnabled;
    }

    @Override
    public boolean isUserDataRefreshEnabled() {
        return userDataRefreshEnabled;
    }

    @Override
    public boolean isShrinkEnabled() {
        return shrinkEnabled;
    }

    @Override
    public Schedule getSchedule() {
        return schedule;
    }

    @Override
    public String getMinSupportedSBrowserVersion() {
        return minSupportedSBrowserVersion;
    }

    @Override
    public boolean isCloudUploadEnabled() {
        return cloudUploadEnabled;
    }

    @Override
    public boolean isMoneyTransferEnabled() {
        return moneyTransferEnabled;
    }

    @Override
    public Collection<SoundKey> getEnabledSounds() {
        return enabledSounds;
    }

    @Override
    public boolean hasEnabledSounds() {
        // Returns false for an empty set and true as soon as any sound key was mapped.
        return !enabledSounds.isEmpty();
    }

    @Override
    public int getDrawerScrollAngle() {
        return drawerScrollAngle;
    }

    @Override
    public boolean isFirebasePerformanceAvailable() {
        return firebasePerformanceAvailable;
    }

    @Override
    public long getOutDatePeriod() {
        // Widens the int field to long; the value is unchanged, so it never exceeds
        // Integer.MAX_VALUE.
        return outDatePeriod;
    }

    @Override
    public boolean isPersonalDataProcessingDenialVisible() {
        return personalDataProcessingDenialVisible;
    }

    @Override
    public long getIssueTime() {
        return issueTime;
    }

    @Override
    public String toJson() {
        return jsonRepresentation;
    }

    @Override
    public boolean isWebViewMixedSourcesEnabled() {
        return webViewMixedSourcesEnabled;
    }

    @Override
    public List<String> getSubscriptionList() {
        return subscriptionList;
    }

    /**
     * Not part of Configuration: callers set these after building the object. Both fields feed
     * equals and hashCode, so changing them on an instance already used as a HashMap key or held
     * in a HashSet leaves it in a bucket that no longer matches its hash.
     */
    public void setJsonRepresentation(String jsonRepresentation) {
        this.jsonRepresentation = jsonRepresentation;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    @NonNull
    @Override
    public Collection<String> getNewApiConfig() {
        return newApiConfig;
    }

    @Override
    public MailItemTransactionCategory[] getTransactionCategoriesForSearch() {
        // Arrays.copyOf with the full length gives a new array of the same size. A caller
        // replacing slots cannot alter the stored array, though the category objects inside are
        // shared, not cloned. Reading .length means a null field would throw NullPointerException
        // here.
        return Arrays.copyOf(transactionCategoriesForSearch, transactionCategoriesForSearch.length);
    }

    @Override
    public Set<String> getEnabledAssertionsSet() {
        return enabledAssertionsSet;
    }

    @Override
    public Map<String, Pattern> getTrustedUrls() {
        return trustedUrls;
    }

    @Override
    public List<StickerPack> getStickers() {
        return stickers;
    }

    @Override
    public DKIMWarning getDkimWarning() {
        return dkimWarning;
    }

    @Override
    public String getDkimMoreUrl() {
        return dkimMoreUrl;
    }

    @Override
    public boolean isAutoBlockQuoteEnabled() {
        return autoBlockQuoteEnabled;
    }

    @Override
    public long getServerQuotationTrashold() {
        return serverQuotationTrashold;
    }

    @Override
    public boolean isSmartReplyEnabled() {
        return smartReplyEnabled;
    }

    @Override
    public List<Distributor> getAllDistributors() {
        // Wraps the stored list on each call. add or remove on the result throws
        // UnsupportedOperationException, but the view still reflects the stored list rather than a
        // snapshot of it.
        return Collections.unmodifiableList(allDistributors);
    }

    @Override
    public String getProvidersInfo() {
        return providersInfo;
    }

    @Override
    public boolean isUsingJsCalculatedHeight() {
        return usingJsCalculatedHeight;
    }

    @Override
    public boolean isSubmitFormEnabled() {
        return submitFormEnabled;
    }

    @Override
    public boolean isRadarStatsEnabled() {
        return radarStatsEnabled;
    }

    @Override
    public boolean isAllowedRegistrationWithoutPhone() {
        return allowedRegistrationWithoutPhone;
    }

    /**
     * The && chain stops at the first mismatching field. Every object field except
     * jsonRepresentation is dereferenced on this side without a check, so a null in one of them
     * throws NullPointerException. A null on the other side only makes the matching equals call
     * return false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass comparison rather than instanceof, so an instance of any subclass is never
        // equal to a plain MailAppConfiguration, and the cast below cannot fail.
        if (o == null || getClass() != o.getClass())
            return false;

        MailAppConfiguration that = (MailAppConfiguration) o;

        return localPushesFetchPeriodSeconds == that.localPushesFetchPeriodSeconds
                && unsubscribeEnabled ==  that.unsubscribeEnabled
                && counterBadgeEnabled ==  that.counterBadgeEnabled
                && checkFacebookInstalled ==  that.checkFacebookInstalled
                && addContactFooterEnabled ==  that.addContactFooterEnabled
                && libverifyEnabled ==  that.libverifyEnabled
                && connectionSamplingPeriodSeconds ==  that.connectionSamplingPeriodSeconds
                && logsInCrashReportEnabled ==  that.logsInCrashReportEnabled
                && msgBodyAdBlockEnabled ==  that.msgBodyAdBlockEnabled
                && userDataRefreshEnabled ==  that.userDataRefreshEnabled
                && shrinkEnabled ==  that.shrinkEnabled
                && cloudUploadEnabled ==  that.cloudUploadEnabled
                && moneyTransferEnabled ==  that.moneyTransferEnabled
                && drawerScrollAngle == that.drawerScrollAngle
                && firebasePerformanceAvailable == that.firebasePerformanceAvailable
                && outDatePeriod == that.outDatePeriod
                && personalDataProcessingDenialVisible == that.personalDataProcessingDenialVisible
                && webViewMixedSourcesEnabled == that.webViewMixedSourcesEnabled
                && autoBlockQuoteEnabled == that.autoBlockQuoteEnabled
                && serverQuotationTrashold == that.serverQuotationTrashold
                && smartReplyEnabled == that.smartReplyEnabled
                && smartLockEnabled == that.smartLockEnabled
                && accountManagerEnabled == that.accountManagerEnabled
                && lightModeEnabled == that.lightModeEnabled
                && issueTime == that.issueTime
                && submitFormEnabled == that.submitFormEnabled
                && plates.equals(that.plates)
                && strings.equals(that.strings)
                && drawables.equals(that.drawables)
                && allowedAdsManagement == that.allowedAdsManagement
                && bandwidthConstants.equals(that.bandwidthConstants)
                && Arrays.equals(transactionCategoriesForSearch, that.transactionCategoriesForSearch)
                && schedule.equals(that.schedule)
                && enabledAssertionsSet.equals(that.enabledAssertionsSet)
                && trustedUrls.equals(that.trustedUrls)
                && newApiConfig.equals(that.newApiConfig)
                && dkimWarning == that.dkimWarning
                && enabledSounds.equals(that.enabledSounds)
                && allDistributors.equals(that.allDistributors)
                && behaviorName.equals(that.behaviorName)
                && minSupportedSBrowserVersion.equals(that.minSupportedSBrowserVersion)
                && subscriptionList.equals(that.subscriptionList)
                && dkimMoreUrl.equals(that.dkimMoreUrl)
                && domainsForSignInSuggests.equals(that.domainsForSignInSuggests)
                && accountManagerTypesForSignInSuggests.equals(that.accountManagerTypesForSignInSuggests)
                && providersInfo.equals(that.providersInfo)
                && usingJsCalculatedHeight == that.usingJsCalculatedHeight
                && radarStatsEnabled == that.radarStatsEnabled
                && allowedRegistrationWithoutPhone == that.allowedRegistrationWithoutPhone
                && (jsonRepresentation != null ? jsonRepresentation.equals(that.jsonRepresentation) : that.jsonRepresentation == null);
    }

    @Override
    public int hashCode() {
        // Folds fields in the 31 * result + h pattern, so field order changes the outcome; int
        // overflow simply wraps. Booleans add 1 or 0 and ints their own value: with result r, a
        // true unsubscribeEnabled gives 31 * r + 1. Each field hashed here is also compared in
        // equals, which keeps equal objects on equal hash codes; a field added to one method needs
        // adding to the other.
        int result = plates.hashCode();
        result = 31 * result + strings.hashCode();
        result = 31 * result + drawables.hashCode();
        // Hashed through hashCode() here but compared with == in equals. Identical references hash
        // alike, so the two methods stay consistent for this field and for dkimWarning.
        result = 31 * result + allowedAdsManagement.hashCode();
        result = 31 * result + bandwidthConstants.hashCode();
        result = 31 * result + Arrays.hashCode(transactionCategoriesForSearch);
        result = 31 * result + schedule.hashCode();
        result = 31 * result + enabledAssertionsSet.hashCode();
        result = 31 * result + trustedUrls.hashCode();
        result = 31 * result + newApiConfig.hashCode();
        result = 31 * result + dkimWarning.hashCode();
        result = 31 * result + enabledSounds.hashCode();
        result = 31 * result + allDistributors.hashCode();
        result = 31 * result + localPushesFetchPeriodSeconds;
        result = 31 * result + (unsubscribeEnabled ? 1 : 0);
        result = 31 * result + (counterBadgeEnabled ? 1 : 0);
        result = 31 * result + (checkFacebookInstalled ? 1 : 0);
        result = 31 * result + (addContactFooterEnabled ? 1 : 0);
        result = 31 * result + (libverifyEnabled ? 1 : 0);
        result = 31 * result + behaviorName.hashCode();
        result = 31 * result + connectionSamplingPeriodSeconds;
        result = 31 * result + (logsInCrashReportEnabled ? 1 : 0);
        result = 31 * result + (msgBodyAdBlockEnabled ? 1 : 0);
        result = 31 * result + (userDataRefreshEnabled ? 1 : 0);
        result = 31 * result + (shrinkEnabled ? 1 : 0);
        result = 31 * result + minSupportedSBrowserVersion.hashCode();
        result = 31 * result + (cloudUploadEnabled ? 1 : 0);
        result = 31 * result + (moneyTransferEnabled ? 1 : 0);
        result = 31 * result + drawerScrollAngle;
        result = 31 * result + (firebasePerformanceAvailable ? 1 : 0);
        result = 31 * result + outDatePeriod;
        result = 31 * result + (personalDataProcessingDenialVisible ? 1 : 0);
        result = 31 * result + (webViewMixedSourcesEnabled ? 1 : 0);
        result = 31 * result + subscriptionList.hashCode();
        result = 31 * result + dkimMoreUrl.hashCode();
        result = 31 * result + (autoBlockQuoteEnabled ? 1 : 0);
        result = 31 * result + serverQuotationTrashold;
        result = 31 * result + (smartReplyEnabled ? 1 : 0);
        result = 31 * result + (smartLockEnabled ? 1 : 0);
        result = 31 * result + (accountManagerEnabled ? 1 : 0);
        result = 31 * result + (lightModeEnabled ? 1 : 0);
        result = 31 * result + (submitFormEnabled ? 1 : 0);
        result = 31 * result + domainsForSignInSuggests.hashCode();
        result = 31 * result + accountManagerTypesForSignInSuggests.hashCode();
        // Folds the long into an int by XOR-ing its high and low halves. For issueTime
        // 0x100000002, the shift gives 1, the XOR gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (issueTime ^ (issueTime >>> 32));
        // The only null guard in this method: a null JSON string contributes 0.
        result = 31 * result + (jsonRepresentation != null ? jsonRepresentation.hashCode() : 0);
        result = 31 * result + providersInfo.hashCode();
        result = 31 * result + (usingJsCalculatedHeight ? 1 : 0);
        result = 31 * result + (radarStatsEnabled ? 1 : 0);
        result = 31 * result + (allowedRegistrationWithoutPhone ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The first block reads fields directly under m-prefixed labels. The second block repeats
        // several of those through their getters and adds the rest, so values such as the plates,
        // schedule and distributors print twice. Each call to getTransactionCategoriesForSearch
        // and getAllDistributors here allocates a fresh copy or wrapper with the same contents.
        // The sEnabledSounds label prints the result of hasEnabledSounds.
        return "MailAppConfiguration{" +
                "  mPlates=" + plates +
                ", mStrings=" + strings +
                ", mDrawables=" + drawables +
                ", mAllowedAdsManagement=" + allowedAdsManagement +
                ", mBandwidthConstants=" + bandwidthConstants +
                ", mTransactionCategoriesForSearch=" + Arrays.toString(transactionCategoriesForSearch) +
                ", mSchedule=" + schedule +
                ", mEnabledAssertions=" + enabledAssertionsSet +
                ", mTrustedUrls=" + trustedUrls +
                ", mStickers=" + stickers +
                ", mNewApiConfig=" + newApiConfig +
                ", mDKIMWarning=" + dkimWarning +
                ", mSoundKeys=" + enabledSounds +
                ", mDistributors=" + allDistributors +
                ", mLocalPushedFetchPeriodSeconds=" + localPushesFetchPeriodSeconds +
                ", mIssueTime=" + issueTime +
                ", mJsonRepresentation='" + jsonRepresentation + '\'' +
                ", smartLockEnabled=" + isSmartLockEnabled() +
                ", accountManagerEnabled=" + isAccountManagerEnabled() +
                ", lightModeEnabled=" + isLightModeEnabled() +
                ", domainsForSignInSuggests=" + getDomainsForSignInSuggests() +
                ", accountManagerTypesForSignInSuggests=" + getAccountManagerTypesForSignInSuggests() +
                ", localPushesFetchPeriodSeconds=" + getLocalPushesFetchPeriodSeconds() +
                ", unsubscribeEnabled=" + isUnsubscribeEnabled() +
                ", counterBadgeEnabled=" + isCounterBadgeEnabled() +
                ", checkFacebookInstalled=" + isCheckFacebookInstalled() +
                ", addContactFooterEnabled=" + isAddContactFooterEnabled() +
                ", plates=" + getPlates() +
                ", strings=" + getStrings() +
                ", drawables=" + getDrawables() +
                ", libverifyEnabled=" + isLibverifyEnabled() +
                ", allowedAdsManagement=" + getAllowedAdsManagement() +
                ", behaviorName='" + getBehaviorName() + '\'' +
                ", connectionSamplingPeriodSeconds=" + getConnectionSamplingPeriodSeconds() +
                ", bandwidthConstants=" + getBandwidthConstants() +
                ", logsInCrashReportEnabled=" + isLogsInCrashReportEnabled() +
                ", msgBodyAdBlockEnabled=" + isMsgBodyAdBlockEnabled() +
                ", userDataRefreshEnabled=" + isUserDataRefreshEnabled() +
                ", shrinkEnabled=" + isShrinkEnabled() +
                ", schedule=" + getSchedule() +
                ", minSupportedSBrowserVersion='" + getMinSupportedSBrowserVersion() + '\'' +
                ", cloudUploadEnabled=" + isCloudUploadEnabled() +
                ", moneyTransferEnabled=" + isMoneyTransferEnabled() +
                ", enabledSounds=" + getEnabledSounds() +
                ", sEnabledSounds=" + hasEnabledSounds() +
                ", drawerScrollAngle=" + getDrawerScrollAngle() +
                ", firebasePerformanceAvailable=" + isFirebasePerformanceAvailable() +
                ", outDatePeriod=" + getOutDatePeriod() +
                ", personalDataProcessingDenialVisible=" + isPersonalDataProcessingDenialVisible() +
                ", issueTime=" + getIssueTime() +
                ", webViewMixedSourcesEnabled=" + isWebViewMixedSourcesEnabled() +
                ", subscriptionList=" + getSubscriptionList() +
                ", newApiConfig=" + getNewApiConfig() +
                ", transactionCategoriesForSearch=" + Arrays.toString(getTransactionCategoriesForSearch()) +
                ", enabledAssertionsSet=" + getEnabledAssertionsSet() +
                ", trustedUrls=" + getTrustedUrls() +
                ", stickers=" + getStickers() +
                ", dkimWarning=" + getDkimWarning() +
                ", dkimMoreUrl='" + getDkimMoreUrl() + '\'' +
                ", autoBlockQuoteEnabled=" + isAutoBlockQuoteEnabled() +
                ", serverQuotationTrashold=" + getServerQuotationTrashold() +
                ", smartReplyEnabled=" + isSmartReplyEnabled() +
                ", allDistributors=" + getAllDistributors() +
                ", mProvidersInfo=" + getProvidersInfo() +
                ", submitFormEnabled=" + isSubmitFormEnabled() +
                ", mIsUsingJsCalculatedHeight=" + isUsingJsCalculatedHeight() +
                ", mIsRadarStatsEnabled=" + isRadarStatsEnabled() +
                ", mIsAllowedRegistrationWithoutPhone=" + isAllowedRegistrationWithoutPhone() +
                '}';
    }
}
