// Stands in for the User Messaging Platform OnConsentInfoUpdateFailureListener.
package consent;

public interface ConsentResultListener {
    void onResult(ConsentEvent event);
}
