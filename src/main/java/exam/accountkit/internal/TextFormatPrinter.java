/*
 * Renders a message object as indented text, finding its fields by reflection. printMessage
 * collects the class's declared get, has and set methods and visits the getters in name order. It
 * passes each present value to printField, which writes one newline-led "name: value" or "name {
 * ... }" entry per element. printField recurses into nested messages and map entries, indenting
 * them two spaces deeper. Extensions and unknown fields are written after the regular fields.
 * printToString puts a "# " line holding the caller's text in front of everything.
 */
package exam.accountkit.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {

    /**
     * Shared run of 80 spaces that appendIndent copies in slices, rather than appending one space
     * at a time.
     */
    public static final char[] indentBuffer;

    static {
        char[] cArr = new char[80];
        indentBuffer = cArr;
        Arrays.fill(cArr, ' ');
    }

    /**
     * Every printed field starts with a newline, so the body begins below the header. For example,
     * the header "Foo" and one int getter getX returning 5 give "# Foo\nx: 5".
     */
    public static String printToString(ProtoMessage3 message, String unknownFields) {
        StringBuilder text = new StringBuilder();
        text.append("# ");
        text.append(unknownFields);
        printMessage(message, text, 0);
        return text.toString();
    }

    /**
     * Appends i spaces in chunks of at most 80, so 170 becomes 80, 80 and 10. A count of zero or
     * less appends nothing.
     */
    public static void appendIndent(int i, StringBuilder stringBuilder) {
        int remaining = i;
        while (true) {
            if (remaining > 0) {
                int nextIndent = Math.min(80, remaining);
                stringBuilder.append(indentBuffer, 0, nextIndent);
                remaining -= nextIndent;
            } else {
                return;
            }
        }
    }

    public static void printField(StringBuilder stringBuilder, int i, String str, Object obj) {
        StringBuilder reflectionName;
        // Lists and maps are flattened: each element or entry is printed under the same name and
        // indent. A repeated field therefore yields one entry per element, and an empty collection
        // yields nothing.
        if (obj instanceof List) {
            for (Object element : (List) obj) {
                printField(stringBuilder, i, str, element);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                printField(stringBuilder, i, str, entry);
            }
        } else {
            stringBuilder.append('\n');
            appendIndent(i, stringBuilder);
            if (!str.isEmpty()) {
                // camelCase field name to snake_case
                reflectionName = new StringBuilder();
                // Every capital gets its own underscore, so "FooBarId" becomes "foo_bar_id" and
                // "URLName" becomes "u_r_l_name". Bracketed extension numbers pass through
                // unchanged, because digits and brackets are not uppercase.
                reflectionName.append(Character.toLowerCase(str.charAt(0)));
                for (int i2 = 1; i2 < str.length(); i2++) {
                    char c = str.charAt(i2);
                    if (Character.isUpperCase(c)) {
                        reflectionName.append("_");
                    }
                    reflectionName.append(Character.toLowerCase(c));
                }
                str = reflectionName.toString();
            }
            stringBuilder.append(str);
            // Strings are converted to UTF-8 bytes first, so they are escaped and quoted exactly
            // like byte strings.
            if (obj instanceof String) {
                stringBuilder.append(": \"");
                stringBuilder.append(TextFormatEscaper.escapeBytes(ByteString.copyFromUtf8((String) obj)));
                stringBuilder.append('\"');
            } else if (obj instanceof ByteString) {
                stringBuilder.append(": \"");
                stringBuilder.append(TextFormatEscaper.escapeBytes((ByteString) obj));
                stringBuilder.append('\"');
            } else if (obj instanceof GeneratedMessage) {
                stringBuilder.append(" {");
                printMessage((GeneratedMessage) obj, stringBuilder, i + 2);
                stringBuilder.append("\n");
                appendIndent(i, stringBuilder);
                stringBuilder.append("}");
            } else if (obj instanceof Map.Entry) {
                stringBuilder.append(" {");
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
                int nextIndent = i + 2;
                printField(stringBuilder, nextIndent, "key", entry.getKey());
                printField(stringBuilder, nextIndent, "value", entry.getValue());
                stringBuilder.append("\n");
                appendIndent(i, stringBuilder);
                stringBuilder.append("}");
            } else {
                // Anything else, including numbers, booleans, enums and null, prints through
                // String.valueOf.
                stringBuilder.append(": ");
                stringBuilder.append(obj);
            }
        }
    }

    public static void printMessage(ProtoMessage3 message, StringBuilder output, int indentLevel) {
        // Setter names are collected whatever their visibility or parameters, but has and get
        // methods only when they are public and take no arguments.
        Set<String> setterMethods = new HashSet<>();
        Map<String, Method> hasMethods = new HashMap<>();
        // A TreeMap makes fields print in alphabetical order of getter name rather than
        // declaration order.
        Map<String, Method> getterMethods = new TreeMap<>();
        // Only methods declared on the message's own class count; inherited ones are ignored.
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    if (method.getName().startsWith("set")) {
                        setterMethods.add(method.getName());
                    } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                        if (method.getName().startsWith("has")) {
                            hasMethods.put(method.getName(), method);
                        } else if (method.getName().startsWith("get")) {
                            getterMethods.put(method.getName(), method);
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : getterMethods.entrySet()) {
            String name = entry.getKey().substring(3);
            // A getter such as getItemsList that returns List prints each element as field
            // "items". Names ending in OrBuilderList, and a bare getList, are not treated as
            // repeated here.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    printField(output, indentLevel, name.substring(0, name.length() - "List".length()), GeneratedMessage.invokeGetter(getter, message));
                    continue;
                }
            }
            // Map getters are handled the same way, but only when they are not marked Deprecated;
            // for example, getFooMap prints as "foo".
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method getter2 = entry.getValue();
                if (getter2 != null && getter2.getReturnType().equals(Map.class) && !getter2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter2.getModifiers())) {
                    printField(output, indentLevel, name.substring(0, name.length() - "Map".length()), GeneratedMessage.invokeGetter(getter2, message));
                    continue;
                }
            }
            // A plain field needs a matching setter. A name ending in Bytes is skipped when a
            // getter without that suffix exists, so getNameBytes is not printed next to getName.
            if (setterMethods.contains("set".concat(String.valueOf(name))) && (!name.endsWith("Bytes") || !getterMethods.containsKey("get".concat(String.valueOf(name.substring(0, name.length() - 5)))))) {
                Method getter3 = entry.getValue();
                // When a has-method exists it decides presence; otherwise presence is judged from
                // the value itself.
                Method hasMethod = hasMethods.get("has".concat(String.valueOf(name)));
                if (getter3 != null) {
                    Object value2 = GeneratedMessage.invokeGetter(getter3, message);
                    if (hasMethod == null) {
                        // Without a has-method, fields holding their default value are skipped
                        boolean isDefault;
                        if (value2 instanceof Boolean) {
                            isDefault = !((Boolean) value2).booleanValue();
                        } else if (value2 instanceof Integer) {
                            isDefault = ((Integer) value2).intValue() == 0;
                        } else if (value2 instanceof Float) {
                            // Raw bits are compared, so -0.0 counts as set and is printed, while
                            // +0.0 is skipped.
                            isDefault = Float.floatToRawIntBits(((Float) value2).floatValue()) == 0;
                        } else if (value2 instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) value2).doubleValue()) == 0;
                        } else if (value2 instanceof String) {
                            isDefault = value2.equals("");
                        } else if (value2 instanceof ByteString) {
                            isDefault = value2.equals(ByteString.EMPTY);
                        } else if (value2 instanceof ProtoMessage3) {
                            // A nested message counts as unset only when it is the identical
                            // default instance, not merely an equal one.
                            isDefault = value2 == ((ProtoMessage3) value2).getDefaultInstanceForType();
                        } else {
                            // Enums are treated as default only at ordinal 0, and values of any
                            // other type, null included, are always printed.
                            isDefault = (value2 instanceof Enum) && ((Enum) value2).ordinal() == 0;
                        }
                        if (isDefault) {
                            continue;
                        }
                    } else if (!((Boolean) GeneratedMessage.invokeGetter(hasMethod, message)).booleanValue()) {
                        continue;
                    }
                    printField(output, indentLevel, name, value2);
                }
            }
        }
        // Extensions print after the regular fields, each named by its number in brackets, such as
        // "[100]".
        if (message instanceof ExtendableMessage) {
            ExtensionSet extensions = ((ExtendableMessage) message).extensions;
            for (Map.Entry<Integer, Object> entry : extensions.fields.entrySet()) {
                printField(output, indentLevel, "[" + entry.getKey() + "]", entry.getValue());
            }
        }
        // Unknown fields come last and are written by their own printer at the same indent; the
        // cast requires the message to be a GeneratedMessage.
        if (((GeneratedMessage) message).unknownFields != null) {
            ((GeneratedMessage) message).unknownFields.printTo(output, indentLevel);
        }
    }
}
