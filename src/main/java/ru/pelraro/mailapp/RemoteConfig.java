/*
 * Declares the read-only shape of the remote configuration: a few top-level values, nested
 * sections each mirrored by a nested interface, and one large flag set. The mappers in
 * config.mapper take parts of this shape, single flags, lists or whole sections, and turn them
 * into app types. RemoteConfigImpl supplies one settable class for every interface here.
 */
package ru.pelraro.mailapp;

import java.util.List;
import java.util.Map;

/**
 * The remote configuration as RemoteConfigParser reads it. Every section, list, map and string is
 * non-null; a value the config leaves out reads as empty, false or 0.
 */
public interface RemoteConfig {
    /**
     * Read back from the field that RemoteConfigImpl fills through setJsonName.
     */
    String getBehaviorName();
    /**
     * Names mapped to regular-expression source text, the shape that TrustedUrlsMapper compiles
     * value by value.
     */
    Map<String, String> getTrustedUrls();
    /**
     * Groups two sub-configs, each with its own enabled flag.
     */
    SignInConfig getAuthConfig();
    /**
     * Holds the promo banners; PlatesMapper turns such a list into one Plate per banner.
     */
    PromoConfig getPlatesConfig();
    /**
     * Drawable and string sets, which DrawablesMapper and StringsMapper flatten into per-variant
     * entries.
     */
    ResourcesConfig getResources();
    /**
     * StickersMapper converts these into the library's sticker packs, keeping only each sticker's
     * image URL.
     */
    List<StickerPack> getStickerPacks();
    /**
     * The flag set; AdsManagementMapper and BandwidthConstantsMapper read it whole, other mappers
     * take single lists or sections from it.
     */
    ConfigFlags getFlags();
    /**
     * Read back from the field that RemoteConfigImpl fills through setImapRedirect.
     */
    String getProvidersInfo();

    interface SignInConfig {
        SmartLockConfig getSmartLock();
        AccountManagerConfig getAccountManager();

        interface SmartLockConfig {
            boolean isEnabled();
        }

        interface AccountManagerConfig {
            boolean isEnabled();
            List<String> getDomainsForSignInSuggests();
            List<String> getTypesForSignInSuggests();
        }
    }

    interface PromoConfig {
        List<PromoBanner> getPlates();

        /**
         * One banner carries plain values plus lists of texts, conditions, buttons and statistics
         * and one show-days sequence; PlatesMapper hands it to Plate whole.
         */
        interface PromoBanner {
            String getId();
            String getType();
            boolean isAppendGet();
            int getMaxImpressions();
            int getStartCounter();
            List<String> getDomains();
            String getImage();
            boolean isCloseButtonVisible();
            List<PromoText> getTexts();
            List<PromoCondition> getConditions();
            List<PromoButton> getButtons();
            String getText();
            String getButtonText();
            String getImageUrl();
            String getNetwork();
            String getTrackUrl();
            List<PromoStatistic> getStatistics();
            ShowDaysSequence getShowDaysSequence();

            interface PromoText {
                String getBody();
                String getColor();
                int getSize();
                int getAlignment();
            }

            interface PromoCondition {
                String getVariable();
                String getClause();
                String getValue();
            }

            interface PromoButton {
                String getType();
                ButtonPayload getPayload();
                String getTitle();
                String getFillColor();
                String getTextColor();
                String getStrokeColor();

                /**
                 * A payload nests one ButtonIntent, so a button is three levels deep: button,
                 * payload, intent.
                 */
                interface ButtonPayload {
                    String getAction();
                    String getUrl();
                    ButtonIntent getIntent();

                    interface ButtonIntent {
                        String getAction();
                        String getUri();
                        String getCategory();
                        String getMimeType();
                        String getClassName();
                        String getPackageName();
                        /**
                         * Extras come as a list of string maps rather than one map, so list order
                         * and map contents are kept apart.
                         */
                        List<Map<String, String>> getExtras();
                    }
                }
            }

            interface PromoStatistic {
                String getUrl();
                String getType();
            }

            /**
             * begin is a list of numbers while step and end are single numbers.
             */
            interface ShowDaysSequence {
                List<Integer> getBegin();
                int getStep();
                int getEnd();
            }
        }
    }

    interface ResourcesConfig {
        List<DrawableSet> getDrawables();
        List<StringSet> getStrings();

        /**
         * The size belongs to the whole set, and DrawablesMapper copies it onto every variant's
         * entry.
         */
        interface DrawableSet {
            List<DrawableVariant> getValues();
            String getSize();

            interface DrawableVariant {
                String getKey();
                String getValue();
            }
        }

        /**
         * Locale, orientation, width and height belong to the whole set and are all text, width
         * and height included.
         */
        interface StringSet {
            String getLocale();
            String getOrientation();
            String getWidth();
            String getHeight();
            List<StringVariant> getValues();

            /**
             * A key and value pair, read key first by StringsMapper.
             */
            interface StringVariant {
                String getKey();
                String getValue();
            }
        }
    }

    interface StickerPack {
        String getName();
        String getThumbnailUrl();
        List<Sticker> getStickers();

        interface Sticker {
            String getImageUrl();
        }
    }

    interface ConfigFlags {
        boolean isUsingJsCalculatedHeight();
        boolean isAllowedRegistrationWithoutPhone();
        boolean isLightModeEnabled();
        boolean isUnsubscribeEnabled();
        boolean isCounterBadgeEnabled();
        boolean isCheckFacebookInstalled();
        boolean isAddContactFooterEnabled();
        /**
         * Request type names; NewApiConfigMapper takes a list like this and lower-cases and
         * de-duplicates it.
         */
        List<String> getNewApiConfig();
        boolean isLibverifyEnabled();
        boolean isMsgBodyAdBlockEnabled();
        int getConnectionSamplingPeriodSeconds();
        /**
         * Names that TransactionCategoriesMapper matches, in any case, to
         * MailItemTransactionCategory constants, keeping order and duplicates.
         */
        List<String> getTransactionCategoriesForSearch();
        /**
         * Names that SoundKeysMapper matches, in any case, to Configuration.SoundKey constants.
         */
        List<String> getSoundKeys();
        boolean isLogsInCrashReportEnabled();
        boolean isUserDataRefreshEnabled();
        boolean isSubmitFormEnabled();
        /**
         * ScheduleMapper copies this section into a Configuration.Schedule.
         */
        ScheduleConfig getSchedule();
        List<String> getEnabledAssertions();
        boolean isShrinkEnabled();
        String getMinSupportedSBrowserVersion();
        boolean isCloudUploadEnabled();
        /**
         * Empty maps to OFF through DkimWarningMapper; otherwise it must name a DKIMWarning
         * constant in any case.
         */
        String getDkimWarning();
        String getDkimMoreUrl();
        boolean isSmartReplyEnabled();
        boolean isAutoBlockQuoteEnabled();
        int getServerQuotationTrashold();
        int getDrawerScrollAngle();
        boolean isFirebasePerformanceAvailable();
        boolean isPersonalDataProcessingDenialVisible();
        int getOutDatePeriod();
        /**
         * These three go together into one BandwidthConstants through BandwidthConstantsMapper, in
         * poor, moderate, good order.
         */
        int getDefaultPoorBandwidth();
        int getDefaultModerateBandwidth();
        int getDefaultGoodBandwidth();
        /**
         * LocalPushesFetchPeriodMapper treats a period like this as minutes and converts it to
         * seconds.
         */
        int getLocalPushesFetchPeriod();
        /**
         * Empty maps to NONE through AdsManagementMapper; otherwise it must name an AdsManagement
         * constant in any case.
         */
        String getAllowedAdsManagement();
        List<String> getSubscriptionList();
        boolean isWebViewMixedSourcesEnabled();
        boolean isMoneyTransferEnabled();
        boolean isRadarStatsEnabled();
        /**
         * Each rule becomes one Distributor through DistributorsMapper, in list order.
         */
        List<BuildRule> getDistributors();

        interface ScheduleConfig {
            boolean isScheduleSendEnabled();
            String getDefaultTab();
            int getDelay();
        }

        /**
         * A rule's build info goes to its Distributor unchanged, while its variables are compiled
         * into patterns keyed by name.
         */
        interface BuildRule {
            String getName();
            BuildInfo getBuildInfo();
            List<BuildVariable> getVariables();

            interface BuildInfo {
                String getBoard();
                String getBootloader();
                String getBrand();
                String getDevice();
                String getFingerprint();
                String getHardware();
                String getManufacturer();
                String getModel();
                String getProduct();
                String getTags();
                String getTime();
            }

            interface BuildVariable {
                String getName();
                /**
                 * DistributorsMapper compiles this with Pattern.compile and default flags, so it
                 * must be valid regular-expression syntax.
                 */
                String getPattern();
            }
        }
    }
}
