/*
 * Supplies one shared codec per primitive type for JSON fields. Each codec is a Primitive built
 * with the JsonValue type it writes; populate puts a value into a JsonValue and parse reads one
 * out. Change checks compare by equality rather than identity. Enums are written by constant name,
 * but reading one needs its class, so ENUM adds parseEnum and readEnum beside a parse that always
 * throws.
 */
package app.json.codec.serial;

import java.util.Objects;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Кодеки примитивных значений, общие для всех полей.
 */
public final class PrimitiveSerializers {
    public static final TypeSerializer<Boolean> BOOLEAN = new Primitive<Boolean>(JsonValue.ValueType.booleanValue) {
        @Override
        public void populate(JsonValue jsonValue, Boolean value) {
            jsonValue.set(value);
        }

        @Override
        public Boolean parse(JsonValue value) {
            return value.asBoolean();
        }
    };

    /**
     * Integers are stored under the long value type; the null passed to set is the optional string
     * form of the number.
     */
    public static final TypeSerializer<Integer> INTEGER = new Primitive<Integer>(JsonValue.ValueType.longValue) {
        @Override
        public void populate(JsonValue jsonValue, Integer value) {
            jsonValue.set(value, null);
        }

        @Override
        public Integer parse(JsonValue value) {
            return value.asInt();
        }
    };

    /**
     * INT is the same instance as INTEGER, not a second codec.
     */
    public static final TypeSerializer<Integer> INT = INTEGER;

    public static final TypeSerializer<Long> LONG = new Primitive<Long>(JsonValue.ValueType.longValue) {
        @Override
        public void populate(JsonValue jsonValue, Long value) {
            jsonValue.set(value, null);
        }

        @Override
        public Long parse(JsonValue value) {
            return value.asLong();
        }
    };

    /**
     * A float is stored as a double and narrowed back by asFloat on reading.
     */
    public static final TypeSerializer<Float> FLOAT = new Primitive<Float>(JsonValue.ValueType.doubleValue) {
        @Override
        public void populate(JsonValue jsonValue, Float value) {
            jsonValue.set(value, null);
        }

        @Override
        public Float parse(JsonValue value) {
            return value.asFloat();
        }
    };

    public static final TypeSerializer<Double> DOUBLE = new Primitive<Double>(JsonValue.ValueType.doubleValue) {
        @Override
        public void populate(JsonValue jsonValue, Double value) {
            jsonValue.set(value, null);
        }

        @Override
        public Double parse(JsonValue value) {
            return value.asDouble();
        }
    };

    public static final TypeSerializer<String> STRING = new Primitive<String>(JsonValue.ValueType.stringValue) {
        @Override
        public void populate(JsonValue jsonValue, String value) {
            jsonValue.set(value);
        }

        @Override
        public String parse(JsonValue value) {
            return value.asString();
        }
    };

    public static final EnumSerializer ENUM = new EnumSerializer();

    public abstract static class Primitive<T> extends TypeSerializer<T> {
        public Primitive(JsonValue.ValueType valueType) {
            super(valueType);
        }

        // значения из JSON всегда новые объекты, поэтому сравниваются по значению
        @Override
        public boolean isChanged(T now, T was) {
            // Two nulls count as unchanged; null against a value counts as changed.
            return !Objects.equals(now, was);
        }
    }

    /**
     * Enums are stored by constant name; reading one needs its class, so it goes through
     * parseEnum and readEnum.
     */
    public static final class EnumSerializer extends Primitive<Enum> {
        public EnumSerializer() {
            super(JsonValue.ValueType.stringValue);
        }

        @Override
        public void populate(JsonValue jsonValue, Enum value) {
            // Only the constant name is written, so renaming a constant makes previously stored
            // names unreadable.
            jsonValue.set(value.name());
        }

        @Override
        public Enum parse(JsonValue value) {
            // Always throws: without the enum class the name cannot be turned back into a
            // constant.
            throw new UnsupportedOperationException("parseEnum needs the enum class");
        }

        public <E extends Enum<E>> E parseEnum(JsonValue value, Class<E> enumType) {
            // A JSON null gives null; any other value must be the exact name of a constant, or
            // Enum.valueOf throws IllegalArgumentException.
            if (value.isNull()) {
                return null;
            }
            return Enum.valueOf(enumType, value.asString());
        }

        /**
         * A missing key gives null.
         */
        public <E extends Enum<E>> E readEnum(JsonValue bag, String name, Class<E> enumType) {
            // JsonValue.get returns null when no child has that name.
            JsonValue value = bag.get(name);
            if (value == null) {
                return null;
            }
            return parseEnum(value, enumType);
        }
    }
}
