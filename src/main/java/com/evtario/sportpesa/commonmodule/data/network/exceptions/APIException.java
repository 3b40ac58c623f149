/*
 * Checked exception that carries either a message index or a server description with its return
 * code, depending on which constructor built it.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import app.registration.util.NullSafe;

public class APIException extends Exception {

	private String description;
	private Integer return_code;
	private int messageIndex;

	/**
	 * description and return_code stay null here, so their getters depend on NullSafe's handling
	 * of null.
	 */
	public APIException(int messageIndex) {
		this.messageIndex = messageIndex;
	}

	public String getDescription() {
		return NullSafe.orEmpty(description);
	}

	public int getMessageIndex() {
		return messageIndex;
	}

	public int getReturnCode() {
		return NullSafe.orZeroInt(return_code);
	}

	/**
	 * messageIndex keeps its default 0 with this constructor.
	 */
	public APIException(String description, int returnCode) {
		this.description = description;
		return_code = returnCode;
	}
}
