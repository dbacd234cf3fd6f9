/*
 * Converts an object into a HashMap keyed by field name, using reflection over only the fields its
 * own class declares, not inherited ones. Null values and values whose toString is empty are
 * skipped, and a null object yields an empty map.
 */
package com.cynelio.waterer.operator.http2;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 实现Java Bean对象到Map集合的转换
 */
public class Object2MapUtils {
    public static Map<String, Object> object2Map(Object object) {
        Map<String, Object> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        // A reflection failure ends the loop, and the map holds only the entries added before it.
        try {
            Class clazz = object.getClass();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                String key = field.getName();
                // This lets private fields be read as well as public ones.
                field.setAccessible(true);
                Object value = field.get(object);

                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (value == null) {
                    continue;
                }
                // For example, a String field holding "" is skipped, while an Integer holding 0 is
                // kept because its text is "0".
                if (TextUtils.isEmpty(value.toString())) {
                    continue;
                }

                map.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
