// Stand-in for vivo push's VivoPushException (SDK not served here).
package com.vivo.push.util;

public class VivoPushException extends Exception {
}
