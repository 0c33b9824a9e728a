/*
 * Builds one Distributor per build rule, in rule order, passing the rule's name and build info
 * through unchanged; an empty rule list gives an empty list.
 */
package ru.pelraro.config.mapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import ru.pelraro.mailapp.RemoteConfig;
import ru.pelraro.mailbox.content.Distributor;

/**
 * Turns each build rule into a Distributor, compiling its variables' patterns. A pattern that does
 * not compile throws PatternSyntaxException.
 */
public class DistributorsMapper {

    public List<Distributor> map(List<RemoteConfig.ConfigFlags.BuildRule> rules) {
        List<Distributor> distributors = new ArrayList<>();
        for (RemoteConfig.ConfigFlags.BuildRule rule : rules) {
            // LinkedHashMap keeps the variables in config order; a repeated name keeps its first
            // position but ends up with the later pattern.
            Map<String, Pattern> variables = new LinkedHashMap<>();
            for (RemoteConfig.ConfigFlags.BuildRule.BuildVariable variable : rule.getVariables()) {
                // One pattern that fails to compile aborts the whole call, so no partial list is
                // returned.
                variables.put(variable.getName(), Pattern.compile(variable.getPattern()));
            }
            distributors.add(new Distributor(rule.getName(), rule.getBuildInfo(), variables));
        }
        return distributors;
    }
}
