/*
 * One recipient entry of a ContactSupport request: a main recipient written as recipient and a
 * list of blind copies written as recipient_bcc.
 */
package com.veltabex.thestarmobile.network.model.contactsupport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalizationsItem{

	@SerializedName("recipient")
	private String to;

	@SerializedName("recipient_bcc")
	private List<String> bcc;

	/**
	 * The bcc list is stored as given, so later changes to that list show in the JSON.
	 */
	public PersonalizationsItem(String to, List<String> bcc) {
		this.to = to;
		this.bcc = bcc;
	}

	public List<String> getBcc(){
		return bcc;
	}

	public String getTo(){
		return to;
	}

	public void setBcc(List<String> bcc){
		this.bcc = bcc;
	}

	public void setTo(String to){
		this.to = to;
	}
}
