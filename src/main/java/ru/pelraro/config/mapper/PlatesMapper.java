/*
 * Wraps each promo banner, whole and in list order, into a Plate; an empty banner list gives an
 * empty collection, never null.
 */
package ru.pelraro.config.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.pelraro.mailapp.RemoteConfig;
import ru.pelraro.mailbox.content.Plate;

public class PlatesMapper {

    public Collection<Plate> map(List<RemoteConfig.PromoConfig.PromoBanner> banners) {
        List<Plate> plates = new ArrayList<>();
        for (RemoteConfig.PromoConfig.PromoBanner banner : banners) {
            plates.add(new Plate(banner));
        }
        return plates;
    }
}
