// Stand-in for Huawei HMS's ApiException (SDK not served here).
package com.huawei.hms.common;

public class ApiException extends Exception {
}
