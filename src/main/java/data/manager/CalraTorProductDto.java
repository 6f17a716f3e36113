/*
 * An immutable holder for one product, filled through a constructor that first checks which fields
 * were present. Equality, hashing and the string form all cover the same six fields, so equal
 * objects always hash alike.
 */
package data.manager;

import java.util.Objects;

/**
 * One product of a CalraTor country: six required fields (id, name, name_ar, name_fr,
 * number_of_users_monthly, image_location), read by CalraTorProductDtoSerializer.
 */
@kotlinx.serialization.Serializable
public final class CalraTorProductDto {
    public static final CalraTorProductDtoCompanion Companion = new CalraTorProductDtoCompanion();
    public final String id;
    public final String name;
    public final String nameAr;
    public final String nameFr;
    public final long numberOfUsersMonthly;
    public final String imageLocation;

    /**
     * Each of the six fields has one bit in seen, in declaration order, and 63 (binary 111111)
     * means all six were present. For example, seen = 31 means image_location is missing, so the
     * exception is thrown before any field is set.
     */
    public CalraTorProductDto(int seen, String id, String name, String nameAr, String nameFr, long numberOfUsersMonthly, String imageLocation) {
        if ((seen & 63) != 63) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 63, CalraTorProductDtoSerializer.descriptor);
        }
        this.id = id;
        this.name = name;
        this.nameAr = nameAr;
        this.nameFr = nameFr;
        this.numberOfUsersMonthly = numberOfUsersMonthly;
        this.imageLocation = imageLocation;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getNameAr() { return nameAr; }
    public String getNameFr() { return nameFr; }
    public long getNumberOfUsersMonthly() { return numberOfUsersMonthly; }
    public String getImageLocation() { return imageLocation; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalraTorProductDto)) return false;
        CalraTorProductDto o = (CalraTorProductDto) other;
        // id and name are compared with equals, and the other strings with Objects.equals, which
        // treats two nulls as equal. The long is compared by value.
        return id.equals(o.id) && name.equals(o.name) && Objects.equals(nameAr, o.nameAr) && Objects.equals(nameFr, o.nameFr)
                && numberOfUsersMonthly == o.numberOfUsersMonthly && Objects.equals(imageLocation, o.imageLocation);
    }

    @Override
    public int hashCode() { return Objects.hash(id, name, nameAr, nameFr, numberOfUsersMonthly, imageLocation); }

    @Override
    public String toString() {
        // Any null string prints as "null".
        return "CalraTorProductDto(id=" + id + ", name=" + name + ", nameAr=" + nameAr + ", nameFr=" + nameFr
                + ", numberOfUsersMonthly=" + numberOfUsersMonthly + ", imageLocation=" + imageLocation + ")";
    }
}
