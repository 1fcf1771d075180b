/*
 * Field annotation holding a key string; it is kept at runtime, so the key can be read by
 * reflection while the app runs.
 */
package cn.zenbedex.android.core.uVvVVvUVU;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DeviceInfo字段的key
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldKey {
    String key();
}
