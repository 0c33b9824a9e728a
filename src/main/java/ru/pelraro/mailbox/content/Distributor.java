/*
 * Holds one distributor build rule (its name, build info and named compiled patterns) as a value
 * with field-by-field equality.
 */
package ru.pelraro.mailbox.content;

import java.util.Map;
import java.util.regex.Pattern;

import ru.pelraro.mailapp.RemoteConfig;

/**
 * One distributor build rule: its name, the build info it names and its variables, each
 * variable's pattern compiled.
 */
public class Distributor {
    private final String name;
    private final RemoteConfig.ConfigFlags.BuildRule.BuildInfo buildInfo;
    private final Map<String, Pattern> variables;

    public Distributor(String name, RemoteConfig.ConfigFlags.BuildRule.BuildInfo buildInfo, Map<String, Pattern> variables) {
        this.name = name;
        this.buildInfo = buildInfo;
        this.variables = variables;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Distributor that = (Distributor) o;

        // All three fields are dereferenced, so none may be null. Map.equals compares the Pattern
        // values with Pattern's equals, which Pattern inherits from Object, so two maps match only
        // when they hold the same Pattern instances.
        return name.equals(that.name)
                && buildInfo.equals(that.buildInfo)
                && variables.equals(that.variables);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, multiplying by 31 between steps; int overflow
        // simply wraps around.
        int result = name.hashCode();
        result = 31 * result + buildInfo.hashCode();
        result = 31 * result + variables.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Distributor{" +
                "name='" + name + '\'' +
                ", buildInfo=" + buildInfo +
                ", variables=" + variables +
                '}';
    }
}
