// Stand-in for the in-app-purchase prompt service: it is never active and shows no prompt.
package iap;

public class IapService {
    public static class Client {
        public void showPrompt(String placement, Runnable onResult) {
        }
    }

    final Client client = new Client();

    public boolean isActive() {
        return false;
    }

    public Client getClient() {
        return client;
    }
}
