/*
 * Builds a support email request: setters fill the content, From object, subject, reply id and a
 * list of PersonalizationsItem recipients, then the static toJson serializes it with Gson.
 */
package com.veltabex.thestarmobile.network.model.contactsupport;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSupport{

	@SerializedName("content")
	private String content;

	@SerializedName("from")
	private From from;

	@SerializedName("personalizations")
	private List<PersonalizationsItem> personalizations;

	/**
	 * The Java name replyTo is sent under the key replyToId.
	 */
	@SerializedName("replyToId")
	private String replyTo;

	@SerializedName("subject")
	private String subject;

	/**
	 * Fields never set stay null and are left out of the JSON, since default Gson skips nulls.
	 */
	public static String toJson(ContactSupport contactSupport){
		return new Gson().toJson(contactSupport);
	}

	public String getContent(){
		return content;
	}

	public From getFrom(){
		return from;
	}

	public List<PersonalizationsItem> getPersonalizations(){
		return personalizations;
	}

	public String getReplyTo(){
		return replyTo;
	}

	public String getSubject(){
		return subject;
	}

	public void setContent(String content){
		this.content = content;
	}

	public void setFrom(From from){
		this.from = from;
	}

	public void setPersonalizations(List<PersonalizationsItem> personalizations){
		this.personalizations = personalizations;
	}

	public void setReplyTo(String replyTo){
		this.replyTo = replyTo;
	}

	public void setSubject(String subject){
		this.subject = subject;
	}
}
