/*
 * Checks that each event builder hands back the params it was given, and that every event and
 * param class names its category through IDataName.dataName.
 */
package com.zenlalin.service.job.model;

import com.zenlalin.service.job.model.event.*;
import com.zenlalin.service.job.model.param.*;

import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.*;

public class ZenlalinModelTest {

    @Test
    public void eventsAndParamsBuildAndNameTheirCategory() {
        // Assigning each param to DataClean.Param keeps every Param class's subtype relation under
        // compile-time check.
        DataClean.Param data = ParamData.builder().app_id_s("a").build();
        DataClean.Param env = ParamEnvironment.builder().device_id_s("d").build();
        DataClean.Param event = ParamEvent.builder().event_s(Collections.singletonList("login")).build();
        DataClean.Param user = ParamUser.builder().uid_s("u").build();
        DataClean.Param role = ParamRole.builder().role_id_s("r").build();
        DataClean.Param guild = ParamGuild.builder().guild_id_s("g").build();
        // Events use named builders such as builderEventRole rather than builder(), and their
        // setters accept DataClean.Param values.
        EventRole eventRole = EventRole.builderEventRole().param_data(data).param_environment(env)
                .param_event(event).param_user(user).param_role(role).build();
        EventGuild eventGuild = EventGuild.builderEventGuild().param_guild(guild).build();
        EventCustom custom = EventCustom.builderEventCustom().param_data(data).param_event(event).build();
        // A single array check covers all eight getters. On failure, the index (0 to 7) tells
        // which getter, in this order, differed.
        assertArrayEquals(new Object[] {data, env, event, user, role, guild, data, event},
                new Object[] {eventRole.getParam_data(), eventRole.getParam_environment(), eventRole.getParam_event(),
                        eventRole.getParam_user(), eventRole.getParam_role(), eventGuild.getParam_guild(),
                        custom.getParam_data(), custom.getParam_event()});
        StringBuilder names = new StringBuilder();
        // EventApp, EventUser and ParamError are built empty, so dataName must not depend on any
        // field being set.
        for (IDataName d : new IDataName[] {EventApp.builderEventApp().build(), EventUser.builderEventUser().build(),
                eventRole, eventGuild, custom, data, env, event, user, role, guild, ParamError.builder().build()}) {
            names.append(d.dataName()).append(' ');
        }
        // The trailing space after param_error comes from appending one after every name.
        assertEquals("event_app event_user event_role event_guild event_custom param_data param_environment"
                + " param_event param_user param_role param_guild param_error ", names.toString());
    }
}
