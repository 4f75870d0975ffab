package game.ui;

/**
 * The player's game coins and the items bought with them, with the dialogs that tell the balance.
 */
public interface CoinStore {
    int getBalance();

    boolean owns(String id);

    void addCoins();

    boolean buy(String id, int price);

    void showBalance();

    void showNotEnoughCoins();
}
