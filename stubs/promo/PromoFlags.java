// Stand-in for the Firebase component that shows promotional messages once the launcher enables
// it; here it only keeps the flag.
package promo;

public class PromoFlags {
    public boolean enabled;
}
