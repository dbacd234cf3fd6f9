package com.cynelio.waterer.operator.biz.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 用此注释的方法会有弹框
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ShowDialog {

    /**
     * 弹框标题
     */
    int title() default 0;

    /**
     * 弹框内容
     */
    int content() default 0;
}
