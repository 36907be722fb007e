/*
 * Runtime retention is required because AndPermission finds these annotations by reflection when
 * results arrive.
 */
package com.cyrenix.project_base.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注有权限被拒绝时回调的方法，参数为被拒绝的 List&lt;String&gt;，value 为请求码。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionNo {
    int value();
}
