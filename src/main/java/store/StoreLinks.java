package store;

/** The links to the app's store pages (MenuProvider case 0); nothing in the app binds them. */
public interface StoreLinks {
}
