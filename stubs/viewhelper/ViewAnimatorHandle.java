// Stands in for the AndroidX ViewPropertyAnimatorCompat (only named).
package viewhelper;

public class ViewAnimatorHandle {
}
