package com.cynelio.waterer.operator.biz.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 用此注释的方法说明需要用户权限才可调用
 * 注意：
 * 1、该注释只能适用于Activity中方法，不然容易把界面弄奔溃
 * 2、Fragment若想添加界面权限校验，请自定义权限注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface UserPermission {

    /**
     * @return 执行方法的用户必须要具有的权限编号
     */
    String[] value();

    /**
     * @return 是否执行方法前弹Toast
     */
    boolean isShowToast() default true;
}
