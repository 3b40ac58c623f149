/*
 * Holds one live market and the selections under it, with getters that pass most fields through
 * NullSafe and a compareTo that sorts markets. There are two constructors: a short one that fills
 * eventId, id, sequence and name, and a full one that LiveMarket$$Parcelable.read uses to rebuild
 * every field after a parcel round trip. For its first keys compareTo reads the raw nullable
 * fields, not the getters, so a null there drops that key from the comparison instead of counting
 * as a default value.
 */
package com.evtario.sportpesa.data.models.live;

import com.google.gson.annotations.SerializedName;
import app.registration.util.NullSafe;

import java.util.concurrent.CopyOnWriteArrayList;

public class LiveMarket implements Comparable<LiveMarket> {

    public static final int LIVE_MARKET_TYPE_91 = 91;
    public static final int LIVE_MARKET_TYPE_11099 = 11099;
    public static final int LIVE_MARKET_TYPE_12502 = 12502;
    public static final int LIVE_MARKET_ID_7076 = 7076;
    public static final int LIVE_MARKET_ID_9497 = 9497;

    private Long eventId;
    private Long id;
    private Integer sequence;
    private String name;
    private String expiration;
    @SerializedName("isHandicap")
    private Boolean isHandicap;
    private Long type;
    @SerializedName("handicap")
    private String handicap;
    private String status;
    private String category;
    private Boolean enabled;
    private Long groupId;
    private Long order;
    private String description;
    private Long template;
    private String selectionType;
    /**
     * A CopyOnWriteArrayList lets readers iterate over a snapshot while another thread edits the
     * list. setSelections replaces the whole list reference.
     */
    private CopyOnWriteArrayList<LiveSelection> selections;
    private String forceStatus;

    /**
     * Every other field stays null, so getSelections and getSelectionType return null for a market
     * built here.
     */
    public LiveMarket(Long eventId, Long id, Integer sequence, String name) {
        this.eventId = eventId;
        this.id = id;
        this.sequence = sequence;
        this.name = name;
    }

    /**
     * LiveMarket$$Parcelable.read passes its values by position in this order, so changing the
     * parameter order means changing that call too.
     */
    public LiveMarket(Long eventId, Long id, Integer sequence, String name, String expiration, Boolean isHandicap,
            Long type, String handicap, String status, String category, Boolean enabled, Long groupId, Long order,
            String description, Long template, String selectionType, CopyOnWriteArrayList<LiveSelection> selections,
            String forceStatus) {
        this.eventId = eventId;
        this.id = id;
        this.sequence = sequence;
        this.name = name;
        this.expiration = expiration;
        this.isHandicap = isHandicap;
        this.type = type;
        this.handicap = handicap;
        this.status = status;
        this.category = category;
        this.enabled = enabled;
        this.groupId = groupId;
        this.order = order;
        this.description = description;
        this.template = template;
        this.selectionType = selectionType;
        this.selections = selections;
        this.forceStatus = forceStatus;
    }

    public String getCategory() {
        return NullSafe.orEmpty(category);
    }

    public String getDescription() {
        return NullSafe.orEmpty(description);
    }

    public boolean getEnabled() {
        return NullSafe.orFalse(enabled);
    }

    public long getEventId() {
        return NullSafe.orZeroLong(eventId);
    }

    public String getExpiration() {
        return NullSafe.orEmpty(expiration);
    }

    public String getForceStatus() {
        return NullSafe.orEmpty(forceStatus);
    }

    public long getGroupId() {
        return NullSafe.orZeroLong(groupId);
    }

    public String getHandicap() {
        return NullSafe.orEmpty(handicap);
    }

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public boolean getIsHandicap() {
        return NullSafe.orFalse(isHandicap);
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }

    public long getOrder() {
        return NullSafe.orZeroLong(order);
    }

    /**
     * Unlike most getters this returns the raw field, so callers must allow for null.
     */
    public String getSelectionType() {
        return selectionType;
    }

    /**
     * Returns the held list itself, so changes made through the result are seen by this market.
     */
    public CopyOnWriteArrayList<LiveSelection> getSelections() {
        return selections;
    }

    public int getSequence() {
        return NullSafe.orZeroInt(sequence);
    }

    public String getStatus() {
        return NullSafe.orEmpty(status);
    }

    /**
     * The return type is boxed, but the value passes through orZeroLong.
     * LiveMarket$$Parcelable.write still tests it against null before writing.
     */
    public Long getTemplate() {
        return NullSafe.orZeroLong(template);
    }

    public long getType() {
        return NullSafe.orZeroLong(type);
    }

    public void setSelections(CopyOnWriteArrayList<LiveSelection> liveSelections) {
        this.selections = liveSelections;
    }

    // Orders by order, then type, handicap, id and name; a handicap that cannot be parsed is skipped.
    @Override
    public int compareTo(LiveMarket liveMarket) {
        try {
            // r stays 0 until a key that both markets have tells them apart, and each later key is
            // consulted only while r is still 0.
            int r = 0;
            // Example: orders 1 and 2 give a negative r and every later key is skipped. If either
            // order is null, this key is passed over rather than treated as 0.
            if (this.order != null && liveMarket.order != null)
                r = this.order.compareTo(liveMarket.order);

            if (r == 0 && this.type != null && liveMarket.type != null)
                r = this.type.compareTo(liveMarket.type);

            // Handicaps compare as numbers, so "9" sorts before "10", where string order would put
            // "10" first. When Float.valueOf cannot parse either value, such as "abc", the
            // handicap key is skipped and the next key decides.
            if (r == 0 && this.handicap != null && liveMarket.handicap != null) {
                try {
                    Float float1 = Float.valueOf(this.handicap);
                    Float float2 = Float.valueOf(liveMarket.handicap);
                    r = float1.compareTo(float2);
                } catch (NumberFormatException ignored) {
                    r = 0;
                }
            }

            if (r == 0 && this.id != null && liveMarket.id != null)
                r = this.id.compareTo(liveMarket.id);

            if (r == 0 && getName() != null && liveMarket.getName() != null)
                r = getName().compareTo(liveMarket.getName());
            return r;
        } catch (Exception e) {
            // Any exception, such as the NullPointerException from a null argument, makes the two
            // markets compare as equal instead of failing the sort.
            return 0;
        }
    }

}
