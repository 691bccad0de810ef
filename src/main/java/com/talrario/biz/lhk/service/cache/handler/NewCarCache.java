/*
 * Marks a method whose result the caching aspect stores; cascade adds class names to its cache
 * key.
 */
package com.talrario.biz.lhk.service.cache.handler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
* 缓存自定义注解类 
*/
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NewCarCache {
    Class<?>[] cascade() default {};
}
