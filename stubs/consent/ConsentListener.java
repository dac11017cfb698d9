// Stands in for a User Messaging Platform listener interface that declares no method.
package consent;

public interface ConsentListener {
}
