/*
 * Parses application/x-www-form-urlencoded text into an existing object. Characters are read one
 * at a time into name and value buffers; each completed pair is URL-decoded and written to a
 * matching field, or else, when the object is a Map, appended to a per-name list of strings. Field
 * values pass through convertValue, which resolves the field's type against the object's class and
 * parses the string. FORM_CONTENT_TYPE is the matching content type with a UTF-8 charset, built
 * once when the class loads.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class FormUrlDecoder implements Converter {

    public static void decode(String formString, Object object) {
        // A null string leaves the object unchanged.
        if (formString == null) {
            return;
        }
        try {
            decodeFrom(new StringReader(formString), object);

        } catch (IOException e) {
            Errors.propagate(e);
        }
    }

    /**
     * Splitting happens on raw characters before decoding, so an encoded '&' such as "%26" stays
     * inside its value. Example: "a=1&b=2" gives the pairs (a, 1) and (b, 2).
     */
    public static void decodeFrom(Reader reader, Object object) throws IOException {
        Class type = object.getClass();
        ClassInfo classInfo = ClassInfo.forClass(type);
        List<Type> types = Arrays.asList(new Type[]{type});
        MultiMap multiMap;
        Map map;
        // An object can be both a Map and a MultiMap; both references then point to it, and new
        // lists are inserted through the MultiMap.
        if (MultiMap.class.isAssignableFrom(type)) {
            multiMap = (MultiMap) object;
        } else {
            multiMap = null;
        }
        if (Map.class.isAssignableFrom(type)) {
            map = (Map) object;
        } else {
            map = null;
        }
        ObjectBuilder objectBuilder = new ObjectBuilder(object);
        StringWriter name = new StringWriter();
        StringWriter value = new StringWriter();
        boolean beforeEquals = true;
        int n;
        while (true) {
            n = reader.read();
            // '&' ends a pair, '=' separates name from value
            if (n == -1 || n == 38) {
                String nameStr = UrlUtil.decode(name.toString());
                // Pairs with an empty name are skipped, so "=x" and the empty piece in "a=1&&b=2"
                // add nothing.
                if (nameStr.length() != 0) {
                    String valueStr = UrlUtil.decode(value.toString());
                    // A matching field takes priority; the map is used only when no field has that
                    // name.
                    FieldInfo fieldInfo = classInfo.findField(nameStr);
                    if (fieldInfo != null) {
                        Type thisType = TypeUtil.resolveType(types, fieldInfo.getType());
                        // Array fields get one addValue call per occurrence, with the value
                        // converted to the component type.
                        if (ClassUtil.isArray(thisType)) {
                            Class t2 = ClassUtil.getRawType(types, ClassUtil.getComponentType(thisType));
                            objectBuilder.addValue(fieldInfo.getName(), t2, convertValue(t2, types, valueStr));
                        } else if (ClassUtil.isAssignable(ClassUtil.getRawType(types, thisType), Iterable.class)) {
                            Collection<Object> collection = (Collection) fieldInfo.getValue(object);
                            if (collection == null) {
                                collection = TypeUtil.newCollection(thisType);
                                fieldInfo.setValue(object, collection);
                            }
                            // When the resolved type is Object itself, null is passed as the
                            // element type.
                            collection.add((Object) convertValue(thisType == Object.class ? null : ClassUtil.getElementType(thisType), types, valueStr));
                        } else {
                            // Plain fields are overwritten, so the last occurrence of a repeated
                            // name wins.
                            fieldInfo.setValue(object, convertValue(thisType, types, valueStr));
                        }
                    } else if (map != null) {
                        // Each name maps to an ArrayList of raw decoded strings, so "k=1&k=2"
                        // stores ["1", "2"] under "k".
                        ArrayList arrayList2 = (ArrayList) map.get(nameStr);
                        if (arrayList2 == null) {
                            ArrayList arrayList3 = new ArrayList<String>();
                            if (multiMap != null) {
                                multiMap.put(nameStr, arrayList3);
                            } else {
                                map.put(nameStr, arrayList3);
                            }
                            arrayList2 = arrayList3;
                        }
                        arrayList2.add(valueStr);
                    }
                }
                // Fresh buffers start the next pair; reaching end of input after this still leaves
                // the loop.
                name = new StringWriter();
                value = new StringWriter();
                if (n == -1) {
                    break;
                } else {
                    beforeEquals = true;
                }
            } else if (n == 61 && beforeEquals) {
                // Only the first '=' switches to the value. Later '=' characters are kept, so
                // "a=b=c" gives the value "b=c".
                beforeEquals = false;
            } else if (beforeEquals) {
                name.write(n);
            } else {
                value.write(n);
            }
        }
        // Called once, after the final pair has been handled.
        objectBuilder.finish();
    }

    /**
     * The type is first resolved against genericTypes, then the string is parsed into that type by
     * TypeUtil.parse.
     */
    public static Object convertValue(Type type, List<Type> genericTypes, String nameStr) {
        return TypeUtil.parse(TypeUtil.resolveType(genericTypes, type), nameStr);
    }

    public static final String FORM_CONTENT_TYPE;

    static {
        ContentType contentType = new ContentType("application/x-www-form-urlencoded");
        contentType.setCharset(Charsets.UTF8);
        FORM_CONTENT_TYPE = contentType.build();
    }
}
