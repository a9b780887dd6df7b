/*
 * Declares an empty class with no fields or methods.
 */
package com.pellatra.frame_ui.bean.product;

public class OrderServiceBean {
}
