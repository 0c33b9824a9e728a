/*
 * Builds a Configuration.Schedule from the schedule flags, passing the enabled flag and the delay
 * through unchanged and changing only the tab's case.
 */
package ru.pelraro.config.mapper;

import java.util.Locale;

import ru.pelraro.mailapp.RemoteConfig;
import ru.pelraro.mailbox.content.Configuration;

/**
 * The default tab is kept in lower case, so "Time" and "time" give the same schedule.
 */
public class ScheduleMapper {

    public Configuration.Schedule map(RemoteConfig.ConfigFlags.ScheduleConfig schedule) {
        return new Configuration.Schedule(schedule.isScheduleSendEnabled(),
                schedule.getDefaultTab().toLowerCase(Locale.ROOT), schedule.getDelay());
    }
}
