/*
 * Declares a public class with no fields or methods.
 */
package com.pellatra.frame_replaceable.mqtt;

public class MqttFactory {
}
