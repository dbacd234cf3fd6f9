/*
 * Declares an empty public class with no fields or methods.
 */
package com.cynelio.waterer.operator.util;

public class AnimationUtil {
}
