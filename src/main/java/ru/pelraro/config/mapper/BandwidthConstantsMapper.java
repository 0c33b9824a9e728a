/*
 * Copies the three default bandwidth flags, in poor, moderate, good order, into one
 * BandwidthConstants, without checking the values.
 */
package ru.pelraro.config.mapper;

import ru.pelraro.BandwidthConstants;
import ru.pelraro.mailapp.RemoteConfig;

public class BandwidthConstantsMapper {

    public BandwidthConstants map(RemoteConfig.ConfigFlags flags) {
        return new BandwidthConstants(flags.getDefaultPoorBandwidth(), flags.getDefaultModerateBandwidth(),
                flags.getDefaultGoodBandwidth());
    }
}
