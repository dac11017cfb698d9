// Stands in for a Mobile Ads native ad client type (only named).
package r3;

public class j1_2 {
}
