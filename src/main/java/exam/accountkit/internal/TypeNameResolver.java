/*
 * Maps classes to type ids and back. create builds either a type-to-id cache, filled from the
 * named subtypes, or an id-to-type map plus an empty sorted type-to-id map. typeIdFor fills the
 * type-to-id map lazily under its lock, asking the introspector for a name before falling back to
 * the class's simple name. The idFrom methods route values and declared types through typeIdFor.
 */
package exam.accountkit.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Type id resolver that uses the configuration, along with the name
 * of the class.
 */
public class TypeNameResolver extends BaseTypeIdResolver
{
    public final ResolverConfig<?> config;

    /**
     * Keyed by fully qualified class name; it is also the lock used in typeIdFor.
     */
    public final Map<String,String> typeIdCache;

    /**
     * Mapping from type id to type, used when resolving ids back to types.
     */
    public final Map<String, TypeDescriptor> idToType;

    public TypeNameResolver(ResolverConfig<?> rh, TypeDescriptor bt,
            Map<String,String> typeToIdMap,
            Map<String,TypeDescriptor> idToTypeMap)
    {
        super(bt, rh.getTypeFactory());
        config = rh;
        typeIdCache = typeToIdMap;
        idToType = idToTypeMap;
    }

    /**
     * Example: a.b.Outer$Inner becomes Outer$Inner; a class with no package keeps its whole name.
     */
    public static String simpleNameOf(Class<?> cls) {
        String name = cls.getName();
        int ix = name.lastIndexOf('.');
        if (ix >= 0) {
            name = name.substring(ix+1);
        }
        return name;
    }

    /**
     * Method for constructing instances.
     * 
     * @param cache whether to build the type-to-id map
     * @param maps whether to build the id-to-type map
     */
    public static TypeNameResolver create(ResolverConfig<?> config, TypeDescriptor baseType,
            Collection<NamedSubtype> subtypes, boolean cache, boolean maps)
    {
        // Exactly one of cache and maps must be set; both or neither throw.
        if (cache == maps) {
            throw new IllegalArgumentException();
        }
        Map<String,String> typeToId = null;
        Map<String,TypeDescriptor> idToType = null;

        if (cache) {
            typeToId = new HashMap<String,String>();
        }
        if (maps) {
            idToType  = new HashMap<String,TypeDescriptor>();
            // With maps set, the type-to-id map starts empty and typeIdFor fills it later;
            // idToType stays null when only cache is set.
            typeToId = new TreeMap<String,String>();
        }

        if(subtypes != null) {
            for(NamedSubtype t : subtypes) {
            	Class resolvedType = t.getType();
            	
            	String id;
                if (t.hasName()) {
                    id = t.getName();
                } else {
                    id = simpleNameOf(resolvedType);
                }
                if (cache) {
                	typeToId.put(resolvedType.getName(), id);
                }
                if (maps) {
                	TypeDescriptor prev = idToType.get(id);
                    // For a repeated id, an earlier type that is the same as this one or a
                    // subclass of it is kept. Example: Dog then Animal under one id keeps Dog.
                    if (prev == null || !resolvedType.isAssignableFrom(prev.getRawClass())) {
                        idToType.put(id, config.constructType(resolvedType));
                    }
                }
            }
        } 
        return new TypeNameResolver(config, baseType, typeToId, idToType);
    }
    
    public String typeIdFor(Class<?> cls)
    {
        // No id for a missing type
        if (cls == null) {
            return null;
        }

        // Normalises the class through the type factory so that cache keys use its raw class.
        cls = typeFactory.constructType(cls).getRawClass();
        final String clsName = cls.getName();
        String id;

        // Lookup and insert share one lock, so two callers here cannot interleave between the miss
        // and the put.
        synchronized (typeIdCache) {
            id = typeIdCache.get(clsName);
            if (id == null) {
                // Ask the introspector first, then fall back to the class name
                if (config.isIntrospectionEnabled()) {
                    final ClassDescription desc = config.introspectClass(cls);
                    id = config.getIntrospector()
                            .findTypeName(desc.getClassInfo());
                }
                if (id == null) {
                    id = simpleNameOf(cls);
                }
                typeIdCache.put(clsName, id);
            }
        }
        return id;
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> type) {
        // A null value has no class, so the declared type supplies the id.
        if (value == null) {
            return typeIdFor(type);
        }
        return idFromValue(value);
    }

    @Override
    public String idFromValue(Object value) {
        return typeIdFor(value.getClass());
    }

    @Override public String toString() {
        // Shows only the id-to-type map, which is null when only cache was set.
        return String.format("[%s; id-to-type=%s]",
                TypeNameResolver.class.getName(),
                idToType);
    }
}
