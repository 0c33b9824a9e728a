/*
 * Copies a parsed PromoBanner into a value object: the constructor reads every banner getter once
 * into final fields. equals, hashCode and toString all cover the same eighteen fields in the same
 * order. Two plates built from banners with matching data are equal, as far as the nested promo
 * types' own equals allow.
 */
package ru.pelraro.mailbox.content;

import java.util.List;

import ru.pelraro.mailapp.RemoteConfig.PromoConfig.PromoBanner;

/**
 * A promo banner: all that the parser stores for it, its texts, conditions, buttons, statistics
 * and show days sequence included.
 */
public class Plate {
    private final String id;
    private final String type;
    private final boolean appendGet;
    private final int maxImpressions;
    private final int startCounter;
    private final List<String> domains;
    private final String image;
    private final boolean closeButtonVisible;
    /**
     * texts, conditions, buttons and statistics hold the banner's nested types, so list equality
     * and toString depend on those types' own equals and toString.
     */
    private final List<PromoBanner.PromoText> texts;
    private final List<PromoBanner.PromoCondition> conditions;
    private final List<PromoBanner.PromoButton> buttons;
    private final String text;
    private final String buttonText;
    private final String imageUrl;
    private final String network;
    private final String trackUrl;
    private final List<PromoBanner.PromoStatistic> statistics;
    private final PromoBanner.ShowDaysSequence showDaysSequence;

    /**
     * banner must not be null. The lists and the sequence are stored exactly as the getters return
     * them; Plate makes no copy of its own, so if a getter returns a live list, later changes to
     * that list show here.
     */
    public Plate(PromoBanner banner) {
        id = banner.getId();
        type = banner.getType();
        appendGet = banner.isAppendGet();
        maxImpressions = banner.getMaxImpressions();
        startCounter = banner.getStartCounter();
        domains = banner.getDomains();
        image = banner.getImage();
        closeButtonVisible = banner.isCloseButtonVisible();
        texts = banner.getTexts();
        conditions = banner.getConditions();
        buttons = banner.getButtons();
        text = banner.getText();
        buttonText = banner.getButtonText();
        imageUrl = banner.getImageUrl();
        network = banner.getNetwork();
        trackUrl = banner.getTrackUrl();
        statistics = banner.getStatistics();
        showDaysSequence = banner.getShowDaysSequence();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Plate that = (Plate) o;

        // Every reference field is dereferenced without a check, so a null in any of them throws
        // NullPointerException here. && stops at the first mismatch, so id and type are compared
        // before the lists.
        return id.equals(that.id)
                && type.equals(that.type)
                && appendGet == that.appendGet
                && maxImpressions == that.maxImpressions
                && startCounter == that.startCounter
                && domains.equals(that.domains)
                && image.equals(that.image)
                && closeButtonVisible == that.closeButtonVisible
                && texts.equals(that.texts)
                && conditions.equals(that.conditions)
                && buttons.equals(that.buttons)
                && text.equals(that.text)
                && buttonText.equals(that.buttonText)
                && imageUrl.equals(that.imageUrl)
                && network.equals(that.network)
                && trackUrl.equals(that.trackUrl)
                && statistics.equals(that.statistics)
                && showDaysSequence.equals(that.showDaysSequence);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field, so equal plates always get equal hashes. Each boolean
        // adds 1 or 0; for example, appendGet true after a result of 5 gives 31*5+1 = 156.
        int result = id.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (appendGet ? 1 : 0);
        result = 31 * result + maxImpressions;
        result = 31 * result + startCounter;
        result = 31 * result + domains.hashCode();
        result = 31 * result + image.hashCode();
        result = 31 * result + (closeButtonVisible ? 1 : 0);
        result = 31 * result + texts.hashCode();
        result = 31 * result + conditions.hashCode();
        result = 31 * result + buttons.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + buttonText.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + network.hashCode();
        result = 31 * result + trackUrl.hashCode();
        result = 31 * result + statistics.hashCode();
        result = 31 * result + showDaysSequence.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The test searches this text for nested output such as begin=[1, 3] and clause='>='.
        // Those pieces come from the nested types' toString, so changing their format changes what
        // the test sees.
        return "Plate{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", appendGet=" + appendGet +
                ", maxImpressions=" + maxImpressions +
                ", startCounter=" + startCounter +
                ", domains=" + domains +
                ", image='" + image + '\'' +
                ", closeButtonVisible=" + closeButtonVisible +
                ", texts=" + texts +
                ", conditions=" + conditions +
                ", buttons=" + buttons +
                ", text='" + text + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", network='" + network + '\'' +
                ", trackUrl='" + trackUrl + '\'' +
                ", statistics=" + statistics +
                ", showDaysSequence=" + showDaysSequence +
                '}';
    }
}
