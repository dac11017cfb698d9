// Stands in for the Mobile Ads client factory.
package r3;

public class n_2 {
}
