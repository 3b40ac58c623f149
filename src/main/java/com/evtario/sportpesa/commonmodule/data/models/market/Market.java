/*
 * Holds a market's id, display settings and its Selection list, with getters that unwrap the boxed
 * fields through NullSafe. The id has two forms: a numeric idNumber read by getId, and a string
 * idStr that setIdStr also copies into the untyped id field.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import app.registration.util.NullSafe;

import java.util.List;

public class Market {

    private Long idNumber;

    private Double specValue;
    private String name;

    private Integer order;

    private Integer columns;

    private Integer inColumn;

    private Integer columnsApp;

    private Object id; // may hold a string or a number

    private String idStr;

    private Integer column;

    private List<Selection> selections;

    public Market() {
        // do nothing
    }

    public int getColumn() {
        return NullSafe.orZeroInt(column);
    }

    public int getColumns() {
        return NullSafe.orZeroInt(columns);
    }

    public int getColumnsApp() {
        return NullSafe.orZeroInt(columnsApp);
    }

    public long getId() {
        return NullSafe.orZeroLong(idNumber);
    }

    /**
     * id is set only by setIdStr or by Gson's reflective parse of the "id" key, and if neither has
     * run it is null and toString throws NullPointerException.
     */
    public String getIdObj() {
        return id.toString();
    }

    public String getIdStr() {
        return NullSafe.orEmpty(idStr);
    }

    public int getInColumn() {
        return NullSafe.orZeroInt(inColumn);
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }

    public String getNameWithSpecVal() {
        // The spec value is appended only when non-zero: name "Over" with 2.5 gives "Over 2.5",
        // and with 0.0 gives "Over " with a trailing space.
        return NullSafe.orEmpty(name) + " " + (getSpecValue() != 0.0 ? getSpecValue() : "");
    }

    public String getOdds(int index) {

        // A null or empty list, or an index past the end, gives an empty string, but a negative
        // index is not checked and reaches List.get.
        if (selections == null
                || selections.isEmpty()
                || (index >= selections.size())) return "";

        return selections.get(index).getOdds();
    }

    public int getOrder() {
        return NullSafe.orZeroInt(order);
    }

    public Selection getSelection(int index) {
        // Same bounds rule as getOdds, but it returns null instead of an empty string.
        if (!NullSafe.isNotEmpty(selections) || index >= selections.size()) return null;
        
        return selections.get(index);
    }

    public List<Selection> getSelections() {
        // Returns the field itself, possibly null, not a copy.
        return selections;
    }

    public int getSelectionsSize() {
        return NullSafe.isNotEmpty(selections) ? selections.size() : 0;
    }

    public double getSpecValue() {
        return NullSafe.orZeroDouble(specValue);
    }

    public void setIdNumber(Long idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdStr(String id) {
        this.id = id;
        this.idStr = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelections(List<Selection> selections) {
        this.selections = selections;
    }

    public Market(Long idNumber, Double specValue, String name, Integer order, Integer columns,
            Integer inColumn, Integer columnsApp, List<Selection> selections) {
        this.idNumber = idNumber;
        this.specValue = specValue;
        this.name = name;
        this.order = order;
        this.columns = columns;
        this.inColumn = inColumn;
        this.columnsApp = columnsApp;
        this.selections = selections;
    }
}
