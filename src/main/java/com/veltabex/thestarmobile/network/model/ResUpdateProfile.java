package com.veltabex.thestarmobile.network.model;

/**
 * Reply of the legacy Facebook profile update; it carries only the ResponseBase fields.
 */
public class ResUpdateProfile extends ResponseBase {
}
