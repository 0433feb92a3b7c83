/*
 * Declares no fields, so Gson parsing into it discards every key.
 */
package com.veltabex.thestarmobile.network.model;

public class PaywallResponse {
}
