// Stands in for the Play services Parcel codec helper class.
package advertisingid;

public final class ParcelHelper {
    public static int marker;
}
