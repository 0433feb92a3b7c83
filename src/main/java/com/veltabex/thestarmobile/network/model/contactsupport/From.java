/*
 * Sender pair for a support email, fixed at construction; Gson writes the fields under the keys
 * "email" and "name".
 */
package com.veltabex.thestarmobile.network.model.contactsupport;

import com.google.gson.annotations.SerializedName;

/**
 * Sender of a support email.
 */
public class From{

	@SerializedName("email")
	private String email;

	@SerializedName("name")
	private String name;

	public From(String email, String name) {
		this.email = email;
		this.name = name;
	}

	public String getEmail(){
		return email;
	}

	public String getName(){
		return name;
	}
}
