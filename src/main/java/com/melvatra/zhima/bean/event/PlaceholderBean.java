/*
 * Declares an empty class with no fields or methods.
 */
package com.melvatra.zhima.bean.event;

public class PlaceholderBean {
}
