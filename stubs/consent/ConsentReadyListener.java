// Stands in for the User Messaging Platform success listeners (info updated, form dismissed).
package consent;

public interface ConsentReadyListener {
    void onReady();
}
