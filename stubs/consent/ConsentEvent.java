// Stands in for the User Messaging Platform FormError.
package consent;

public class ConsentEvent {
    public final int code;
    public final String message;

    public ConsentEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
