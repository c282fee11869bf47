// Stand-in for the host's runtime: the members of its Core that the app calls, over one in-memory
// store. The app's domain model and constants are read from its resources.
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Core {
    private static final Properties domainModel = load("/domain-model.properties");
    private static final Properties constants = load("/constants.properties");
    private static final Map<Long, StoredObject> store = new LinkedHashMap<>();
    // "//Module.Entity", optionally with one "[Member op literal]"; the literal a number or a quoted string
    private static final Pattern xpathPattern = Pattern.compile("//([\\w.]+)(?:\\[\\s*(\\w+)\\s*(=|!=|<=?|>=?)\\s*('[^']*'|-?\\d+(?:\\.\\d+)?)\\s*\\])?");

    private Core() {
    }

    public static IContext createSystemContext() {
        // Contexts here carry no state, and every method ignores them, unlike the Mendix runtime.
        return new IContext() {
        };
    }

    public static IMendixObject instantiate(IContext context, String entityName) {
        if (!domainModel.containsKey(entityName)) {
            throw new IllegalArgumentException("Unknown entity: " + entityName);
        }
        StoredObject object = new StoredObject(entityName, new Identifier(store.size() + 1));
        // Objects join the shared store as soon as they are made, so queries see them without a
        // commit, unlike Mendix, where XPath retrieves only committed objects.
        store.put(object.getId().toLong(), object);
        return object;
    }

    public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) {
        return store.get(id.toLong());
    }

    public static boolean isSubClassOf(String superEntity, String entity) {
        for (String type = entity; type != null && !type.isEmpty(); type = domainModel.getProperty(type)) {
            if (type.equals(superEntity)) {
                return true;
            }
        }
        return false;
    }

    public static XPathQuery createXPathQuery(String xpath) {
        // The query text is read only when the query runs; anything beyond the one pattern above
        // then throws CoreException, whereas the Mendix runtime reads full XPath.
        return context -> {
            Matcher m = xpathPattern.matcher(xpath);
            if (!m.matches() || !domainModel.containsKey(m.group(1))) {
                throw new CoreException("Cannot read the XPath query: " + xpath);
            }
            return store.values().stream()
                    .filter(object -> isSubClassOf(m.group(1), object.getType()))
                    .filter(object -> m.group(2) == null || matches(object.getValue(context, m.group(2)), m.group(3), m.group(4)))
                    .collect(Collectors.toList());
        };
    }

    public static Configuration getConfiguration() {
        // Constants come back as strings from constants.properties whatever their declared type,
        // whereas the Mendix runtime returns typed values.
        return constants::getProperty;
    }

    public interface XPathQuery {
        List<IMendixObject> execute(IContext context) throws CoreException;
    }

    public interface Configuration {
        Object getConstantValue(String name);
    }

    private static boolean matches(Object value, String operator, String literal) {
        int order;
        if (literal.startsWith("'") && value instanceof String) {
            order = ((String) value).compareTo(literal.substring(1, literal.length() - 1));
        } else if (!literal.startsWith("'") && value instanceof Number) {
            order = new BigDecimal(value.toString()).compareTo(new BigDecimal(literal));
        } else {
            return false;
        }
        return switch (operator) {
            case "=" -> order == 0;
            case "!=" -> order != 0;
            case "<" -> order < 0;
            case "<=" -> order <= 0;
            case ">" -> order > 0;
            default -> order >= 0;
        };
    }

    private static Properties load(String resource) {
        Properties properties = new Properties();
        try (InputStream in = Core.class.getResourceAsStream(resource)) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    private record Identifier(long toLong) implements IMendixIdentifier {
    }

    private static final class StoredObject implements IMendixObject {
        private final String type;
        private final IMendixIdentifier id;
        private final Map<String, Object> values = new HashMap<>();

        private StoredObject(String type, IMendixIdentifier id) {
            this.type = type;
            this.id = id;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public IMendixIdentifier getId() {
            return id;
        }

        /**
         * An association (a member named with its module) that this object does not hold is read
         * from the object at its other end.
         */
        @Override
        public Object getValue(IContext context, String member) {
            if (values.get(member) == null && member.contains(".")) {
                for (StoredObject other : store.values()) {
                    if (id.equals(other.values.get(member))) {
                        return other.id;
                    }
                }
            }
            return values.get(member);
        }

        /**
         * Setting an association replaces the link held at its other end, so null clears it from
         * either side.
         */
        @Override
        public void setValue(IContext context, String member, Object value) {
            if (member.contains(".")) {
                store.values().forEach(other -> other.values.remove(member, id));
            }
            values.put(member, value);
        }
    }
}
