/*
 * Converts a remote configuration JSON object into a tree of RemoteConfigImpl objects, with one
 * new Impl object for each JSON section. parseConfig is the only public entry point. It checks
 * each top-level key and hands that value to a private parser, which recurses into nested parsers
 * for banners, buttons, intents, resources, stickers, flags and build rules. Every parser follows
 * the same three rules: an optional key that is absent leaves its setter uncalled, a required key
 * that is absent throws JSONException, and an enumerated value outside its fixed case-insensitive
 * set is dropped without error. Nothing catches exceptions, so a JSONException from any depth
 * propagates out of parseConfig and no partial config is returned.
 */
package ru.pelraro.mailapp;

import android.view.Gravity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, and every method works only on its arguments and locals, so one instance can
 * be reused for any number of parses.
 */
public class RemoteConfigParser {

    /**
     * Reads the top-level sections in a fixed order: jsonname, trusted_urls, auth_flow, promo,
     * resources, stickers, config, imap_redirect. Each section is optional, so an empty object {}
     * yields a RemoteConfigImpl on which no setter was called. A section of the wrong JSON type,
     * for example "promo": [] where an object is expected, makes getJSONObject or getJSONArray
     * throw, and that exception replaces the return value.
     */
    public RemoteConfigImpl parseConfig(JSONObject configJson) throws JSONException{
        RemoteConfigImpl config = new RemoteConfigImpl();
        if (configJson.has("jsonname")) {
            config.setJsonName(configJson.getString("jsonname"));
        }
        if (configJson.has("trusted_urls")) {
            config.setTrustedUrls(parseTrustedUrls(configJson.getJSONObject("trusted_urls")));
        }
        if (configJson.has("auth_flow")) {
            config.setSignInConfig(parseAuthFlow(configJson.getJSONObject("auth_flow")));
        }
        if (configJson.has("promo")) {
            config.setPromoConfig(parsePromo(configJson.getJSONObject("promo")));
        }
        if (configJson.has("resources")) {
            config.setResourcesConfig(parseResources(configJson.getJSONObject("resources")));
        }
        if (configJson.has("stickers")) {
            config.setStickerPacks(parseStickerPacks(configJson.getJSONArray("stickers")));
        }
        if (configJson.has("config")) {
            config.setConfigFlags(parseConfigFlags(configJson.getJSONObject("config")));
        }
        if (configJson.has("imap_redirect")) {
            config.setImapRedirect(configJson.getString("imap_redirect"));
        }
        return config;
    }

    /*
     * Field parsers
     */

    private Map<String, String> parseTrustedUrls(JSONObject rawUrlsMap) throws JSONException{
        // Copies every key of the object into a HashMap, reading each value with getString. One
        // unreadable value aborts the whole parse. The resulting map does not keep the JSON key
        // order.
        Map<String, String> urlsMap = new HashMap<>();
        for (Iterator<String> i = rawUrlsMap.keys(); i.hasNext(); ) {
            String key = i.next();
            urlsMap.put(key, rawUrlsMap.getString(key));
        }
        return urlsMap;
    }

    /**
     * Both sub-sections are optional. An auth_flow of {} yields a SignInConfigImpl with neither a
     * smart-lock config nor an account-manager config set.
     */
    private RemoteConfig.SignInConfig parseAuthFlow(JSONObject authFlow) throws JSONException {
        RemoteConfigImpl.SignInConfigImpl signInConfig = new RemoteConfigImpl.SignInConfigImpl();
        if (authFlow.has("smartlock")) {
            signInConfig.setSmartLockConfig(parseSmartLock(authFlow.getJSONObject("smartlock")));
        }
        if (authFlow.has("account_manager")) {
            signInConfig.setAccountManagerConfig(parseAccountManager(authFlow.getJSONObject("account_manager")));
        }
        return signInConfig;
    }

    /**
     * Reads only the enable flag. When the flag is absent, setEnabled is never called, so the flag
     * keeps whatever value SmartLockConfigImpl starts with.
     */
    private RemoteConfig.SignInConfig.SmartLockConfig parseSmartLock(JSONObject smartLockConfig) throws JSONException {
        RemoteConfigImpl.SignInConfigImpl.SmartLockConfigImpl sLockConfig = new RemoteConfigImpl.SignInConfigImpl.SmartLockConfigImpl();
        if (smartLockConfig.has("enable")) {
            sLockConfig.setEnabled(smartLockConfig.getBoolean("enable"));
        }
        return sLockConfig;
    }

    /**
     * All three keys are optional and are read independently. Domains pass through the format
     * filter in parseDomains, while account types are taken verbatim.
     */
    private RemoteConfig.SignInConfig.AccountManagerConfig parseAccountManager(JSONObject accountManagerConfig) throws JSONException {
        RemoteConfigImpl.SignInConfigImpl.AccountManagerConfigImpl accountManager = new RemoteConfigImpl.SignInConfigImpl.AccountManagerConfigImpl();
        if (accountManagerConfig.has("enable")) {
            accountManager.setEnabled(accountManagerConfig.getBoolean("enable"));
        }
        if (accountManagerConfig.has("domains")) {
            accountManager.setDomains(parseDomains(accountManagerConfig.getJSONArray("domains")));
        }
        if (accountManagerConfig.has("account_types")) {
            accountManager.setAccountTypes(parseAccountTypes(accountManagerConfig.getJSONArray("account_types")));
        }
        return accountManager;
    }

    /**
     * Keeps only entries whose entire string is one run of non-dot characters, a dot, and then 2
     * to 11 ASCII letters. For example, ["mail.ru","sub.mail.ru","localhost","a.b1"] becomes
     * ["mail.ru"]. "sub.mail.ru" fails because the part before the dot may not contain a dot,
     * "localhost" has no dot, and "a.b1" has a digit after the dot. Rejected entries are dropped
     * without error, and the order and duplicates of the kept entries are preserved.
     */
    private List<String> parseDomains(JSONArray domains) throws JSONException {
        // One Matcher is created on an empty string and pointed at each entry with reset(), so no
        // new matcher is allocated per element. matches() requires the whole entry to fit the
        // pattern, not just a substring.
        Matcher domainMatcher = Pattern.compile("([^.]+?)\\.[a-zA-Z]{2,11}").matcher("");
        List<String> domainList = new ArrayList<>();
        String domain;
        for (int i = 0; i < domains.length(); i++) {
            domain = domains.getString(i);
            if (domainMatcher.reset(domain).matches()) {
                domainList.add(domain);
            }
        }
        return domainList;
    }

    /**
     * Copies each element in array order with no filtering or de-duplication. An empty array
     * yields an empty list.
     */
    private List<String> parseAccountTypes(JSONArray accountTypes) throws JSONException {
        List<String> accountTypeList = new ArrayList<>();
        String accountType;
        for (int i = 0; i < accountTypes.length(); i++) {
            accountType = accountTypes.getString(i);
            accountTypeList.add(accountType);
        }
        return accountTypeList;
    }

    /**
     * Reads only the "plates" array. Each plate becomes a PromoBanner through parsePromoBanners.
     */
    private RemoteConfig.PromoConfig parsePromo(JSONObject promoConfig) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl promo = new RemoteConfigImpl.PromoConfigImpl();
        if (promoConfig.has("plates")) {
            promo.setBanners(parsePromoBanners(promoConfig.getJSONArray("plates")));
        }
        return promo;
    }

    /**
     * Converts the elements in order with parsePromoBanner, and every element must be a JSON
     * object. The first banner that fails a required-field check throws, and the banners already
     * built are discarded along with the rest of the config.
     */
    private List<RemoteConfig.PromoConfig.PromoBanner> parsePromoBanners(JSONArray promoBanners) throws JSONException {
        List<RemoteConfig.PromoConfig.PromoBanner> banners = new ArrayList<>();
        for (int i = 0; i < promoBanners.length(); i++) {
            banners.add(parsePromoBanner(promoBanners.getJSONObject(i)));
        }
        return banners;
    }

    /**
     * Used for a banner's domains. It applies the same whole-string rule as parseDomains:
     * "mail.ru" is kept, while "mail" and "sub.mail.ru" are dropped without error.
     */
    private List<String> parseDomainList(JSONArray domains) throws JSONException {
        String domain;
        List<String> domainList = new ArrayList<>();
        Matcher domainMatcher = Pattern.compile("([^.]+?)\\.[a-zA-Z]{2,11}").matcher("");
        for (int i = 0; i < domains.length(); i++) {
            domain = domains.getString(i);
            if (domainMatcher.reset(domain).matches()) {
                domainList.add(domain);
            }
        }
        return domainList;
    }

    /**
     * Builds one PromoText per array element in order. Any element without a color aborts the
     * parse.
     */
    private List<RemoteConfig.PromoConfig.PromoBanner.PromoText> parsePromoTexts(JSONArray promoTexts) throws JSONException {
        List<RemoteConfig.PromoConfig.PromoBanner.PromoText> texts = new ArrayList<>();
        for (int i = 0; i < promoTexts.length(); i++) {
            texts.add(parsePromoText(promoTexts.getJSONObject(i)));
        }
        return texts;
    }

    /**
     * Builds one PromoCondition per element in order. Each element must have variable, clause and
     * value, or the whole parse fails.
     */
    private List<RemoteConfig.PromoConfig.PromoBanner.PromoCondition> parsePromoConditions(JSONArray promoConditions) throws JSONException {
        List<RemoteConfig.PromoConfig.PromoBanner.PromoCondition> conditions = new ArrayList<>();
        for (int i = 0; i < promoConditions.length(); i++) {
            conditions.add(parsePromoCondition(promoConditions.getJSONObject(i)));
        }
        return conditions;
    }

    /**
     * Builds one PromoButton per element in order. Type, fill-color and text-color are checked
     * inside parsePromoButton.
     */
    private List<RemoteConfig.PromoConfig.PromoBanner.PromoButton> parsePromoButtons(JSONArray promoButtons) throws JSONException {
        List<RemoteConfig.PromoConfig.PromoBanner.PromoButton> buttons = new ArrayList<>();
        for (int i = 0; i < promoButtons.length(); i++) {
            buttons.add(parsePromoButton(promoButtons.getJSONObject(i)));
        }
        return buttons;
    }

    /**
     * All three keys are optional and none depends on the button's type, so one payload can carry
     * an action, a url and an intent together. The action must equal "mark_all_as_read" or
     * "postpone" after lowercasing, but the original spelling is stored. So "POSTPONE" is accepted
     * and stored as "POSTPONE", while "snooze" leaves the action unset without error.
     */
    private RemoteConfig.PromoConfig.PromoBanner.PromoButton.ButtonPayload parseButtonPayload(JSONObject promoButtonPayload) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoButtonImpl.ButtonPayloadImpl payload = new RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoButtonImpl.ButtonPayloadImpl();
        Set<String> actions;
        if (promoButtonPayload.has("action")) {
            actions = new HashSet<>(Arrays.asList("mark_all_as_read", "postpone"));
            String action = promoButtonPayload.getString("action");
            if (actions.contains(action.toLowerCase())) {
                payload.setAction(action);
            }
        }
        if (promoButtonPayload.has("url")) {
            payload.setUrl(promoButtonPayload.getString("url"));
        }
        if (promoButtonPayload.has("intent")) {
            payload.setIntent(parseButtonIntent(promoButtonPayload.getJSONObject("intent")));
        }
        return payload;
    }

    /**
     * Only action is required, so an intent object without it throws "Empty action!" and aborts
     * the whole parse, even though the intent itself is optional in the payload. The other fields
     * are optional strings. Several use hyphenated JSON keys ("mime-type", "class-name"), and the
     * key "package" feeds setPackageName.
     */
    private RemoteConfig.PromoConfig.PromoBanner.PromoButton.ButtonPayload.ButtonIntent parseButtonIntent(JSONObject promoButtonIntent) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoButtonImpl.ButtonPayloadImpl.ButtonIntentImpl intent = new RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoButtonImpl.ButtonPayloadImpl.ButtonIntentImpl();
        if (promoButtonIntent.has("action")) {
            intent.setAction(promoButtonIntent.getString("action"));
        } else {
            throw new JSONException("Empty action!");
        }
        if (promoButtonIntent.has("uri")) {
            intent.setUri(promoButtonIntent.getString("uri"));
        }
        if (promoButtonIntent.has("category")) {
            intent.setCategory(promoButtonIntent.getString("category"));
        }
        if (promoButtonIntent.has("mime-type")) {
            intent.setMimeType(promoButtonIntent.getString("mime-type"));
        }
        if (promoButtonIntent.has("class-name")) {
            intent.setClassName(promoButtonIntent.getString("class-name"));
        }
        if (promoButtonIntent.has("package")) {
            intent.setPackageName(promoButtonIntent.getString("package"));
        }
        if (promoButtonIntent.has("extras")) {
            intent.setExtras(parseIntentExtras(promoButtonIntent.getJSONArray("extras")));
        }
        return intent;
    }

    /**
     * Each array element must be an object and becomes its own map. For example,
     * [{"a":"1"},{"b":"2"}] yields a list of two one-entry maps, not one merged map, so the same
     * key may appear in more than one element.
     */
    private List<Map<String, String>> parseIntentExtras(JSONArray extras) throws JSONException {
        List<Map<String, String>> intentExtras = new ArrayList<>();
        for (int i = 0; i < extras.length(); i++) {
            intentExtras.add(parseStringMap(extras.getJSONObject(i)));
        }
        return intentExtras;
    }

    /**
     * Copies every key through getString into a new HashMap. An empty object yields an empty map,
     * and the iteration order of the result is not the JSON order.
     */
    private Map<String, String> parseStringMap(JSONObject rawMap) throws JSONException {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> i = rawMap.keys(); i.hasNext(); ) {
            String key = i.next();
            map.put(key, rawMap.getString(key));
        }
        return map;
    }

    /**
     * Builds one PromoStatistic per element in order. Each element needs both a url and a type
     * key, or the parse fails.
     */
    private List<RemoteConfig.PromoConfig.PromoBanner.PromoStatistic> parseStatistics(JSONArray statistics) throws JSONException {
        List<RemoteConfig.PromoConfig.PromoBanner.PromoStatistic> promoStatistics = new ArrayList<>();
        for (int i = 0; i < statistics.length(); i++) {
            promoStatistics.add(parsePromoStatistic(statistics.getJSONObject(i)));
        }
        return promoStatistics;
    }

    /**
     * All three keys are required and are checked in the order begin, step, end, so the first
     * missing one decides which exception is thrown. begin is read as an integer list, and step
     * and end as single ints through getInt. No relation between the values is checked here:
     * {"begin":[1,2],"step":7,"end":3} is stored exactly as given.
     */
    private RemoteConfig.PromoConfig.PromoBanner.ShowDaysSequence parseShowDaysSequence(JSONObject sequence) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.ShowDaysSequenceImpl showDaysSequence = new RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.ShowDaysSequenceImpl();
        if (sequence.has("begin")) {
            showDaysSequence.setBegin(parseIntegerList(sequence.getJSONArray("begin")));
        } else {
            throw new JSONException("Empty sequence");
        }
        if (sequence.has("step")) {
            showDaysSequence.setStep(sequence.getInt("step"));
        } else {
            throw new JSONException("Empty start day");
        }
        if (sequence.has("end")) {
            showDaysSequence.setEnd(sequence.getInt("end"));
        } else {
            throw new JSONException("Empty end");
        }
        return showDaysSequence;
    }

    /**
     * Reads each element with getInt in order. An element that cannot be read as an int throws,
     * and an empty array yields an empty list.
     */
    private List<Integer> parseIntegerList(JSONArray items) throws JSONException {
        List<Integer> intList = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            intList.add(items.getInt(i));
        }
        return intList;
    }

    /**
     * color is the only required key, while body and size are optional. body is read before the
     * color check, so an object without a color still throws after body has been set, and the
     * half-built object is discarded.
     */
    private RemoteConfig.PromoConfig.PromoBanner.PromoText parsePromoText(JSONObject promoText) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoTextImpl text = new RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoTextImpl();
        if (promoText.has("body")) {
            text.setBody(promoText.getString("body"));
        }
        if (promoText.has("color")) {
            text.setColor(promoText.getString("color"));
        } else {
            throw new JSONException("Color absent");
        }
        if (promoText.has("size")) {
            text.setSize(promoText.getInt("size"));
        }
        if (promoText.has("alignment")) {
            // Only exact equality with one of these four Gravity constants is accepted. A combined
            // value, such as Gravity.CENTER or LEFT OR-ed with a vertical flag, is a different
            // integer and leaves the alignment unset.
            Set<Integer> alignments = new HashSet<>(Arrays.asList(Gravity.CENTER_HORIZONTAL, Gravity.LEFT, Gravity.RIGHT, Gravity.NO_GRAVITY));
            int alignment = promoText.getInt("alignment");
            if (alignments.contains(alignment)) {
                text.setAlignment(alignment);
            }
        }
        return text;
    }

    /**
     * variable, clause and value are all required. A missing clause throws, but a clause that is
     * present and unknown, such as "=>", does not. In that case the condition is still returned,
     * with its variable and value set and no clause.
     */
    private RemoteConfig.PromoConfig.PromoBanner.PromoCondition parsePromoCondition(JSONObject promoCondition) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoConditionImpl promoConditionImpl = new RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoConditionImpl();
        if (promoCondition.has("variable")) {
            promoConditionImpl.setVariable(promoCondition.getString("variable"));
        } else {
            throw new JSONException("Variable of plate condition absent");
        }
        Set<String> clauses;
        if (promoCondition.has("clause")) {
            clauses = new HashSet<>(Arrays.asList(">", "<", "==", "!=", "<=", ">="));
            String clause = promoCondition.getString("clause");
            // Lowercasing has no effect on these symbol operators, so the check is effectively an
            // exact match against the six strings.
            if (clauses.contains(clause.toLowerCase())) {
                promoConditionImpl.setClause(clause);
            }
        } else {
            throw new JSONException("Clause of plate condition absent");
        }
        if (promoCondition.has("value")) {
            promoConditionImpl.setValue(promoCondition.getString("value"));
        } else {
            throw new JSONException("Value of plate condition absent");
        }
        return promoConditionImpl;
    }

    /**
     * type, fill-color and text-color are required, while payload, title and stroke-color are
     * optional. The payload is parsed before the colour checks, so an intent without an action
     * throws "Empty action!" even when the colours are also missing. For example,
     * {"type":"URL","fill-color":"#fff","text-color":"#000"} yields a button with type "URL" and
     * no payload.
     */
    private RemoteConfig.PromoConfig.PromoBanner.PromoButton parsePromoButton(JSONObject promoButton) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoButtonImpl button = new RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoButtonImpl();
        Set<String> types;
        if (promoButton.has("type")) {
            types = new HashSet<>(Arrays.asList("url", "android-intent", "action"));
            String type = promoButton.getString("type");
            if (types.contains(type.toLowerCase())) {
                button.setType(type);
            }
        } else {
            throw new JSONException("Type absent");
        }
        if (promoButton.has("payload")) {
            button.setPayload(parseButtonPayload(promoButton.getJSONObject("payload")));
        }
        if (promoButton.has("title")) {
            button.setTitle(promoButton.getString("title"));
        }
        if (promoButton.has("fill-color")) {
            button.setFillColor(promoButton.getString("fill-color"));
        } else {
            throw new JSONException("Fill color is empty");
        }
        if (promoButton.has("text-color")) {
            button.setTextColor(promoButton.getString("text-color"));
        } else {
            throw new JSONException("Text color is empty");
        }
        if (promoButton.has("stroke-color")) {
            button.setStrokeColor(promoButton.getString("stroke-color"));
        }
        return button;
    }

    /**
     * url and type are both required, but the value of type is filtered afterwards. "Click" passes
     * the lowercase check and is stored as "Click". "view" is dropped without error, and the
     * statistic is returned with only its url.
     */
    private RemoteConfig.PromoConfig.PromoBanner.PromoStatistic parsePromoStatistic(JSONObject statistic) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoStatisticImpl statisticItem = new RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl.PromoStatisticImpl();
        if (statistic.has("url")) {
            statisticItem.setUrl(statistic.getString("url"));
        } else {
            throw new JSONException("Empty url");
        }
        if (statistic.has("type")) {
            Set<String> types = new HashSet<>(Arrays.asList("closedbyuser", "click", "shownonscroll"));
            String type = statistic.getString("type");
            if (types.contains(type.toLowerCase())) {
                statisticItem.setType(type);
            }
        } else {
            throw new JSONException("Empty event type");
        }
        return statisticItem;
    }

    /**
     * id is the only required key of a banner. Every other key is optional, and absent keys leave
     * their setters uncalled. Nested lists (texts, conditions, buttons, statistics) and the
     * showDaysSequence object apply their own required-field rules, so a banner with a valid id
     * can still abort the parse through one bad child.
     */
    private RemoteConfig.PromoConfig.PromoBanner parsePromoBanner(JSONObject banner) throws JSONException {
        RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl promoBanner = new RemoteConfigImpl.PromoConfigImpl.PromoBannerImpl();
        Set<String> types;
        if (banner.has("id")) {
            promoBanner.setId(banner.getString("id"));
        } else {
            throw new JSONException("Empty id");
        }
        if (banner.has("type")) {
            // The thirteen accepted type names are compared after lowercasing the input, and the
            // input is stored as written. A type outside the set leaves the banner's type unset,
            // but the banner is still returned.
            types = new HashSet<>(Arrays.asList("rate_app", "permission_contacts", "custom", "permission_external_storage", "threads", "add_mailbox", "add_google", "try_beta", "facebook_app", "gplus_app", "invite_fb", "invite_android", "share_unified"));
            String type = banner.getString("type");
            if (types.contains(type.toLowerCase())) {
                promoBanner.setType(type);
            }
        }
        // The JSON keys of a banner mix camelCase and hyphenated spellings ("appendGet",
        // "visible-close-button", "btnText"). has() is case-sensitive, so each literal must match
        // the incoming payload exactly.
        if (banner.has("appendGet")) {
            promoBanner.setAppendGet(banner.getBoolean("appendGet"));
        }
        if (banner.has("maxImpressions")) {
            promoBanner.setMaxImpressions(banner.getInt("maxImpressions"));
        }
        if (banner.has("startCounter")) {
            promoBanner.setStartCounter(banner.getInt("startCounter"));
        }
        if (banner.has("domains")) {
            promoBanner.setDomains(parseDomainList(banner.getJSONArray("domains")));
        }
        if (banner.has("image")) {
            promoBanner.setImage(banner.getString("image"));
        }
        if (banner.has("visible-close-button")) {
            promoBanner.setCloseButtonVisible(banner.getBoolean("visible-close-button"));
        }
        if (banner.has("texts")) {
            promoBanner.setTexts(parsePromoTexts(banner.getJSONArray("texts")));
        }
        if (banner.has("conditions")) {
            promoBanner.setConditions(parsePromoConditions(banner.getJSONArray("conditions")));
        }
        if (banner.has("buttons")) {
            promoBanner.setButtons(parsePromoButtons(banner.getJSONArray("buttons")));
        }
        if (banner.has("text")) {
            promoBanner.setText(banner.getString("text"));
        }
        if (banner.has("btnText")) {
            promoBanner.setButtonText(banner.getString("btnText"));
        }
        if (banner.has("imgUrl")) {
            promoBanner.setImageUrl(banner.getString("imgUrl"));
        }
        if (banner.has("network")) {
            // The network must be one of these five codes, ignoring case. Any other value leaves
            // the network unset without error.
            Set<String> networks = new HashSet<>(Arrays.asList("vk", "fb", "ok", "gp", "unified"));
            String network = banner.getString("network");
            if (networks.contains(network.toLowerCase())) {
                promoBanner.setNetwork(network);
            }
        }
        if (banner.has("trackUrl")) {
            promoBanner.setTrackUrl(banner.getString("trackUrl"));
        }
        if (banner.has("statistics")) {
            promoBanner.setStatistics(parseStatistics(banner.getJSONArray("statistics")));
        }
        // The sequence is optional for the banner, but once present, all three of its fields are
        // required.
        if (banner.has("showDaysSequence")) {
            promoBanner.setShowDaysSequence(parseShowDaysSequence(banner.getJSONObject("showDaysSequence")));
        }
        return promoBanner;
    }

    /**
     * Both arrays are optional. The drawable sets are read from the singular key "drawable", and
     * the string sets from the plural key "strings".
     */
    private RemoteConfig.ResourcesConfig parseResources(JSONObject resources) throws JSONException {
        RemoteConfigImpl.ResourcesConfigImpl config = new RemoteConfigImpl.ResourcesConfigImpl();
        if (resources.has("drawable")) {
            config.setDrawables(parseDrawables(resources.getJSONArray("drawable")));
        }
        if (resources.has("strings")) {
            config.setStrings(parseStringSets(resources.getJSONArray("strings")));
        }
        return config;
    }

    /**
     * Builds one DrawableSet per element in order. Each element must contain a size key, or the
     * parse fails.
     */
    private List<RemoteConfig.ResourcesConfig.DrawableSet> parseDrawables(JSONArray drawables) throws JSONException {
        List<RemoteConfig.ResourcesConfig.DrawableSet> drawableSets = new ArrayList<>();
        for (int i = 0; i < drawables.length(); i++) {
            drawableSets.add(parseDrawableSet(drawables.getJSONObject(i)));
        }
        return drawableSets;
    }

    /**
     * Builds one DrawableVariant per element. An empty array yields an empty list.
     */
    private List<RemoteConfig.ResourcesConfig.DrawableSet.DrawableVariant> parseDrawableVariants(JSONArray variants) throws JSONException{
        List<RemoteConfig.ResourcesConfig.DrawableSet.DrawableVariant> variantList = new ArrayList<>();
        for (int i = 0; i < variants.length(); i++) {
            variantList.add(parseDrawableVariant(variants.getJSONObject(i)));
        }
        return variantList;
    }

    /**
     * key and value are both required strings and are checked in that order. A variant missing
     * either one aborts the parse.
     */
    private RemoteConfig.ResourcesConfig.DrawableSet.DrawableVariant parseDrawableVariant(JSONObject rawVariant) throws JSONException {
        RemoteConfigImpl.ResourcesConfigImpl.DrawableSetImpl.DrawableVariantImpl variant = new RemoteConfigImpl.ResourcesConfigImpl.DrawableSetImpl.DrawableVariantImpl();
        if (rawVariant.has("key")) {
            variant.setKey(rawVariant.getString("key"));
        } else {
            throw new JSONException("No drawable key");
        }
        if (rawVariant.has("value")) {
            variant.setValue(rawVariant.getString("value"));
        } else {
            throw new JSONException("No drawable value");
        }
        return variant;
    }

    /**
     * Builds one StringSet per element in order. Every key inside a string set is optional.
     */
    private List<RemoteConfig.ResourcesConfig.StringSet> parseStringSets(JSONArray strings) throws JSONException {
        List<RemoteConfig.ResourcesConfig.StringSet> stringSets = new ArrayList<>();
        for (int i = 0; i < strings.length(); i++) {
            stringSets.add(parseStringSet(strings.getJSONObject(i)));
        }
        return stringSets;
    }

    /**
     * Builds one StringVariant per element, and each one needs both key and value.
     */
    private List<RemoteConfig.ResourcesConfig.StringSet.StringVariant> parseStringVariants(JSONArray variants) throws JSONException {
        List<RemoteConfig.ResourcesConfig.StringSet.StringVariant> variantList = new ArrayList<>();
        for (int i = 0; i < variants.length(); i++) {
            variantList.add(parseStringVariant(variants.getJSONObject(i)));
        }
        return variantList;
    }

    /**
     * key and value are both required, mirroring parseDrawableVariant, with different exception
     * messages.
     */
    private RemoteConfig.ResourcesConfig.StringSet.StringVariant parseStringVariant(JSONObject rawVariant) throws JSONException {
        RemoteConfigImpl.ResourcesConfigImpl.StringSetImpl.StringVariantImpl variant = new RemoteConfigImpl.ResourcesConfigImpl.StringSetImpl.StringVariantImpl();
        if (rawVariant.has("key")) {
            variant.setKey(rawVariant.getString("key"));
        } else {
            throw new JSONException("No string key");
        }
        if (rawVariant.has("value")) {
            variant.setValue(rawVariant.getString("value"));
        } else {
            throw new JSONException("No string value");
        }
        return variant;
    }

    /**
     * values is optional and size is required. values is parsed first, so a bad variant throws
     * before the size check runs. size is matched case-insensitively against four buckets:
     * "XLarge" is stored as written, while "huge" leaves the size unset and the set is still
     * returned.
     */
    private RemoteConfig.ResourcesConfig.DrawableSet parseDrawableSet(JSONObject drawable) throws JSONException {
        RemoteConfigImpl.ResourcesConfigImpl.DrawableSetImpl drawableSet = new RemoteConfigImpl.ResourcesConfigImpl.DrawableSetImpl();
        if (drawable.has("values")) {
            drawableSet.setValues(parseDrawableVariants(drawable.getJSONArray("values")));
        }
        if (drawable.has("size")) {
            Set<String> sizes = new HashSet<>(Arrays.asList("small", "normal", "large", "xlarge"));
            String size = drawable.getString("size");
            if (sizes.contains(size.toLowerCase())) {
                drawableSet.setSize(size);
            }
        } else {
            throw new JSONException("No size in drawable");
        }
        return drawableSet;
    }

    /**
     * Every qualifier is optional. The locale must be exactly four ASCII letters: "enUS" is kept,
     * while "en" or "en-US" is dropped without error. orientation is filtered to landscape or
     * portrait ignoring case. width and height are stored as raw strings without any check.
     */
    private RemoteConfig.ResourcesConfig.StringSet parseStringSet(JSONObject stringSet) throws JSONException {
        RemoteConfigImpl.ResourcesConfigImpl.StringSetImpl strings = new RemoteConfigImpl.ResourcesConfigImpl.StringSetImpl();
        if (stringSet.has("locale")) {
            Matcher localeMatcher = Pattern.compile("[a-zA-Z]{4}").matcher("");
            String locale = stringSet.getString("locale");
            if (localeMatcher.reset(locale).matches()) {
                strings.setLocale(locale);
            }
        }
        if (stringSet.has("orientation")) {
            Set<String> orientations = new HashSet<>(Arrays.asList("landscape", "portrait"));
            String orientation = stringSet.getString("orientation");
            if (orientations.contains(orientation.toLowerCase())) {
                strings.setOrientation(orientation);
            }
        }
        if (stringSet.has("width")) {
            strings.setWidth(stringSet.getString("width"));
        }
        if (stringSet.has("height")) {
            strings.setHeight(stringSet.getString("height"));
        }
        if (stringSet.has("values")) {
            strings.setValues(parseStringVariants(stringSet.getJSONArray("values")));
        }
        return strings;
    }

    /**
     * Builds one StickerPack per element in order. The pack's name, thumbnailUrl and stickers
     * array are all required.
     */
    private List<RemoteConfig.StickerPack> parseStickerPacks(JSONArray stickerPacks) throws JSONException {
        List<RemoteConfig.StickerPack> packs = new ArrayList<>();
        for (int i = 0; i < stickerPacks.length(); i++) {
            packs.add(parseStickerPack(stickerPacks.getJSONObject(i)));
        }
        return packs;
    }

    /**
     * Builds one Sticker per element. An empty array yields an empty list.
     */
    private List<RemoteConfig.StickerPack.Sticker> parseStickers(JSONArray stickers) throws JSONException {
        List<RemoteConfig.StickerPack.Sticker> stickerList = new ArrayList<>();
        for (int i = 0; i < stickers.length(); i++) {
            stickerList.add(parseSticker(stickers.getJSONObject(i)));
        }
        return stickerList;
    }

    /**
     * imageUrl is the sticker's only field and is required.
     */
    private RemoteConfig.StickerPack.Sticker parseSticker(JSONObject sticker) throws JSONException {
        RemoteConfigImpl.StickerPackImpl.StickerImpl stickerImpl = new RemoteConfigImpl.StickerPackImpl.StickerImpl();
        if (sticker.has("imageUrl")) {
            stickerImpl.setImageUrl(sticker.getString("imageUrl"));
        } else {
            throw new JSONException("Empty url");
        }
        return stickerImpl;
    }

    /**
     * Reads every flag independently in a fixed order, and each key is optional. A value of the
     * wrong JSON type throws at its getBoolean, getInt or getString call and aborts the parse. Two
     * string flags are enumerated and dropped without error when unknown. Array flags go through
     * helpers, some of which filter their elements.
     */
    private RemoteConfig.ConfigFlags parseConfigFlags(JSONObject config) throws JSONException{
        RemoteConfigImpl.ConfigFlagsImpl flags = new RemoteConfigImpl.ConfigFlagsImpl();
        if (config.has("is_using_js_calculated_height")) {
            flags.setUsingJsCalculatedHeight(config.getBoolean("is_using_js_calculated_height"));
        }
        if (config.has("allow_registrations_without_phone")) {
            flags.setAllowRegistrationsWithoutPhone(config.getBoolean("allow_registrations_without_phone"));
        }
        if (config.has("light_mode")) {
            flags.setLightMode(config.getBoolean("light_mode"));
        }
        if (config.has("unsubscribe_enabled")) {
            flags.setUnsubscribeEnabled(config.getBoolean("unsubscribe_enabled"));
        }
        if (config.has("counter_badge_enabled")) {
            flags.setCounterBadgeEnabled(config.getBoolean("counter_badge_enabled"));
        }
        if (config.has("check_facebook_installed")) {
            flags.setCheckFacebookInstalled(config.getBoolean("check_facebook_installed"));
        }
        if (config.has("add_contact_footer_enabled")) {
            flags.setAddContactFooterEnabled(config.getBoolean("add_contact_footer_enabled"));
        }
        if (config.has("tornado_api_requests")) {
            // The elements are filtered through parseMessageTypes, so unknown request names
            // disappear from the list instead of failing.
            flags.setTornadoApiRequests(parseMessageTypes(config.getJSONArray("tornado_api_requests")));
        }
        if (config.has("libverify_enabled")) {
            flags.setLibverifyEnabled(config.getBoolean("libverify_enabled"));
        }
        if (config.has("msg_body_ad_block_enabled")) {
            flags.setMsgBodyAdBlockEnabled(config.getBoolean("msg_body_ad_block_enabled"));
        }
        if (config.has("connection_sampling_period_seconds")) {
            // Read with getInt and stored with no lower or upper bound applied here.
            flags.setConnectionSamplingPeriodSeconds(config.getInt("connection_sampling_period_seconds"));
        }
        if (config.has("search_transaction_categories")) {
            flags.setSearchTransactionCategories(parseTransactionCategories(config.getJSONArray("search_transaction_categories")));
        }
        if (config.has("enabled_sounds")) {
            flags.setEnabledSounds(parseSoundNames(config.getJSONArray("enabled_sounds")));
        }
        if (config.has("logs_in_crash_report_enabled")) {
            flags.setLogsInCrashReportEnabled(config.getBoolean("logs_in_crash_report_enabled"));
        }
        if (config.has("user_data_refresh_enabled")) {
            flags.setUserDataRefreshEnabled(config.getBoolean("user_data_refresh_enabled"));
        }
        if (config.has("submit_form_enabled")) {
            flags.setSubmitFormEnabled(config.getBoolean("submit_form_enabled"));
        }
        if (config.has("schedule")) {
            flags.setSchedule(parseSchedule(config.getJSONObject("schedule")));
        }
        if (config.has("enabled_assertions")) {
            flags.setEnabledAssertions(parseAssertions(config.getJSONArray("enabled_assertions")));
        }
        if (config.has("shrink_enabled")) {
            flags.setShrinkEnabled(config.getBoolean("shrink_enabled"));
        }
        if (config.has("min_supported_sbrowser_version")) {
            flags.setMinSupportedSbrowserVersion(config.getString("min_supported_sbrowser_version"));
        }
        if (config.has("cloud_upload_enabled")) {
            flags.setCloudUploadEnabled(config.getBoolean("cloud_upload_enabled"));
        }
        if (config.has("dkim_warning")) {
            // Accepts only off, fail_only or not_pass, ignoring case, and stores the value as
            // written. Any other value leaves the warning unset.
            Set<String> warnings = new HashSet<>(Arrays.asList("off", "fail_only", "not_pass"));
            String warning = config.getString("dkim_warning");
            if (warnings.contains(warning.toLowerCase())) {
                flags.setDkimWarning(warning);
            }
        }
        if (config.has("default_dkim_more_url")) {
            flags.setDefaultDkimMoreUrl(config.getString("default_dkim_more_url"));
        }
        if (config.has("smart_reply_enabled")) {
            flags.setSmartReplyEnabled(config.getBoolean("smart_reply_enabled"));
        }
        if (config.has("backend_quote_enabled")) {
            flags.setBackendQuoteEnabled(config.getBoolean("backend_quote_enabled"));
        }
        // The JSON key literal differs in spelling from the setter name. Only the literal is
        // matched against the input, so it must stay equal to the key the payload uses.
        if (config.has("server_quotation_trashold")) {
            flags.setServerQuotationThreshold(config.getInt("server_quotation_trashold"));
        }
        if (config.has("drawer_scroll_angle")) {
            flags.setDrawerScrollAngle(config.getInt("drawer_scroll_angle"));
        }
        if (config.has("firebase_performance_enabled")) {
            flags.setFirebasePerformanceEnabled(config.getBoolean("firebase_performance_enabled"));
        }
        if (config.has("personal_data_processing_denial_visible")) {
            flags.setPersonalDataProcessingDenialVisible(config.getBoolean("personal_data_processing_denial_visible"));
        }
        if (config.has("out_date_period")) {
            flags.setOutDatePeriod(config.getInt("out_date_period"));
        }
        // The three bandwidth defaults are read independently, and no ordering between the poor,
        // moderate and good values is enforced.
        if (config.has("default_poor_bandwidth")) {
            flags.setDefaultPoorBandwidth(config.getInt("default_poor_bandwidth"));
        }
        if (config.has("default_moderate_bandwidth")) {
            flags.setDefaultModerateBandwidth(config.getInt("default_moderate_bandwidth"));
        }
        if (config.has("default_good_bandwidth")) {
            flags.setDefaultGoodBandwidth(config.getInt("default_good_bandwidth"));
        }
        if (config.has("local_push_polling_period")) {
            flags.setLocalPushPollingPeriod(config.getInt("local_push_polling_period"));
        }
        if (config.has("allowed_ads_management")) {
            // Accepts only none, can_disable or can_buy_subscription, ignoring case. An unknown
            // mode leaves the setter uncalled.
            Set<String> modes = new HashSet<>(Arrays.asList("none", "can_disable", "can_buy_subscription"));
            String mode = config.getString("allowed_ads_management");
            if (modes.contains(mode.toLowerCase())) {
                flags.setAllowedAdsManagement(mode);
            }
        }
        if (config.has("ads_subscriptions")) {
            flags.setAdsSubscriptions(parseAdsSubscriptions(config.getJSONArray("ads_subscriptions")));
        }
        if (config.has("webview_mixed_sources_enabled")) {
            flags.setWebviewMixedSourcesEnabled(config.getBoolean("webview_mixed_sources_enabled"));
        }
        if (config.has("money_transfer_enabled")) {
            flags.setMoneyTransferEnabled(config.getBoolean("money_transfer_enabled"));
        }
        if (config.has("radars_enabled")) {
            flags.setRadarsEnabled(config.getBoolean("radars_enabled"));
        }
        // As with the quotation threshold, the JSON key literal is spelled differently from the
        // setter, and only the literal is matched.
        if (config.has("distributor_anchores")) {
            flags.setDistributorAnchors(parseBuildRules(config.getJSONArray("distributor_anchores")));
        }
        return flags;
    }

    /**
     * Keeps elements matching messages_send or messages_search after lowercasing, in their
     * original spelling and order. For example, ["messages_send","foo","MESSAGES_SEND"] becomes
     * ["messages_send","MESSAGES_SEND"]: the duplicate survives and "foo" is dropped.
     */
    private List<String> parseMessageTypes(JSONArray messageTypes) throws JSONException {
        Set<String> types = new HashSet<>(Arrays.asList("messages_send", "messages_search"));
        String type;
        List<String> messageTypeList = new ArrayList<>();
        for (int i = 0; i < messageTypes.length(); i++) {
            type = messageTypes.getString(i);
            if (types.contains(type.toLowerCase())) {
                messageTypeList.add(type);
            }
        }
        return messageTypeList;
    }

    /**
     * Filters to the six category names, ignoring case, and keeps the original spelling and order.
     * For example, ["Order","shopping"] becomes ["Order"].
     */
    private List<String> parseTransactionCategories(JSONArray transactionCategories) throws JSONException {
        Set<String> categories = new HashSet<>(Arrays.asList("order", "travel", "finance", "registration", "event", "fees"));
        String category;
        List<String> transactionCategoryList = new ArrayList<>();
        for (int i = 0; i < transactionCategories.length(); i++) {
            category = transactionCategories.getString(i);
            if (categories.contains(category.toLowerCase())) {
                transactionCategoryList.add(category);
            }
        }
        return transactionCategoryList;
    }

    /**
     * Filters to the five sound names, ignoring case. Unknown names are dropped without error, and
     * an array of only unknown names yields an empty list.
     */
    private List<String> parseSoundNames(JSONArray soundNames) throws JSONException {
        Set<String> names = new HashSet<>(Arrays.asList("error", "send", "spam", "remove", "select"));
        String name;
        List<String> soundNamesList = new ArrayList<>();
        for (int i = 0; i < soundNames.length(); i++) {
            name = soundNames.getString(i);
            if (names.contains(name.toLowerCase())) {
                soundNamesList.add(name);
            }
        }
        return soundNamesList;
    }

    /**
     * All three keys are optional. default_tab must be time or date, ignoring case, or it stays
     * unset. delay is read with getInt, and no unit or range is applied here.
     */
    private RemoteConfig.ConfigFlags.ScheduleConfig parseSchedule(JSONObject schedule) throws JSONException {
        RemoteConfigImpl.ConfigFlagsImpl.ScheduleConfigImpl scheduleConfig = new RemoteConfigImpl.ConfigFlagsImpl.ScheduleConfigImpl();
        if (schedule.has("schedule_send")) {
            scheduleConfig.setScheduleSendEnabled(schedule.getBoolean("schedule_send"));
        }
        if (schedule.has("default_tab")) {
            Set<String> tabs = new HashSet<>(Arrays.asList("time", "date"));
            String tab = schedule.getString("default_tab");
            if (tabs.contains(tab.toLowerCase())) {
                scheduleConfig.setDefaultTab(tab);
            }
        }
        if (schedule.has("delay")) {
            scheduleConfig.setDelay(schedule.getInt("delay"));
        }
        return scheduleConfig;
    }

    /**
     * Copies the entries verbatim in order, with no filtering against any known set.
     */
    private List<String> parseAssertions(JSONArray assertions) throws JSONException {
        List<String> assertionList = new ArrayList<>();
        for (int i = 0; i < assertions.length(); i++) {
            assertionList.add(assertions.getString(i));
        }
        return assertionList;
    }

    /**
     * Copies the subscription strings verbatim, and duplicates are kept.
     */
    private List<String> parseAdsSubscriptions(JSONArray adsSubscriptions) throws JSONException {
        List<String> adsSubscrList = new ArrayList<>();
        for (int i = 0; i < adsSubscriptions.length(); i++) {
            adsSubscrList.add(adsSubscriptions.getString(i));
        }
        return adsSubscrList;
    }

    /**
     * Builds one BuildRule per element in order. Each rule requires a name.
     */
    private List<RemoteConfig.ConfigFlags.BuildRule> parseBuildRules(JSONArray buildRules) throws JSONException {
        List<RemoteConfig.ConfigFlags.BuildRule> rules = new ArrayList<>();
        for (int i = 0; i < buildRules.length(); i++) {
            rules.add(parseBuildRule(buildRules.getJSONObject(i)));
        }
        return rules;
    }

    /**
     * All eleven fields are optional strings and are stored exactly as given. Nothing here
     * compares them with the running device. A key missing from build_info simply leaves that
     * field unset.
     */
    private RemoteConfig.ConfigFlags.BuildRule.BuildInfo parseBuildInfo(JSONObject buildInfo) throws JSONException {
        RemoteConfigImpl.ConfigFlagsImpl.BuildRuleImpl.BuildInfoImpl buildInfoImpl = new RemoteConfigImpl.ConfigFlagsImpl.BuildRuleImpl.BuildInfoImpl();
        if (buildInfo.has("board")) {
            buildInfoImpl.setBoard(buildInfo.getString("board"));
        }
        if (buildInfo.has("bootloader")) {
            buildInfoImpl.setBootloader(buildInfo.getString("bootloader"));
        }
        if (buildInfo.has("brand")) {
            buildInfoImpl.setBrand(buildInfo.getString("brand"));
        }
        if (buildInfo.has("device")) {
            buildInfoImpl.setDevice(buildInfo.getString("device"));
        }
        if (buildInfo.has("fingerprint")) {
            buildInfoImpl.setFingerprint(buildInfo.getString("fingerprint"));
        }
        if (buildInfo.has("hardware")) {
            buildInfoImpl.setHardware(buildInfo.getString("hardware"));
        }
        if (buildInfo.has("manufacturer")) {
            buildInfoImpl.setManufacturer(buildInfo.getString("manufacturer"));
        }
        if (buildInfo.has("model")) {
            buildInfoImpl.setModel(buildInfo.getString("model"));
        }
        if (buildInfo.has("product")) {
            buildInfoImpl.setProduct(buildInfo.getString("product"));
        }
        if (buildInfo.has("tags")) {
            buildInfoImpl.setTags(buildInfo.getString("tags"));
        }
        if (buildInfo.has("time")) {
            buildInfoImpl.setTime(buildInfo.getString("time"));
        }
        return buildInfoImpl;
    }

    /**
     * Builds one BuildVariable per element. Any element lacking a name or a pattern aborts the
     * parse.
     */
    private List<RemoteConfig.ConfigFlags.BuildRule.BuildVariable> parseBuildVariables(JSONArray buildVariables) throws JSONException {
        List<RemoteConfig.ConfigFlags.BuildRule.BuildVariable> variables = new ArrayList<>();
        for (int i = 0; i < buildVariables.length(); i++) {
            variables.add(parseBuildVariable(buildVariables.getJSONObject(i)));
        }
        return variables;
    }

    /**
     * name and pattern are both required and are checked in that order. The pattern is stored as a
     * plain string, and nothing here compiles or validates it.
     */
    private RemoteConfig.ConfigFlags.BuildRule.BuildVariable parseBuildVariable(JSONObject buildVariable) throws JSONException {
        RemoteConfigImpl.ConfigFlagsImpl.BuildRuleImpl.BuildVariableImpl variable = new RemoteConfigImpl.ConfigFlagsImpl.BuildRuleImpl.BuildVariableImpl();
        if (buildVariable.has("name")) {
            variable.setName(buildVariable.getString("name"));
        } else {
            throw new JSONException("Name absent");
        }
        if (buildVariable.has("pattern")) {
            variable.setPattern(buildVariable.getString("pattern"));
        } else {
            throw new JSONException("Pattern absent");
        }
        return variable;
    }

    /**
     * name is required. build_info and variables are optional, so a rule may consist of a name
     * alone.
     */
    private RemoteConfig.ConfigFlags.BuildRule parseBuildRule(JSONObject buildRule) throws JSONException {
        RemoteConfigImpl.ConfigFlagsImpl.BuildRuleImpl rule = new RemoteConfigImpl.ConfigFlagsImpl.BuildRuleImpl();
        if (buildRule.has("name")) {
            rule.setName(buildRule.getString("name"));
        } else {
            throw new JSONException("Name absent");
        }
        if (buildRule.has("build_info")) {
            rule.setBuildInfo(parseBuildInfo(buildRule.getJSONObject("build_info")));
        }
        if (buildRule.has("variables")) {
            rule.setVariables(parseBuildVariables(buildRule.getJSONArray("variables")));
        }
        return rule;
    }

    /**
     * name, thumbnailUrl and stickers are all required and are checked in that order, so the first
     * missing one decides which exception is thrown. An empty stickers array is accepted and
     * yields a pack with an empty list.
     */
    private RemoteConfig.StickerPack parseStickerPack(JSONObject stickerPack) throws JSONException {
        RemoteConfigImpl.StickerPackImpl pack = new RemoteConfigImpl.StickerPackImpl();
        if (stickerPack.has("name")) {
            pack.setName(stickerPack.getString("name"));
        } else {
            throw new JSONException("Empty pack name");
        }
        if (stickerPack.has("thumbnailUrl")) {
            pack.setThumbnailUrl(stickerPack.getString("thumbnailUrl"));
        } else {
            throw new JSONException("Empty thunmnail url");
        }
        if (stickerPack.has("stickers")) {
            pack.setStickers(parseStickers(stickerPack.getJSONArray("stickers")));
        } else {
            throw new JSONException("Stickers absent");
        }
        return pack;
    }

}
