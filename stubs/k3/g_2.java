// Stands in for the Mobile Ads AdView (banner); nothing here builds one.
package k3;

public class g_2 {
}
