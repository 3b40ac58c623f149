package com.evtario.sportpesa.data.models.fentalor;

/**
 * An outright's score; its parcelable carries no fields, only the instance's identity.
 */
public class FentalorScore {
}
