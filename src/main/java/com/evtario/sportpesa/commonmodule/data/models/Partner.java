/*
 * Holds a partner's image name and link, read only through NullSafe.orEmpty getters; there are no
 * setters.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.registration.util.NullSafe;

public class Partner{

	private String image_name;
	private String link;

	public String getImageName(){
		return NullSafe.orEmpty(image_name);
	}

	public String getLink() {
		return NullSafe.orEmpty(link);
	}
}
