package exam.accountkit.internal;

import java.util.Collection;

/**
 * Fluent builder contract: each setter returns the self type T so calls chain on the concrete
 * builder, and build yields a Registry.
 */
public interface ParamsBuilder<T extends ParamsBuilder<T>> {

    Registry build(ResolverConfig<?> registry, Handle allowUnknownFields, Collection<NamedSubtype> inputParams);

    T withPrefix(String version);

    T setEnabled(boolean enabled);

    T withParameters(ParamInfo.Kind deterministicInfo, BaseTypeIdResolver gureFields);

    T withKeyTemplate(ParamInfo.Inclusion accountId);

    T withKeyType(Class<?> type);
}
