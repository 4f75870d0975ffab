package qf;

/** Stand-in for the store's billing service; nothing calls it. */
public interface BillingService {
}
