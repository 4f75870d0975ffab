// Stand-in for the user-consent service (the consent form of the ads SDK): no form is ever shown,
// so the user has not allowed analytics.
package consent;

public class ConsentNegotiator {
    public boolean isAllowed() {
        return false;
    }

    public boolean isGranted() {
        return false;
    }
}
