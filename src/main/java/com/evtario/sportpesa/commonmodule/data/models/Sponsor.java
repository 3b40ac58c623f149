/*
 * Holds a sponsor's image name and a multi count. getMulti turns the nullable Integer into an int
 * through NullSafe.orZeroInt.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.registration.util.NullSafe;

public class Sponsor{

	private String image_name;
	private Integer multi;

	public String getImageName(){
		return NullSafe.orEmpty(image_name);
	}

	public int getMulti() {
		return NullSafe.orZeroInt(multi);
	}

	public void setImageName(String image_name) {
		this.image_name = image_name;
	}
}
