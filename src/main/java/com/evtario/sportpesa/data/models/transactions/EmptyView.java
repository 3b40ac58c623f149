/*
 * Declares a marker type with no fields or methods; an instance carries nothing beyond its type.
 */
package com.evtario.sportpesa.data.models.transactions;

public class EmptyView {
}
