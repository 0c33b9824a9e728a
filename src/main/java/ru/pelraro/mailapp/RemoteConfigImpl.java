/*
 * Gives one mutable class for every RemoteConfig interface, nested the same way as the interfaces.
 * Each class starts with non-null defaults: empty strings and lists, false, 0, and freshly built
 * child objects. Setters store the given reference without copying, and getters return the stored
 * object itself, so a caller that changes a returned list or map changes this config too. The leaf
 * value classes for promo texts, conditions, buttons, payloads, intents, statistics, show-day
 * sequences and build info define equals, hashCode and toString over all their fields; the
 * container classes keep identity equality. Several setters are named differently from their
 * getters, so trace a value by its field.
 */
package ru.pelraro.mailapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filled by RemoteConfigParser through its setters. A fresh instance holds empty sections, lists,
 * maps and strings, so a config that leaves a section out still maps into a Configuration.
 */
public class RemoteConfigImpl implements RemoteConfig {
    /**
     * Starts empty, like every string field in these classes, so a read before any setter runs
     * sees a string rather than null.
     */
    private String behaviorName = "";
    /**
     * Starts as an empty HashMap owned by this object; setTrustedUrls swaps in another map rather
     * than filling this one.
     */
    private Map<String, String> trustedUrls = new HashMap<>();
    /**
     * Each section starts as a fresh default child, so getAuthConfig().getSmartLock().isEnabled()
     * reads false on a config that never set it instead of failing on null.
     */
    private SignInConfig authConfig = new SignInConfigImpl();
    /**
     * The default PromoConfigImpl has no banners, so PlatesMapper returns an empty collection for
     * it.
     */
    private PromoConfig platesConfig = new PromoConfigImpl();
    /**
     * The default resources hold no drawable or string sets, so both flatten to empty entry lists.
     */
    private ResourcesConfig resources = new ResourcesConfigImpl();
    private List<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Default flags: every boolean false, every number 0, every string and list empty, and the
     * schedule and each build rule at their own defaults.
     */
    private ConfigFlags flags = new ConfigFlagsImpl();
    private String providersInfo = "";

    @Override
    public String getBehaviorName() {
        return behaviorName;
    }

    /**
     * setJsonName is the only writer of behaviorName; its name does not match getBehaviorName.
     */
    public void setJsonName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    @Override
    public Map<String, String> getTrustedUrls() {
        // Returns the stored map itself, not a copy.
        return trustedUrls;
    }

    /**
     * Stores the given map itself, so later changes the caller makes to it show through
     * getTrustedUrls.
     */
    public void setTrustedUrls(Map<String, String> trustedUrls) {
        this.trustedUrls = trustedUrls;
    }

    @Override
    public SignInConfig getAuthConfig() {
        return authConfig;
    }

    /**
     * setSignInConfig replaces the whole section, smart lock and account manager children
     * included.
     */
    public void setSignInConfig(SignInConfig authConfig) {
        this.authConfig = authConfig;
    }

    @Override
    public PromoConfig getPlatesConfig() {
        return platesConfig;
    }

    /**
     * setPromoConfig writes platesConfig, read back through getPlatesConfig.
     */
    public void setPromoConfig(PromoConfig platesConfig) {
        this.platesConfig = platesConfig;
    }

    @Override
    public ResourcesConfig getResources() {
        return resources;
    }

    /**
     * setResourcesConfig replaces drawables and strings together, as one section.
     */
    public void setResourcesConfig(ResourcesConfig resources) {
        this.resources = resources;
    }

    @Override
    public List<StickerPack> getStickerPacks() {
        return stickerPacks;
    }

    /**
     * Stores the list reference; StickersMapper later walks it in this order.
     */
    public void setStickerPacks(List<StickerPack> stickerPacks) {
        this.stickerPacks = stickerPacks;
    }

    @Override
    public ConfigFlags getFlags() {
        return flags;
    }

    /**
     * The old flags object is dropped entirely, so any flag the new object was not given reads
     * that object's own default, not the previous value.
     */
    public void setConfigFlags(ConfigFlags flags) {
        this.flags = flags;
    }

    @Override
    public String getProvidersInfo() {
        return providersInfo;
    }

    /**
     * setImapRedirect is the only writer of providersInfo; the two names do not match.
     */
    public void setImapRedirect(String providersInfo) {
        this.providersInfo = providersInfo;
    }

    /**
     * Both children are built at construction, so neither getter returns null on a default
     * instance.
     */
    public static class SignInConfigImpl implements RemoteConfig.SignInConfig {
        private SmartLockConfig smartLock = new SmartLockConfigImpl();
        private AccountManagerConfig accountManager = new AccountManagerConfigImpl();

        @Override
        public SmartLockConfig getSmartLock() {
            return smartLock;
        }

        /**
         * setSmartLockConfig and setAccountManagerConfig each replace one child and leave the
         * other untouched.
         */
        public void setSmartLockConfig(SmartLockConfig smartLock) {
            this.smartLock = smartLock;
        }

        @Override
        public AccountManagerConfig getAccountManager() {
            return accountManager;
        }

        public void setAccountManagerConfig(AccountManagerConfig accountManager) {
            this.accountManager = accountManager;
        }

        public static class SmartLockConfigImpl implements RemoteConfig.SignInConfig.SmartLockConfig {
            /**
             * Defaults to false, so an absent smart lock section reads as disabled.
             */
            private boolean enabled;

            @Override
            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }

        public static class AccountManagerConfigImpl implements RemoteConfig.SignInConfig.AccountManagerConfig {
            /**
             * Same false default; with both lists empty, an absent account manager section reads
             * as disabled with no domains or types.
             */
            private boolean enabled;
            private List<String> domainsForSignInSuggests = new ArrayList<>();
            private List<String> typesForSignInSuggests = new ArrayList<>();

            @Override
            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            @Override
            public List<String> getDomainsForSignInSuggests() {
                return domainsForSignInSuggests;
            }

            /**
             * setDomains writes domainsForSignInSuggests; setAccountTypes below writes
             * typesForSignInSuggests.
             */
            public void setDomains(List<String> domainsForSignInSuggests) {
                this.domainsForSignInSuggests = domainsForSignInSuggests;
            }

            @Override
            public List<String> getTypesForSignInSuggests() {
                return typesForSignInSuggests;
            }

            public void setAccountTypes(List<String> typesForSignInSuggests) {
                this.typesForSignInSuggests = typesForSignInSuggests;
            }
        }
    }

    public static class PromoConfigImpl implements RemoteConfig.PromoConfig {
        /**
         * setBanners below replaces this list, which is read back through getPlates.
         */
        private List<PromoBanner> plates = new ArrayList<>();

        @Override
        public List<PromoBanner> getPlates() {
            return plates;
        }

        public void setBanners(List<PromoBanner> plates) {
            this.plates = plates;
        }

        /**
         * Holds plain values and lists of value objects but does not override equals or hashCode,
         * so two banners with the same content are still different objects to collections, while
         * its texts, conditions, buttons, statistics and show-days sequence compare by content.
         */
        public static class PromoBannerImpl implements RemoteConfig.PromoConfig.PromoBanner {
            private String id = "";
            private String type = "";
            private boolean appendGet;
            /**
             * Both counters start at 0 when the config gives none.
             */
            private int maxImpressions;
            private int startCounter;
            /**
             * Every list field here starts empty and is replaced, not appended to, by its setter.
             */
            private List<String> domains = new ArrayList<>();
            private String image = "";
            private boolean closeButtonVisible;
            private List<PromoText> texts = new ArrayList<>();
            private List<PromoCondition> conditions = new ArrayList<>();
            private List<PromoButton> buttons = new ArrayList<>();
            private String text = "";
            private String buttonText = "";
            private String imageUrl = "";
            private String network = "";
            private String trackUrl = "";
            private List<PromoStatistic> statistics = new ArrayList<>();
            /**
             * Starts as an empty sequence: no begin days, step 0 and end 0.
             */
            private ShowDaysSequence showDaysSequence = new ShowDaysSequenceImpl();

            @Override
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            @Override
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public boolean isAppendGet() {
                return appendGet;
            }

            public void setAppendGet(boolean appendGet) {
                this.appendGet = appendGet;
            }

            @Override
            public int getMaxImpressions() {
                return maxImpressions;
            }

            public void setMaxImpressions(int maxImpressions) {
                this.maxImpressions = maxImpressions;
            }

            @Override
            public int getStartCounter() {
                return startCounter;
            }

            public void setStartCounter(int startCounter) {
                this.startCounter = startCounter;
            }

            @Override
            public List<String> getDomains() {
                return domains;
            }

            public void setDomains(List<String> domains) {
                this.domains = domains;
            }

            @Override
            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            @Override
            public boolean isCloseButtonVisible() {
                return closeButtonVisible;
            }

            public void setCloseButtonVisible(boolean closeButtonVisible) {
                this.closeButtonVisible = closeButtonVisible;
            }

            @Override
            public List<PromoText> getTexts() {
                return texts;
            }

            public void setTexts(List<PromoText> texts) {
                this.texts = texts;
            }

            @Override
            public List<PromoCondition> getConditions() {
                return conditions;
            }

            public void setConditions(List<PromoCondition> conditions) {
                this.conditions = conditions;
            }

            @Override
            public List<PromoButton> getButtons() {
                return buttons;
            }

            public void setButtons(List<PromoButton> buttons) {
                this.buttons = buttons;
            }

            @Override
            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            @Override
            public String getButtonText() {
                return buttonText;
            }

            public void setButtonText(String buttonText) {
                this.buttonText = buttonText;
            }

            @Override
            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            @Override
            public String getNetwork() {
                return network;
            }

            public void setNetwork(String network) {
                this.network = network;
            }

            @Override
            public String getTrackUrl() {
                return trackUrl;
            }

            public void setTrackUrl(String trackUrl) {
                this.trackUrl = trackUrl;
            }

            @Override
            public List<PromoStatistic> getStatistics() {
                return statistics;
            }

            public void setStatistics(List<PromoStatistic> statistics) {
                this.statistics = statistics;
            }

            @Override
            public ShowDaysSequence getShowDaysSequence() {
                return showDaysSequence;
            }

            public void setShowDaysSequence(ShowDaysSequence showDaysSequence) {
                this.showDaysSequence = showDaysSequence;
            }

            /**
             * Value class: two texts are equal when body, color, size and alignment all match. Its
             * hash changes with any field, so changing one after putting a text into a HashSet or
             * HashMap leaves it under the old hash.
             */
            public static class PromoTextImpl implements RemoteConfig.PromoConfig.PromoBanner.PromoText {
                private String body = "";
                private String color = "";
                private int size;
                private int alignment;

                @Override
                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }

                @Override
                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                @Override
                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                @Override
                public int getAlignment() {
                    return alignment;
                }

                public void setAlignment(int alignment) {
                    this.alignment = alignment;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o)
                        return true;
                    // An instance of another PromoText implementation, or of a subclass, is never
                    // equal to this one, even with the same values.
                    if (o == null || getClass() != o.getClass())
                        return false;

                    PromoTextImpl that = (PromoTextImpl) o;

                    // Calls equals on body and color directly, so both must hold a string; the
                    // defaults keep that true from construction.
                    return body.equals(that.body)
                            && color.equals(that.color)
                            && size == that.size
                            && alignment == that.alignment;
                }

                @Override
                public int hashCode() {
                    // Same fields in the same order as equals, so equal texts always hash equally;
                    // each step multiplies the running total by 31 and adds the next field.
                    int result = body.hashCode();
                    result = 31 * result + color.hashCode();
                    result = 31 * result + size;
                    result = 31 * result + alignment;
                    return result;
                }

                @Override
                public String toString() {
                    // Strings appear in single quotes and numbers bare, e.g.
                    // PromoTextImpl{body='Hi', color='red', size=14, alignment=1}.
                    return "PromoTextImpl{" +
                            "body='" + body + '\'' +
                            ", color='" + color + '\'' +
                            ", size=" + size +
                            ", alignment=" + alignment +
                            '}';
                }
            }

            /**
             * Three string fields compared by content, so equal conditions collapse to one element
             * in a HashSet.
             */
            public static class PromoConditionImpl implements RemoteConfig.PromoConfig.PromoBanner.PromoCondition {
                private String variable = "";
                private String clause = "";
                private String value = "";

                @Override
                public String getVariable() {
                    return variable;
                }

                public void setVariable(String variable) {
                    this.variable = variable;
                }

                @Override
                public String getClause() {
                    return clause;
                }

                public void setClause(String clause) {
                    this.clause = clause;
                }

                @Override
                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o)
                        return true;
                    if (o == null || getClass() != o.getClass())
                        return false;

                    PromoConditionImpl that = (PromoConditionImpl) o;

                    // All three must match: two conditions differing only in clause, such as "="
                    // and "!=", are not equal.
                    return variable.equals(that.variable)
                            && clause.equals(that.clause)
                            && value.equals(that.value);
                }

                @Override
                public int hashCode() {
                    // For variable "a", clause "b" and value "c": 97*31+98 = 3105, then 3105*31+99
                    // = 96354.
                    int result = variable.hashCode();
                    result = 31 * result + clause.hashCode();
                    result = 31 * result + value.hashCode();
                    return result;
                }

                @Override
                public String toString() {
                    return "PromoConditionImpl{" +
                            "variable='" + variable + '\'' +
                            ", clause='" + clause + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }

            /**
             * A button with a nested payload object; equals, hashCode and toString all descend
             * into it.
             */
            public static class PromoButtonImpl implements RemoteConfig.PromoConfig.PromoBanner.PromoButton {
                /**
                 * Every string starts empty and the payload non-null, which equals and hashCode
                 * below rely on.
                 */
                private String type = "";
                /**
                 * A fresh ButtonPayloadImpl, which itself starts with a fresh ButtonIntentImpl, so
                 * getPayload().getIntent() is non-null on a default button.
                 */
                private ButtonPayload payload = new ButtonPayloadImpl();
                private String title = "";
                private String fillColor = "";
                private String textColor = "";
                private String strokeColor = "";

                @Override
                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                @Override
                public ButtonPayload getPayload() {
                    return payload;
                }

                public void setPayload(ButtonPayload payload) {
                    this.payload = payload;
                }

                @Override
                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                @Override
                public String getFillColor() {
                    return fillColor;
                }

                public void setFillColor(String fillColor) {
                    this.fillColor = fillColor;
                }

                @Override
                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                @Override
                public String getStrokeColor() {
                    return strokeColor;
                }

                public void setStrokeColor(String strokeColor) {
                    this.strokeColor = strokeColor;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o)
                        return true;
                    if (o == null || getClass() != o.getClass())
                        return false;

                    PromoButtonImpl that = (PromoButtonImpl) o;

                    // payload.equals dispatches to whatever ButtonPayload is stored; with
                    // ButtonPayloadImpl it compares action, url and intent, so two buttons match
                    // only when the whole chain down to the intent extras matches.
                    return type.equals(that.type)
                            && payload.equals(that.payload)
                            && title.equals(that.title)
                            && fillColor.equals(that.fillColor)
                            && textColor.equals(that.textColor)
                            && strokeColor.equals(that.strokeColor);
                }

                @Override
                public int hashCode() {
                    int result = type.hashCode();
                    // The payload's hash, which in turn folds in the intent's, keeps hashCode
                    // consistent with the nested equals.
                    result = 31 * result + payload.hashCode();
                    result = 31 * result + title.hashCode();
                    result = 31 * result + fillColor.hashCode();
                    result = 31 * result + textColor.hashCode();
                    result = 31 * result + strokeColor.hashCode();
                    return result;
                }

                @Override
                public String toString() {
                    // The payload prints through its own toString, so the output nests
                    // ButtonPayloadImpl{...} and, inside it, ButtonIntentImpl{...}.
                    return "PromoButtonImpl{" +
                            "type='" + type + '\'' +
                            ", payload=" + payload +
                            ", title='" + title + '\'' +
                            ", fillColor='" + fillColor + '\'' +
                            ", textColor='" + textColor + '\'' +
                            ", strokeColor='" + strokeColor + '\'' +
                            '}';
                }

                /**
                 * Holds an action name, a url and an intent side by side; all three take part in
                 * equals, hashCode and toString.
                 */
                public static class ButtonPayloadImpl implements RemoteConfig.PromoConfig.PromoBanner.PromoButton.ButtonPayload {
                    private String action = "";
                    private String url = "";
                    /**
                     * The intent starts as an empty ButtonIntentImpl rather than null, so equals
                     * and hashCode can call into it on a default payload.
                     */
                    private ButtonIntent intent = new ButtonIntentImpl();

                    @Override
                    public String getAction() {
                        return action;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    @Override
                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    @Override
                    public ButtonIntent getIntent() {
                        return intent;
                    }

                    public void setIntent(ButtonIntent intent) {
                        this.intent = intent;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (this == o)
                            return true;
                        if (o == null || getClass() != o.getClass())
                            return false;

                        ButtonPayloadImpl that = (ButtonPayloadImpl) o;

                        // intent.equals dispatches to the stored ButtonIntent, so a payload
                        // holding another implementation compares by that class's rules.
                        return action.equals(that.action)
                                && url.equals(that.url)
                                && intent.equals(that.intent);
                    }

                    @Override
                    public int hashCode() {
                        // action, then url, then the intent's hash, each step multiplying by 31.
                        int result = action.hashCode();
                        result = 31 * result + url.hashCode();
                        result = 31 * result + intent.hashCode();
                        return result;
                    }

                    @Override
                    public String toString() {
                        return "ButtonPayloadImpl{" +
                                "action='" + action + '\'' +
                                ", url='" + url + '\'' +
                                ", intent=" + intent +
                                '}';
                    }

                    /**
                     * Describes an intent as six strings plus a list of extras maps; nothing in
                     * this class builds or checks a platform Intent from them.
                     */
                    public static class ButtonIntentImpl implements RemoteConfig.PromoConfig.PromoBanner.PromoButton.ButtonPayload.ButtonIntent {
                        private String action = "";
                        private String uri = "";
                        private String category = "";
                        private String mimeType = "";
                        private String className = "";
                        private String packageName = "";
                        /**
                         * Each element is one string map; the list keeps the config's order.
                         */
                        private List<Map<String, String>> extras = new ArrayList<>();

                        @Override
                        public String getAction() {
                            return action;
                        }

                        public void setAction(String action) {
                            this.action = action;
                        }

                        @Override
                        public String getUri() {
                            return uri;
                        }

                        public void setUri(String uri) {
                            this.uri = uri;
                        }

                        @Override
                        public String getCategory() {
                            return category;
                        }

                        public void setCategory(String category) {
                            this.category = category;
                        }

                        @Override
                        public String getMimeType() {
                            return mimeType;
                        }

                        public void setMimeType(String mimeType) {
                            this.mimeType = mimeType;
                        }

                        @Override
                        public String getClassName() {
                            return className;
                        }

                        public void setClassName(String className) {
                            this.className = className;
                        }

                        @Override
                        public String getPackageName() {
                            return packageName;
                        }

                        public void setPackageName(String packageName) {
                            this.packageName = packageName;
                        }

                        @Override
                        public List<Map<String, String>> getExtras() {
                            return extras;
                        }

                        public void setExtras(List<Map<String, String>> extras) {
                            this.extras = extras;
                        }

                        @Override
                        public boolean equals(Object o) {
                            if (this == o)
                                return true;
                            if (o == null || getClass() != o.getClass())
                                return false;

                            ButtonIntentImpl that = (ButtonIntentImpl) o;

                            // extras compares through List.equals and then Map.equals, so list
                            // order matters but key order inside a map does not: [{a=1}, {b=2}]
                            // differs from [{b=2}, {a=1}].
                            return action.equals(that.action)
                                    && uri.equals(that.uri)
                                    && category.equals(that.category)
                                    && mimeType.equals(that.mimeType)
                                    && className.equals(that.className)
                                    && packageName.equals(that.packageName)
                                    && extras.equals(that.extras);
                        }

                        @Override
                        public int hashCode() {
                            // Seven fields folded in the order equals compares them; extras adds
                            // List.hashCode, which combines each map's hash in list order.
                            int result = action.hashCode();
                            result = 31 * result + uri.hashCode();
                            result = 31 * result + category.hashCode();
                            result = 31 * result + mimeType.hashCode();
                            result = 31 * result + className.hashCode();
                            result = 31 * result + packageName.hashCode();
                            result = 31 * result + extras.hashCode();
                            return result;
                        }

                        @Override
                        public String toString() {
                            // extras prints through the list's and maps' own toString, e.g.
                            // extras=[{k=v}].
                            return "ButtonIntentImpl{" +
                                    "action='" + action + '\'' +
                                    ", uri='" + uri + '\'' +
                                    ", category='" + category + '\'' +
                                    ", mimeType='" + mimeType + '\'' +
                                    ", className='" + className + '\'' +
                                    ", packageName='" + packageName + '\'' +
                                    ", extras=" + extras +
                                    '}';
                        }
                    }
                }
            }

            /**
             * A url and type pair compared by content, with the same getClass rule as the other
             * value classes.
             */
            public static class PromoStatisticImpl implements RemoteConfig.PromoConfig.PromoBanner.PromoStatistic {
                private String url = "";
                private String type = "";

                @Override
                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                @Override
                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o)
                        return true;
                    if (o == null || getClass() != o.getClass())
                        return false;

                    PromoStatisticImpl that = (PromoStatisticImpl) o;

                    return url.equals(that.url)
                            && type.equals(that.type);
                }

                @Override
                public int hashCode() {
                    // url "a" and type "b" give 97*31+98 = 3105.
                    int result = url.hashCode();
                    result = 31 * result + type.hashCode();
                    return result;
                }

                @Override
                public String toString() {
                    return "PromoStatisticImpl{" +
                            "url='" + url + '\'' +
                            ", type='" + type + '\'' +
                            '}';
                }
            }

            /**
             * Value class for a show-days sequence; begin is a list, step and end are single
             * numbers defaulting to 0.
             */
            public static class ShowDaysSequenceImpl implements RemoteConfig.PromoConfig.PromoBanner.ShowDaysSequence {
                private List<Integer> begin = new ArrayList<>();
                private int step;
                private int end;

                @Override
                public List<Integer> getBegin() {
                    return begin;
                }

                public void setBegin(List<Integer> begin) {
                    this.begin = begin;
                }

                @Override
                public int getStep() {
                    return step;
                }

                public void setStep(int step) {
                    this.step = step;
                }

                @Override
                public int getEnd() {
                    return end;
                }

                public void setEnd(int end) {
                    this.end = end;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o)
                        return true;
                    if (o == null || getClass() != o.getClass())
                        return false;

                    ShowDaysSequenceImpl that = (ShowDaysSequenceImpl) o;

                    // begin compares element by element, so [1, 3] and [3, 1] are different
                    // sequences.
                    return begin.equals(that.begin)
                            && step == that.step
                            && end == that.end;
                }

                @Override
                public int hashCode() {
                    // For begin [1], step 2 and end 3: the list hashes to 31*1+1 = 32, then
                    // 32*31+2 = 994, then 994*31+3 = 30817.
                    int result = begin.hashCode();
                    result = 31 * result + step;
                    result = 31 * result + end;
                    return result;
                }

                @Override
                public String toString() {
                    // begin prints in list form, e.g. ShowDaysSequenceImpl{begin=[1, 3], step=7,
                    // end=30}.
                    return "ShowDaysSequenceImpl{" +
                            "begin=" + begin +
                            ", step=" + step +
                            ", end=" + end +
                            '}';
                }
            }
        }
    }

    /**
     * Two independent lists; this class and the set classes below keep identity equality.
     */
    public static class ResourcesConfigImpl implements RemoteConfig.ResourcesConfig {
        private List<DrawableSet> drawables = new ArrayList<>();
        private List<StringSet> strings = new ArrayList<>();

        @Override
        public List<DrawableSet> getDrawables() {
            return drawables;
        }

        public void setDrawables(List<DrawableSet> drawables) {
            this.drawables = drawables;
        }

        @Override
        public List<StringSet> getStrings() {
            return strings;
        }

        public void setStrings(List<StringSet> strings) {
            this.strings = strings;
        }

        /**
         * With no values and an empty size, a default set contributes no entries when
         * DrawablesMapper flattens it.
         */
        public static class DrawableSetImpl implements RemoteConfig.ResourcesConfig.DrawableSet {
            private List<DrawableVariant> values = new ArrayList<>();
            private String size = "";

            @Override
            public List<DrawableVariant> getValues() {
                return values;
            }

            public void setValues(List<DrawableVariant> values) {
                this.values = values;
            }

            @Override
            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            /**
             * A key and value pair of strings; DrawablesMapper passes them to DrawableResEntry key
             * first, then value.
             */
            public static class DrawableVariantImpl implements RemoteConfig.ResourcesConfig.DrawableSet.DrawableVariant {
                private String key = "";
                private String value = "";

                @Override
                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                @Override
                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * All four qualifiers stay strings, width and height included; nothing here parses or
         * validates them.
         */
        public static class StringSetImpl implements RemoteConfig.ResourcesConfig.StringSet {
            private String locale = "";
            private String orientation = "";
            private String width = "";
            private String height = "";
            private List<StringVariant> values = new ArrayList<>();

            @Override
            public String getLocale() {
                return locale;
            }

            public void setLocale(String locale) {
                this.locale = locale;
            }

            @Override
            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            @Override
            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            @Override
            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            @Override
            public List<StringVariant> getValues() {
                return values;
            }

            public void setValues(List<StringVariant> values) {
                this.values = values;
            }

            /**
             * Same key and value shape as the drawable variant, read by StringsMapper key first.
             */
            public static class StringVariantImpl implements RemoteConfig.ResourcesConfig.StringSet.StringVariant {
                private String key = "";
                private String value = "";

                @Override
                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                @Override
                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }

    /**
     * name and thumbnailUrl go to the library pack unchanged, and each sticker contributes only
     * its image URL.
     */
    public static class StickerPackImpl implements RemoteConfig.StickerPack {
        private String name = "";
        private String thumbnailUrl = "";
        private List<Sticker> stickers = new ArrayList<>();

        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        @Override
        public List<Sticker> getStickers() {
            return stickers;
        }

        public void setStickers(List<Sticker> stickers) {
            this.stickers = stickers;
        }

        /**
         * Only the image URL is kept per sticker.
         */
        public static class StickerImpl implements RemoteConfig.StickerPack.Sticker {
            private String imageUrl = "";

            @Override
            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }

    /**
     * Flat holder for every feature flag; several setters below carry names that differ from their
     * getters, noted where they occur.
     */
    public static class ConfigFlagsImpl implements RemoteConfig.ConfigFlags {
        private boolean usingJsCalculatedHeight;
        private boolean allowedRegistrationWithoutPhone;
        private boolean lightModeEnabled;
        private boolean unsubscribeEnabled;
        private boolean counterBadgeEnabled;
        private boolean checkFacebookInstalled;
        private boolean addContactFooterEnabled;
        /**
         * Empty by default, so NewApiConfigMapper yields an empty set.
         */
        private List<String> newApiConfig = new ArrayList<>();
        private boolean libverifyEnabled;
        private boolean msgBodyAdBlockEnabled;
        private int connectionSamplingPeriodSeconds;
        /**
         * Empty by default, so TransactionCategoriesMapper yields a zero-length array.
         */
        private List<String> transactionCategoriesForSearch = new ArrayList<>();
        /**
         * Empty by default, so SoundKeysMapper yields an empty EnumSet.
         */
        private List<String> soundKeys = new ArrayList<>();
        private boolean logsInCrashReportEnabled;
        private boolean userDataRefreshEnabled;
        private boolean submitFormEnabled;
        /**
         * A fresh ScheduleConfigImpl, which ScheduleMapper turns into a schedule with sending off,
         * an empty tab and delay 0.
         */
        private ScheduleConfig schedule = new ScheduleConfigImpl();
        private List<String> enabledAssertions = new ArrayList<>();
        private boolean shrinkEnabled;
        private String minSupportedSBrowserVersion = "";
        private boolean cloudUploadEnabled;
        /**
         * The empty default maps to OFF through DkimWarningMapper.
         */
        private String dkimWarning = "";
        private String dkimMoreUrl = "";
        private boolean smartReplyEnabled;
        private boolean autoBlockQuoteEnabled;
        private int serverQuotationTrashold;
        private int drawerScrollAngle;
        private boolean firebasePerformanceAvailable;
        private boolean personalDataProcessingDenialVisible;
        private int outDatePeriod;
        /**
         * With all three at 0, BandwidthConstantsMapper gives a BandwidthConstants equal to any
         * other one built from three zeros.
         */
        private int defaultPoorBandwidth;
        private int defaultModerateBandwidth;
        private int defaultGoodBandwidth;
        /**
         * 0 converts to 0 seconds in LocalPushesFetchPeriodMapper.
         */
        private int localPushesFetchPeriod;
        /**
         * The empty default maps to NONE through AdsManagementMapper.
         */
        private String allowedAdsManagement = "";
        private List<String> subscriptionList = new ArrayList<>();
        private boolean webViewMixedSourcesEnabled;
        private boolean moneyTransferEnabled;
        private boolean radarStatsEnabled;
        /**
         * Empty by default, so DistributorsMapper returns an empty list.
         */
        private List<BuildRule> distributors = new ArrayList<>();

        @Override
        public boolean isUsingJsCalculatedHeight() {
            return usingJsCalculatedHeight;
        }

        public void setUsingJsCalculatedHeight(boolean usingJsCalculatedHeight) {
            this.usingJsCalculatedHeight = usingJsCalculatedHeight;
        }

        @Override
        public boolean isAllowedRegistrationWithoutPhone() {
            return allowedRegistrationWithoutPhone;
        }

        /**
         * setAllowRegistrationsWithoutPhone, with the plural, writes
         * allowedRegistrationWithoutPhone.
         */
        public void setAllowRegistrationsWithoutPhone(boolean allowedRegistrationWithoutPhone) {
            this.allowedRegistrationWithoutPhone = allowedRegistrationWithoutPhone;
        }

        @Override
        public boolean isLightModeEnabled() {
            return lightModeEnabled;
        }

        /**
         * setLightMode writes lightModeEnabled.
         */
        public void setLightMode(boolean lightModeEnabled) {
            this.lightModeEnabled = lightModeEnabled;
        }

        @Override
        public boolean isUnsubscribeEnabled() {
            return unsubscribeEnabled;
        }

        public void setUnsubscribeEnabled(boolean unsubscribeEnabled) {
            this.unsubscribeEnabled = unsubscribeEnabled;
        }

        @Override
        public boolean isCounterBadgeEnabled() {
            return counterBadgeEnabled;
        }

        public void setCounterBadgeEnabled(boolean counterBadgeEnabled) {
            this.counterBadgeEnabled = counterBadgeEnabled;
        }

        @Override
        public boolean isCheckFacebookInstalled() {
            return checkFacebookInstalled;
        }

        public void setCheckFacebookInstalled(boolean checkFacebookInstalled) {
            this.checkFacebookInstalled = checkFacebookInstalled;
        }

        @Override
        public boolean isAddContactFooterEnabled() {
            return addContactFooterEnabled;
        }

        public void setAddContactFooterEnabled(boolean addContactFooterEnabled) {
            this.addContactFooterEnabled = addContactFooterEnabled;
        }

        @Override
        public List<String> getNewApiConfig() {
            return newApiConfig;
        }

        /**
         * setTornadoApiRequests writes newApiConfig, read back through getNewApiConfig.
         */
        public void setTornadoApiRequests(List<String> newApiConfig) {
            this.newApiConfig = newApiConfig;
        }

        @Override
        public boolean isLibverifyEnabled() {
            return libverifyEnabled;
        }

        public void setLibverifyEnabled(boolean libverifyEnabled) {
            this.libverifyEnabled = libverifyEnabled;
        }

        @Override
        public boolean isMsgBodyAdBlockEnabled() {
            return msgBodyAdBlockEnabled;
        }

        public void setMsgBodyAdBlockEnabled(boolean msgBodyAdBlockEnabled) {
            this.msgBodyAdBlockEnabled = msgBodyAdBlockEnabled;
        }

        @Override
        public int getConnectionSamplingPeriodSeconds() {
            return connectionSamplingPeriodSeconds;
        }

        public void setConnectionSamplingPeriodSeconds(int connectionSamplingPeriodSeconds) {
            this.connectionSamplingPeriodSeconds = connectionSamplingPeriodSeconds;
        }

        @Override
        public List<String> getTransactionCategoriesForSearch() {
            return transactionCategoriesForSearch;
        }

        /**
         * setSearchTransactionCategories writes transactionCategoriesForSearch.
         */
        public void setSearchTransactionCategories(List<String> transactionCategoriesForSearch) {
            this.transactionCategoriesForSearch = transactionCategoriesForSearch;
        }

        @Override
        public List<String> getSoundKeys() {
            return soundKeys;
        }

        /**
         * setEnabledSounds writes soundKeys.
         */
        public void setEnabledSounds(List<String> soundKeys) {
            this.soundKeys = soundKeys;
        }

        @Override
        public boolean isLogsInCrashReportEnabled() {
            return logsInCrashReportEnabled;
        }

        public void setLogsInCrashReportEnabled(boolean logsInCrashReportEnabled) {
            this.logsInCrashReportEnabled = logsInCrashReportEnabled;
        }

        @Override
        public boolean isUserDataRefreshEnabled() {
            return userDataRefreshEnabled;
        }

        public void setUserDataRefreshEnabled(boolean userDataRefreshEnabled) {
            this.userDataRefreshEnabled = userDataRefreshEnabled;
        }

        @Override
        public boolean isSubmitFormEnabled() {
            return submitFormEnabled;
        }

        public void setSubmitFormEnabled(boolean submitFormEnabled) {
            this.submitFormEnabled = submitFormEnabled;
        }

        @Override
        public ScheduleConfig getSchedule() {
            return schedule;
        }

        public void setSchedule(ScheduleConfig schedule) {
            this.schedule = schedule;
        }

        @Override
        public List<String> getEnabledAssertions() {
            return enabledAssertions;
        }

        public void setEnabledAssertions(List<String> enabledAssertions) {
            this.enabledAssertions = enabledAssertions;
        }

        @Override
        public boolean isShrinkEnabled() {
            return shrinkEnabled;
        }

        public void setShrinkEnabled(boolean shrinkEnabled) {
            this.shrinkEnabled = shrinkEnabled;
        }

        @Override
        public String getMinSupportedSBrowserVersion() {
            return minSupportedSBrowserVersion;
        }

        /**
         * setMinSupportedSbrowserVersion, with a lower-case b, writes minSupportedSBrowserVersion.
         */
        public void setMinSupportedSbrowserVersion(String minSupportedSBrowserVersion) {
            this.minSupportedSBrowserVersion = minSupportedSBrowserVersion;
        }

        @Override
        public boolean isCloudUploadEnabled() {
            return cloudUploadEnabled;
        }

        public void setCloudUploadEnabled(boolean cloudUploadEnabled) {
            this.cloudUploadEnabled = cloudUploadEnabled;
        }

        @Override
        public String getDkimWarning() {
            return dkimWarning;
        }

        public void setDkimWarning(String dkimWarning) {
            this.dkimWarning = dkimWarning;
        }

        @Override
        public String getDkimMoreUrl() {
            return dkimMoreUrl;
        }

        /**
         * setDefaultDkimMoreUrl writes dkimMoreUrl.
         */
        public void setDefaultDkimMoreUrl(String dkimMoreUrl) {
            this.dkimMoreUrl = dkimMoreUrl;
        }

        @Override
        public boolean isSmartReplyEnabled() {
            return smartReplyEnabled;
        }

        public void setSmartReplyEnabled(boolean smartReplyEnabled) {
            this.smartReplyEnabled = smartReplyEnabled;
        }

        @Override
        public boolean isAutoBlockQuoteEnabled() {
            return autoBlockQuoteEnabled;
        }

        /**
         * setBackendQuoteEnabled writes autoBlockQuoteEnabled.
         */
        public void setBackendQuoteEnabled(boolean autoBlockQuoteEnabled) {
            this.autoBlockQuoteEnabled = autoBlockQuoteEnabled;
        }

        @Override
        public int getServerQuotationTrashold() {
            return serverQuotationTrashold;
        }

        /**
         * setServerQuotationThreshold writes serverQuotationTrashold, read back through
         * getServerQuotationTrashold.
         */
        public void setServerQuotationThreshold(int serverQuotationTrashold) {
            this.serverQuotationTrashold = serverQuotationTrashold;
        }

        @Override
        public int getDrawerScrollAngle() {
            return drawerScrollAngle;
        }

        public void setDrawerScrollAngle(int drawerScrollAngle) {
            this.drawerScrollAngle = drawerScrollAngle;
        }

        @Override
        public boolean isFirebasePerformanceAvailable() {
            return firebasePerformanceAvailable;
        }

        /**
         * setFirebasePerformanceEnabled writes firebasePerformanceAvailable.
         */
        public void setFirebasePerformanceEnabled(boolean firebasePerformanceAvailable) {
            this.firebasePerformanceAvailable = firebasePerformanceAvailable;
        }

        @Override
        public boolean isPersonalDataProcessingDenialVisible() {
            return personalDataProcessingDenialVisible;
        }

        public void setPersonalDataProcessingDenialVisible(boolean personalDataProcessingDenialVisible) {
            this.personalDataProcessingDenialVisible = personalDataProcessingDenialVisible;
        }

        @Override
        public int getOutDatePeriod() {
            return outDatePeriod;
        }

        public void setOutDatePeriod(int outDatePeriod) {
            this.outDatePeriod = outDatePeriod;
        }

        @Override
        public int getDefaultPoorBandwidth() {
            return defaultPoorBandwidth;
        }

        public void setDefaultPoorBandwidth(int defaultPoorBandwidth) {
            this.defaultPoorBandwidth = defaultPoorBandwidth;
        }

        @Override
        public int getDefaultModerateBandwidth() {
            return defaultModerateBandwidth;
        }

        public void setDefaultModerateBandwidth(int defaultModerateBandwidth) {
            this.defaultModerateBandwidth = defaultModerateBandwidth;
        }

        @Override
        public int getDefaultGoodBandwidth() {
            return defaultGoodBandwidth;
        }

        public void setDefaultGoodBandwidth(int defaultGoodBandwidth) {
            this.defaultGoodBandwidth = defaultGoodBandwidth;
        }

        @Override
        public int getLocalPushesFetchPeriod() {
            return localPushesFetchPeriod;
        }

        /**
         * setLocalPushPollingPeriod writes localPushesFetchPeriod.
         */
        public void setLocalPushPollingPeriod(int localPushesFetchPeriod) {
            this.localPushesFetchPeriod = localPushesFetchPeriod;
        }

        @Override
        public String getAllowedAdsManagement() {
            return allowedAdsManagement;
        }

        public void setAllowedAdsManagement(String allowedAdsManagement) {
            this.allowedAdsManagement = allowedAdsManagement;
        }

        @Override
        public List<String> getSubscriptionList() {
            return subscriptionList;
        }

        /**
         * setAdsSubscriptions writes subscriptionList.
         */
        public void setAdsSubscriptions(List<String> subscriptionList) {
            this.subscriptionList = subscriptionList;
        }

        @Override
        public boolean isWebViewMixedSourcesEnabled() {
            return webViewMixedSourcesEnabled;
        }

        /**
         * setWebviewMixedSourcesEnabled, with a lower-case v, writes webViewMixedSourcesEnabled.
         */
        public void setWebviewMixedSourcesEnabled(boolean webViewMixedSourcesEnabled) {
            this.webViewMixedSourcesEnabled = webViewMixedSourcesEnabled;
        }

        @Override
        public boolean isMoneyTransferEnabled() {
            return moneyTransferEnabled;
        }

        public void setMoneyTransferEnabled(boolean moneyTransferEnabled) {
            this.moneyTransferEnabled = moneyTransferEnabled;
        }

        @Override
        public boolean isRadarStatsEnabled() {
            return radarStatsEnabled;
        }

        /**
         * setRadarsEnabled writes radarStatsEnabled.
         */
        public void setRadarsEnabled(boolean radarStatsEnabled) {
            this.radarStatsEnabled = radarStatsEnabled;
        }

        @Override
        public List<BuildRule> getDistributors() {
            return distributors;
        }

        /**
         * setDistributorAnchors writes distributors, the rules DistributorsMapper reads.
         */
        public void setDistributorAnchors(List<BuildRule> distributors) {
            this.distributors = distributors;
        }

        /**
         * Defaults: sending off, an empty tab and delay 0; ScheduleMapper reads this object but
         * never changes it.
         */
        public static class ScheduleConfigImpl implements RemoteConfig.ConfigFlags.ScheduleConfig {
            private boolean scheduleSendEnabled;
            private String defaultTab = "";
            private int delay;

            @Override
            public boolean isScheduleSendEnabled() {
                return scheduleSendEnabled;
            }

            public void setScheduleSendEnabled(boolean scheduleSendEnabled) {
                this.scheduleSendEnabled = scheduleSendEnabled;
            }

            @Override
            public String getDefaultTab() {
                return defaultTab;
            }

            /**
             * Stored as given; lower-casing happens only in ScheduleMapper, so getDefaultTab may
             * still return mixed case while the mapped schedule holds lower case.
             */
            public void setDefaultTab(String defaultTab) {
                this.defaultTab = defaultTab;
            }

            @Override
            public int getDelay() {
                return delay;
            }

            public void setDelay(int delay) {
                this.delay = delay;
            }
        }

        /**
         * A rule defaults to an empty name, an all-empty BuildInfoImpl and no variables, so a
         * default rule maps to a Distributor with an empty variable map.
         */
        public static class BuildRuleImpl implements RemoteConfig.ConfigFlags.BuildRule {
            private String name = "";
            private BuildInfo buildInfo = new BuildInfoImpl();
            /**
             * This order is the order in which DistributorsMapper inserts the variables into its
             * LinkedHashMap.
             */
            private List<BuildVariable> variables = new ArrayList<>();

            @Override
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public BuildInfo getBuildInfo() {
                return buildInfo;
            }

            public void setBuildInfo(BuildInfo buildInfo) {
                this.buildInfo = buildInfo;
            }

            @Override
            public List<BuildVariable> getVariables() {
                return variables;
            }

            public void setVariables(List<BuildVariable> variables) {
                this.variables = variables;
            }

            /**
             * Eleven build strings, all empty by default and all compared in equals and hashCode.
             */
            public static class BuildInfoImpl implements RemoteConfig.ConfigFlags.BuildRule.BuildInfo {
                private String board = "";
                private String bootloader = "";
                private String brand = "";
                private String device = "";
                private String fingerprint = "";
                private String hardware = "";
                private String manufacturer = "";
                private String model = "";
                private String product = "";
                private String tags = "";
                private String time = "";

                @Override
                public String getBoard() {
                    return board;
                }

                public void setBoard(String board) {
                    this.board = board;
                }

                @Override
                public String getBootloader() {
                    return bootloader;
                }

                public void setBootloader(String bootloader) {
                    this.bootloader = bootloader;
                }

                @Override
                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                @Override
                public String getDevice() {
                    return device;
                }

                public void setDevice(String device) {
                    this.device = device;
                }

                @Override
                public String getFingerprint() {
                    return fingerprint;
                }

                public void setFingerprint(String fingerprint) {
                    this.fingerprint = fingerprint;
                }

                @Override
                public String getHardware() {
                    return hardware;
                }

                public void setHardware(String hardware) {
                    this.hardware = hardware;
                }

                @Override
                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                @Override
                public String getModel() {
                    return model;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                @Override
                public String getProduct() {
                    return product;
                }

                public void setProduct(String product) {
                    this.product = product;
                }

                @Override
                public String getTags() {
                    return tags;
                }

                public void setTags(String tags) {
                    this.tags = tags;
                }

                @Override
                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o)
                        return true;
                    if (o == null || getClass() != o.getClass())
                        return false;

                    BuildInfoImpl that = (BuildInfoImpl) o;

                    // Compares all eleven fields by string content in declaration order, stopping
                    // at the first mismatch.
                    return board.equals(that.board)
                            && bootloader.equals(that.bootloader)
                            && brand.equals(that.brand)
                            && device.equals(that.device)
                            && fingerprint.equals(that.fingerprint)
                            && hardware.equals(that.hardware)
                            && manufacturer.equals(that.manufacturer)
                            && model.equals(that.model)
                            && product.equals(that.product)
                            && tags.equals(that.tags)
                            && time.equals(that.time);
                }

                @Override
                public int hashCode() {
                    // The same eleven fields folded with 31 in the order equals uses; board "a"
                    // and bootloader "b" give a running total of 97*31+98 = 3105 before brand is
                    // added.
                    int result = board.hashCode();
                    result = 31 * result + bootloader.hashCode();
                    result = 31 * result + brand.hashCode();
                    result = 31 * result + device.hashCode();
                    result = 31 * result + fingerprint.hashCode();
                    result = 31 * result + hardware.hashCode();
                    result = 31 * result + manufacturer.hashCode();
                    result = 31 * result + model.hashCode();
                    result = 31 * result + product.hashCode();
                    result = 31 * result + tags.hashCode();
                    result = 31 * result + time.hashCode();
                    return result;
                }

                @Override
                public String toString() {
                    // Prints every field in single quotes; a BuildRuleImpl that holds this info
                    // prints none of it, since BuildRuleImpl has no toString of its own.
                    return "BuildInfoImpl{" +
                            "board='" + board + '\'' +
                            ", bootloader='" + bootloader + '\'' +
                            ", brand='" + brand + '\'' +
                            ", device='" + device + '\'' +
                            ", fingerprint='" + fingerprint + '\'' +
                            ", hardware='" + hardware + '\'' +
                            ", manufacturer='" + manufacturer + '\'' +
                            ", model='" + model + '\'' +
                            ", product='" + product + '\'' +
                            ", tags='" + tags + '\'' +
                            ", time='" + time + '\'' +
                            '}';
                }
            }

            /**
             * Name and regular-expression source of one variable; the pattern stays text here and
             * is compiled only in DistributorsMapper.
             */
            public static class BuildVariableImpl implements RemoteConfig.ConfigFlags.BuildRule.BuildVariable {
                private String name = "";
                private String pattern = "";

                @Override
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String getPattern() {
                    return pattern;
                }

                public void setPattern(String pattern) {
                    this.pattern = pattern;
                }
            }
        }
    }
}
