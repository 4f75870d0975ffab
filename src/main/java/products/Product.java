package products;

/** A product of the store by its id; nothing reads it. */
public class Product {
    public Product(String id) {
    }
}
