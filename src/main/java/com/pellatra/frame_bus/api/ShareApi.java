/*
 * Service interface that ApiCreator.shareApi creates; it declares no endpoints.
 */
package com.pellatra.frame_bus.api;

public interface ShareApi {
}
