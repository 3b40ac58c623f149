/*
 * Identifies a beacon by UUID, major and minor, with equality over all three fields.
 */
package app.beacon;

/**
 * A beacon identified by its UUID, major and minor values.
 */
public class BeaconRecord {
    public String uuid;
    public Integer major;
    public Integer minor;

    public BeaconRecord(final String uuid, final Integer major, final Integer minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof BeaconRecord)) {
            return false;
        }

        // All three fields of this record must be non-null, since equals is called on each.
        return uuid.equals(((BeaconRecord) o).uuid) && major.equals(((BeaconRecord) o).major) && minor.equals(((BeaconRecord) o).minor);
    }

    @Override
    public int hashCode() {
        // Hashing only minor stays consistent with equals, because equal records share minor.
        return minor.hashCode();
    }
}
